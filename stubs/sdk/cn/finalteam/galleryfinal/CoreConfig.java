// 替身：GalleryFinal 的 CoreConfig，只保存应用设置的值。
package cn.finalteam.galleryfinal;

import android.content.Context;

/**
 * Keeps the values but has no getters, unlike GalleryFinal's CoreConfig, whose getters the library
 * reads.
 */
public class CoreConfig {

    private Context context;
    private ImageLoader imageLoader;
    private ThemeConfig themeConfig;
    private FunctionConfig functionConfig;

    public static class Builder {
        private final CoreConfig config = new CoreConfig();

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            config.context = context;
            config.imageLoader = imageLoader;
            config.themeConfig = themeConfig;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            config.functionConfig = functionConfig;
            return this;
        }

        /**
         * Returns the builder's one instance, while GalleryFinal's build makes a new CoreConfig on
         * each call.
         */
        public CoreConfig build() {
            return config;
        }
    }
}
