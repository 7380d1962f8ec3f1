// 替身：GalleryFinal 的 ThemeConfig（本机没有相册界面，主题不起作用）。
package cn.finalteam.galleryfinal;

public class ThemeConfig {

    public static class Builder {
        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
