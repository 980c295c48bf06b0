package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drametor.houseapp.manage.AuthManager;
import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.SplashActivity;
import com.drametor.houseapp.ui.activity.login.LoginActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.lzy.okgo.OkGo;

import okhttp3.Dispatcher;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import server.HouseServer;

/**
 * Runs the app under Robolectric against a fresh replacement server on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * A new server for each test; withServerDown replaces it with one on the same port.
     */
    protected HouseServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife's click debounce is a static flag re-armed by a posted task; a test that ends
        // before that task runs must not swallow the next test's first click.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // Screens of earlier tests stay registered on the default EventBus; each test gets a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Port 0 takes a free port. The app finds the server through the house.server property set
        // below.
        server = HouseServer.start(0);
        System.setProperty("house.server", server.base());
    }

    @After
    public void stopServer() {
        // Requests still under way would answer into the next test.
        awaitRequests();
        // The server is stopped only after the pending requests have been answered.
        server.stop();
        System.clearProperty("house.server");
    }

    /** Starts the launcher as Android would and follows it to the main screen. */
    protected MainActivity startApp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // 4000 ms of looper time lets the splash screen's delayed start of the main screen run.
        idleFor(4000);
        return (MainActivity) next(MainActivity.class);
    }

    /** Starts the app and logs in through the login screen with a seeded user (password 123456). */
    protected MainActivity startLoggedIn(String phone) {
        MainActivity main = startApp();
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        // The third tab (index 2) asks for the login screen when nobody is logged in.
        tabs.getChildAt(2).performClick();
        idle();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        await(login::isFinishing);
        assertTrue(AuthManager.isLogin());
        // Requests made while nobody was logged in asked for the login screen again; drop those.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        return main;
    }

    /** Builds and shows the activity that the app asked to start last, checking its class. */
    protected <T extends Activity> T next(Class<T> type) {
        // Consumes the intent, so each next call needs a start of its own.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Runs what the new screen posted during setup.
        idle();
        return controller.get();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Lets the main looper run until the condition holds (requests go to the server on OkHttp's
     * threads); the app's clock moves on with the wait, so layout passes and short delays run.
     */
    protected void await(BooleanSupplier condition) {
        // A 30 s real-time limit. Looper time and short real sleeps alternate so that OkHttp's
        // threads can answer in between.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            idleFor(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One frame more, so that views changed by what was awaited are laid out again.
        idleFor(20);
    }

    /** Runs step with the server stopped, waits for the app's network-failure toast, then starts the server again on its port. */
    protected void withServerDown(Runnable step) {
        int port = Integer.parseInt(server.base().substring(server.base().lastIndexOf(':') + 1));
        server.stop();
        step.run();
        awaitToast("网络开小差了");
        server = HouseServer.start(port);
    }

    /** Pulls the list down with its spinner showing, and checks the spinner stops once the reload is answered. */
    protected void assertPullStopsSpinner(SwipeRefreshLayout swipe) {
        // Set first, so that the stop can be seen afterwards.
        swipe.setRefreshing(true);
        HomeTest.pullToRefresh(swipe);
        awaitRequests();
        assertFalse(swipe.isRefreshing());
    }

    /** Waits until the app's requests have all been answered. */
    protected void awaitRequests() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Calls still queued have not started yet, so both counts must be zero.
        await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
    }

    /** Waits until a toast with this text shows. */
    protected void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The image the favourite button iv_collect shows, as its resource id. */
    protected int icon(Activity activity) {
        // Compared by resource id, the one the drawable was created from.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of a list that shows this text, once the list has it. */
    protected View row(RecyclerView list, String text) {
        View[] found = new View[1];
        await(() -> {
            // A RecyclerView has children only for laid-out rows, so each position is scrolled to
            // in turn; the loop stops once a row matches.
            for (int p = 0; p < list.getAdapter().getItemCount() && found[0] == null; p++) {
                list.scrollToPosition(p);
                idleFor(20);
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The texts of the shown TextViews under a view, joined by "|" ("" for no view, e.g. a row not laid out yet). */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view == null) return "";
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts add no separator.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
