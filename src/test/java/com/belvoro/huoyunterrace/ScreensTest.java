/*
 * Checks with Robolectric that the app's screens build. One test inflates every layout constant
 * found on R.layout by reflection. The other pairs each ButterKnife view injector source file with
 * the first layout its outer class's source names, then injects views from that layout into a bare
 * instance of the class. Both tests gather failures and report them together.
 */
package com.belvoro.huoyunterrace;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import butterknife.ButterKnife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issues 6 and 7: every layout inflates, and every screen's injector finds its views in its layout. */
public class ScreensTest extends AppTest {

    /**
     * Relative path, so the tests only find sources when run from the module directory.
     */
    private static final File SRC = new File("src/main/java/com/belvoro/huoyunterrace");

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View inflate(int layout) {
        FrameLayout parent = new FrameLayout(activity);
        LayoutInflater.from(activity).inflate(layout, parent, true);
        // Measuring and laying out at an exact 720x1280 size makes errors raised during measure or
        // layout fail too, not just those raised during inflation.
        parent.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 720, 1280);
        return parent;
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        List<String> failed = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            try {
                inflate(field.getInt(null));
            } catch (RuntimeException e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        // Comparing against an empty string puts every failure message into one assertion diff.
        assertEquals("", String.join("\n", failed));
    }

    /** Each class's layout is the first R.layout that its source names. */
    @Test
    public void everyInjectorFindsItsViewsInItsLayout() throws Exception {
        List<String> failed = new ArrayList<>();
        List<File> injectors;
        try (Stream<java.nio.file.Path> files = Files.walk(SRC.toPath())) {
            injectors = files.map(java.nio.file.Path::toFile)
                    .filter(f -> f.getName().endsWith("$$ViewInjector.java")).collect(Collectors.toList());
        }
        // Keeps the test from passing with nothing checked if the walk finds no injectors.
        assertTrue(injectors.size() > 90);
        Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        // allocateInstance creates the target without running any constructor, so no arguments or
        // setup are needed.
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
        for (File injector : injectors) {
            String name = injector.getName().replace("$$ViewInjector.java", "");
            // For example "Foo$Holder" becomes "Foo", so inner classes read their outer class's
            // file.
            String outer = name.replaceAll("\\$.*", "");
            String source = new String(Files.readAllBytes(new File(injector.getParentFile(), outer + ".java").toPath()), "UTF-8");
            Matcher m = Pattern.compile("R\\.layout\\.(\\w+)").matcher(source);
            // getField then throws on "no layout", recording the class as failed.
            String layout = m.find() ? m.group(1) : "no layout";
            // Only the immediate folder name is used, e.g. ".../ui/Foo$$ViewInjector.java" gives
            // "com.belvoro.huoyunterrace.ui.Foo".
            String pkg = injector.getParentFile().getName();
            try {
                Object target = unsafe.allocateInstance(Class.forName("com.belvoro.huoyunterrace." + pkg + "." + name));
                ButterKnife.inject(target, inflate(R.layout.class.getField(layout).getInt(null)));
            } catch (Exception e) {
                failed.add(name + " in " + layout + ": " + e + " <- " + e.getCause());
            }
        }
        assertEquals("", String.join("\n", failed));
    }
}
