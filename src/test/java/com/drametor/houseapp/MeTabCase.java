package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.SplashActivity;
import com.drametor.houseapp.ui.activity.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Tests that start from the Me tab of a logged-in user. */
abstract class MeTabCase extends AppTestCase {

    protected ActivityController<MainActivity> main;

    /** Starts the app, keeping MainActivity's controller, and opens the login screen from the Me tab. */
    protected LoginActivity loginFromMeTab() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances four seconds so the splash has queued its start of MainActivity before that
        // intent is read below.
        idleFor(4000);
        // Builds MainActivity from the intent the splash queued, so it gets the splash's extras.
        // The controller is kept so backToMe can pause and resume it.
        main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ((ViewGroup) main.get().findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        idle();
        // Pauses MainActivity as it would be behind the login screen, so the later resume is a
        // real return.
        main.pause();
        return next(LoginActivity.class);
    }

    /** Starts the app, logs in from the Me tab and comes back to it, which fetches the user. */
    protected MainActivity meTab(String phone) {
        LoginActivity login = loginFromMeTab();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        // Login is done only when its screen finishes. Returning earlier would resume the Me tab
        // while still logged out.
        await(login::isFinishing);
        backToMe();
        return main.get();
    }

    /** Comes back to the Me tab from another screen: it fetches the user again. */
    protected void backToMe() {
        ((TextView) main.get().findViewById(R.id.tv_nick)).setText("");
        // The nickname was cleared first, so the await below passes only once this resume has
        // fetched the user again.
        main.pause().resume();
        await(() -> text(main.get(), R.id.tv_nick).length() > 0);
    }

    /** Taps the right-hand button of the confirm dialog now shown, checking its message. */
    protected void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_right).performClick();
        idle();
    }

    /**
     * Counts only the laid-out children, not all adapter items, and does not idle before reading
     * them.
     */
    static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) out.append(texts(list.getChildAt(i))).append('\n');
        return out.toString();
    }
}
