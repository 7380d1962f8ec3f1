package com.belvoro.huoyunterrace;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.belvoro.huoyunterrace.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * On a phone of 360 by 740 dp, the way in from the first screen by touch: role, sign-in, the truck
 * owner's home with its list and tabs, and a dialog. On each screen every control that shows has a
 * size, lies on the screen (or in a list or scroll view) and takes a touch on its middle.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkTest extends AppTest {

    @Test
    public void everyControlOnTheWayInTakesATouch() {
        server.store().addMember("13800000001", "123456", 0);
        server.store().putNearbyOrder("13800000001", 39.9290, 116.4165, "钢材", null);
        server.store().addMember("13900000001", "123456", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        Activity start = startApp();
        touch(start, withText(start.getWindow().getDecorView(), "我是车主"));
        Activity home = next(start);
        touch(home, home.findViewById(R.id.iv_chezhu_man));
        Activity login = next(home);
        ((EditText) login.findViewById(R.id.fragment_home_login_tel)).setText("13900000001");
        ((EditText) login.findViewById(R.id.fragment_home_login_psd)).setText("123456");
        touch(login, login.findViewById(R.id.fragment_home_login_but));
        waitUntil(login::isFinishing);

        touch(home, home.findViewById(R.id.rl_chezhu_goods));
        MainActivity main = next(home);
        ListView rows = main.findViewById(R.id.fragment_home_owenr_list_lv);
        waitUntil(() -> rows.getChildCount() == 1);
        touch(main, rows.getChildAt(0).findViewById(R.id.tv_order_item_name));
        Activity details = next(main);
        settle();
        check(details.getWindow().getDecorView());
        touch(main, main.findViewById(R.id.rb_main_chat));
        touch(main, main.findViewById(R.id.rb_main_indent));
        touch(main, main.findViewById(R.id.rb_main_mine));
        touch(main, main.findViewById(R.id.mine_iv7));
        Dialog contact = ShadowDialog.getLatestDialog();
        assertTrue(contact.isShowing());
        check(contact.getWindow().getDecorView());
    }

    /** Checks the activity's screen, then taps the view with a finger on its middle. */
    private static void touch(Activity activity, View view) {
        settle();
        View root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        check(root);
        Rect at = onScreen(view);
        tapAt(root, at.exactCenterX(), at.exactCenterY());
        settle();
    }

    /** Fails on a control that shows and is 0 px, off the screen, or covered where it is touched. */
    private static void check(View root) {
        List<String> faults = new ArrayList<>();
        check(root, root, faults);
        assertEquals("", String.join("\n", faults));
    }

    private static void check(View root, View view, List<String> faults) {
        if (!view.isShown()) {
            return;
        }
        if (view.isEnabled() && (view.hasOnClickListeners() || view.isClickable() || view instanceof EditText)) {
            Rect at = onScreen(view);
            String name = view.getClass().getSimpleName() + " " + (view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()));
            Rect seen = new Rect();
            boolean shows = view.getGlobalVisibleRect(seen) && seen.contains(at.centerX(), at.centerY());
            if (at.isEmpty()) {
                faults.add(name + " is 0 px");
            } else if (at.left < 0 || at.right > root.getWidth() || !scrolls(view) && (at.top < 0 || at.bottom > root.getHeight() || !shows)) {
                faults.add(name + " is off the screen at " + at);
            } else if (shows && !within(view, receiver(root, at.centerX(), at.centerY()))) {
                faults.add(name + " is covered by " + receiver(root, at.centerX(), at.centerY()));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(root, ((ViewGroup) view).getChildAt(i), faults);
            }
        }
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Whether a list or scroll view holds the view, so that it can be scrolled to. */
    private static boolean scrolls(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof AbsListView || p instanceof HorizontalScrollView
                    || p.getClass().getSimpleName().equals("RecyclerView")) {
                return true;
            }
        }
        return false;
    }

    /** The view that a touch at x, y (in the view's coordinates) goes to: the topmost clickable one. */
    private static View receiver(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int cx = x + group.getScrollX() - child.getLeft() - (int) child.getTranslationX();
                int cy = y + group.getScrollY() - child.getTop() - (int) child.getTranslationY();
                if (child.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    View found = receiver(child, cx, cy);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** Whether the touch's receiver is the view or lies in it. */
    private static boolean within(View view, View receiver) {
        for (Object v = receiver; v instanceof View; v = ((View) v).getParent()) {
            if (v == view) {
                return true;
            }
        }
        return false;
    }
}
