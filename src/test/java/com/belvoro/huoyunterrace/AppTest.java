package com.belvoro.huoyunterrace;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.StartActivity;
import com.belvoro.huoyunterrace.fragment.ListHomeShopperFragment;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.belvoro.huoyunterrace.stubserver.StubServer;

import com.squareup.okhttp.Dispatcher;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh server stand-in for each test, and helpers that drive the real
 * screens the way a user does (start, tap, wait for the in-process server's answer).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
    }

    /**
     * Ends the test's process state that outlives Robolectric's reset in one JVM: requests still
     * under way (their answers go to this test's screens, not the next one's), the activities
     * still registered on the default EventBus, and the truck list's static click flag.
     */
    @After
    public void stopServer() throws Exception {
        settle();
        ListHomeShopperFragment.clickButton = false;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive on other threads);
     * the looper's clock moves on as the wait goes, so redraws and other timed work happen.
     */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time; latest toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the screens' requests are answered, and their answers (and the requests that
     *  those start) are handled. */
    protected static void settle() {
        final Dispatcher requests = OkHttpUtils.getInstance().getOkHttpClient().getDispatcher();
        for (int i = 0; i < 2; i++) {
            waitUntil(() -> requests.getRunningCallCount() + requests.getQueuedCallCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the latest toast says the given text. */
    protected static void waitForToast(final String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts the launcher screen as Android does. */
    protected static Activity startApp() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Signs in through the app's login screen as a member that the test puts in the server's
     * store, with the role chosen as on the role chooser.
     */
    protected void loginAs(String phone, int role) {
        if (server.store().member(phone) == null) {
            server.store().addMember(phone, "123456", role);
        }
        MyApplication.getInstance().setType(role);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.fragment_home_login_tel)).setText(phone);
        ((EditText) login.findViewById(R.id.fragment_home_login_psd)).setText("123456");
        login.findViewById(R.id.fragment_home_login_but).performClick();
        waitUntil(() -> login.isFinishing());
    }

    /** The activity that the given one started last, created and resumed. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail("no activity started from " + from.getClass().getSimpleName());
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first view under root whose text is the given one. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void tap(Activity activity, String text) {
        TextView view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            fail("no view says " + text);
        }
        view.performClick();
    }

    /** Waits for the first marker on the map stand-in, with its data, and taps it with a finger. */
    protected static void tapMarker(MapView map) {
        waitUntil(() -> !markers(map).isEmpty() && markers(map).get(0).getExtraInfo() != null && map.getWidth() > 0);
        LatLng at = markers(map).get(0).getPosition();
        android.graphics.Point p = map.getMap().getProjection().toScreenLocation(at);
        tapAt(map, p.x, p.y);
    }

    /** Scrolls row pos of a list into view and taps it with a finger, on the row's view onId, as a user opens a row. */
    protected static void touchRow(ListView list, int pos, int onId) {
        if (pos < list.getFirstVisiblePosition() || pos > list.getLastVisiblePosition()) {
            list.setSelection(pos);
        }
        waitUntil(() -> !list.isLayoutRequested() && list.getChildAt(pos - list.getFirstVisiblePosition()) != null);
        View on = list.getChildAt(pos - list.getFirstVisiblePosition()).findViewById(onId);
        int[] listAt = new int[2], onAt = new int[2];
        list.getLocationInWindow(listAt);
        on.getLocationInWindow(onAt);
        tapAt(list, onAt[0] - listAt[0] + on.getWidth() / 2f, onAt[1] - listAt[1] + on.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** A finger's tap at x, y in the view's coordinates: down, and up 50 ms later. */
    protected static void tapAt(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @SuppressWarnings("unchecked")
    private static List<Marker> markers(MapView map) {
        try {
            Field f = BaiduMap.class.getDeclaredField("overlays");
            f.setAccessible(true);
            List<Marker> list = new ArrayList<>();
            for (Object o : (List<Object>) f.get(map.getMap())) {
                if (o instanceof Marker) {
                    list.add((Marker) o);
                }
            }
            return list;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
