/*
 * Checks where the first screen leads. A new user taps 我是货主 or 我是车主, which opens that role's home,
 * stores the role in MyApplication as 0 or 1, and finishes the start screen. A user already marked
 * logged in with a stored role is sent straight to that role's home.
 */
package com.belvoro.huoyunterrace;

import android.app.Activity;

import com.belvoro.huoyunterrace.activity.MainCheZhuActivity;
import com.belvoro.huoyunterrace.activity.MainHuozhuActivity;
import com.belvoro.huoyunterrace.view.MyApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The role chooser, and the stored role for a logged-in user. */
public class StartTest extends AppTest {

    @Test
    public void newUserPicksEitherRole() {
        Activity start = startApp();
        assertNotNull(withText(start.getWindow().getDecorView(), "我是车主"));
        tap(start, "我是货主");
        assertTrue(next(start) instanceof MainHuozhuActivity);
        assertEquals(0, MyApplication.getInstance().getType());
        assertTrue(start.isFinishing());

        // A second launch checks the other role, and the stored type must change from 0 to 1.
        start = startApp();
        tap(start, "我是车主");
        assertTrue(next(start) instanceof MainCheZhuActivity);
        assertEquals(1, MyApplication.getInstance().getType());
    }

    @Test
    public void loggedInUserGoesStraightToTheStoredRole() {
        // Set before startApp, so the values are in place when the start screen opens.
        MyApplication.getInstance().setLogin(true);
        MyApplication.getInstance().setType(1);
        Activity start = startApp();
        assertEquals(MainCheZhuActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
