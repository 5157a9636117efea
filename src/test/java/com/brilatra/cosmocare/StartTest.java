/*
 * Robolectric tests of start-up. The splash screen hands off to MainActivity after about four
 * seconds. MainActivity sends a user with no stored uid to Login and keeps a user with one on
 * screen. From there, the edit button opens the member edit screen.
 */
package com.brilatra.cosmocare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brilatra.cosmocare.Activities.ActivityEditMember;
import com.brilatra.cosmocare.Activities.Login;
import com.brilatra.cosmocare.Activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class StartTest extends AppTest {

    @Test
    public void splashStartsMainActivityAfterFourSecondsAndFinishes() {
        long started = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        assertNull(shadow.peekNextStartedActivity());

        // The splash thread starts MainActivity, then finishes the splash.
        waitFor(() -> shadow.peekNextStartedActivity() != null && splash.isFinishing());
        // The 3990 ms floor leaves 10 ms of slack against the four-second delay.
        assertTrue(System.currentTimeMillis() - started >= 3990);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Masking with both flags checks that each is set, while ignoring any other flags on the
        // intent.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(flags, next.getFlags() & flags);
    }

    @Test
    public void mainActivityWithoutUidStartsLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainActivityWithUidOpensTheEditScreen() {
        // With a uid stored, MainActivity is expected to stay open instead of redirecting to
        // Login.
        storeKey("uid", "501");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(!main.isFinishing());
        main.findViewById(R.id.edit_member_button).performClick();
        assertEquals(ActivityEditMember.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
