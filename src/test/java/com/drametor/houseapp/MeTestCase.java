package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drametor.houseapp.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps shared by the tests of the Me tab and the wallet. */
public abstract class MeTestCase extends AppTestCase {

    /** Logs in from the Me tab, which is left showing. */
    protected MainActivity loggedIn(String phone) {
        MainActivity main = startLoggedIn(phone);
        // The Me tab, built logged out, asked for a login twice (its field and its banner request).
        while (started() != null) ;
        return main;
    }

    /** Logs in, then starts the app again and opens the Me tab, which now loads the user's summary. */
    protected MainActivity meTab(String phone) {
        loggedIn(phone);
        // A fresh MainActivity whose Me tab is built while logged in, so it loads the summary.
        MainActivity main = startApp();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        idle();
        await(() -> !text(main, R.id.tv_nick).isEmpty());
        return main;
    }

    /** The next activity the app asked to start (null when none), without building it. */
    protected Intent started() {
        // Consumes the intent it returns.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected Intent started(Class<? extends Activity> type) {
        Intent intent = started();
        // Fails with a NullPointerException when nothing was started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return next(type);
    }

    protected String rows(RecyclerView list) {
        // Lets pending layout run so the children match the adapter.
        idleFor(50);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) out.append(texts(list.getChildAt(i))).append('\n');
        return out.toString();
    }

    protected void awaitRows(RecyclerView list, int count) {
        // Compares the adapter's count, not the laid-out rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** Taps a view of the row at position. */
    protected void tapInRow(RecyclerView list, int position, int id) {
        // Position is a child index. It equals the adapter position only while the list is
        // unscrolled.
        idleFor(50);
        list.getChildAt(position).findViewById(id).performClick();
        idle();
    }

    /** Taps the shown text under root (an item of a popup or a list row). */
    protected void tapText(View root, String text) {
        idleFor(50);
        // Hidden subtrees are skipped. Every matching view is clicked, and each visited view idles
        // 50 ms.
        if (root.getVisibility() != View.VISIBLE) return;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) root.performClick();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            tapText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    protected void tapInPopup(String text) {
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        idle();
    }

    protected void tapDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps a button that should be refused with this toast (once earlier requests, which toast too, have answered). */
    protected void refused(Activity activity, int id, String toast) {
        // A late response's toast would otherwise replace the refusal toast checked below.
        awaitRequests();
        click(activity, id);
        assertEquals(toast, toast());
    }

    /** Waits for a confirm dialog to show (not the loading one) and gives its texts. */
    protected String awaitConfirm() {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_root) != null);
        return dialogTexts();
    }

    protected String dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_root));
    }

    /** Answers the activity that caller started for a result with what the finished activity set. */
    protected void answer(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        // Passes the original intent so caller can match its request.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }
}
