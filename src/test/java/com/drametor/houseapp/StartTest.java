/*
 * Checks the app's start and its tab bar: the launch lands on the main screen, and tapping each
 * tab shows the home, circle or me fragment in the shared container. The status bar is white with
 * the light-status-bar flag set. Because nobody is logged in, the me tab also starts the login
 * screen, and tapping back to the first tab shows home again.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.login.LoginActivity;
import com.drametor.houseapp.ui.fragment.CircleFragment;
import com.drametor.houseapp.ui.fragment.HomeFragment;
import com.drametor.houseapp.ui.fragment.MeFragment;

import org.junit.Test;

public class StartTest extends AppTestCase {

    /**
     * Returns the first fragment in the container that is not hidden, or null if there is none.
     * Tabs are judged by visibility because switching tabs can leave the other fragments attached
     * but hidden.
     */
    private Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fragment_contain && !fragment.isHidden()) return fragment;
        }
        return null;
    }

    @Test
    public void splashLeadsToMainAndTheTabsSwitchFragments() {
        MainActivity main = startApp();
        assertTrue(shown(main) instanceof HomeFragment);
        // The white status bar with dark text that the title bar asks for.
        assertEquals(ContextCompat.getColor(main, R.color.white), main.getWindow().getStatusBarColor());
        // The flag checked here is the light-status-bar bit, which asks for dark status bar icons.
        assertTrue((main.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        // Each tap is followed by idle so that the fragment transaction finishes before shown is
        // called.
        tabs.getChildAt(1).performClick();
        idle();
        assertTrue(shown(main) instanceof CircleFragment);
        tabs.getChildAt(2).performClick();
        idle();
        assertTrue(shown(main) instanceof MeFragment);
        // Nobody is logged in, so the me tab asks for a login at once.
        next(LoginActivity.class);
        // Returning to the first tab shows home again even after the login screen was started.
        tabs.getChildAt(0).performClick();
        idle();
        assertTrue(shown(main) instanceof HomeFragment);
    }
}
