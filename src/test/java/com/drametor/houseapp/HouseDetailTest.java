/*
 * Drives the app under Robolectric through the three house detail screens (new estate,
 * second-hand, rental) against the test server reached through server, and checks what each screen
 * shows and where its buttons lead: the viewing booking dialog, favourite toggling, broker calls
 * and chat, the loan calculator, the community page and sharing. openFromHouses and openSecondHand
 * reach a detail screen the way a user does, by tapping list rows. Each then waits until the house
 * name is filled, so the assertions run only after the detail has loaded. Bookings are also
 * checked on the server side by posting straight to its reservation list with OkHttp. Every test
 * starts logged in as the same user, whose stored favourites the icon assertions depend on.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drametor.houseapp.ui.H5Activity;
import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.home.HouseActivity;
import com.drametor.houseapp.ui.activity.home.NewHouseActivity;
import com.drametor.houseapp.ui.activity.home.RealEstateActivity;
import com.drametor.houseapp.ui.activity.home.RentHouseActivity;
import com.drametor.houseapp.ui.activity.home.SearchActivity;
import com.drametor.houseapp.ui.activity.home.TwoHouseActivity;
import com.drametor.houseapp.ui.fragment.house.NewHouseFragment;
import com.drametor.houseapp.ui.fragment.house.RentHouseFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Jobs 22-31: the three detail screens and what they lead to. */
public class HouseDetailTest extends AppTestCase {

    /** Opens 房产, shows the tab at index and opens its first house. */
    private <T extends Activity> T openFromHouses(MainActivity main, int tab, Class<? extends Fragment> page, Class<T> detail) {
        // Tab is the index in the houses screen's TabLayout, and page names the fragment class
        // that holds that tab's lv_house. Both must match, because each tab's fragment has a list
        // with the same id.
        main.findViewById(R.id.tv_house_property).performClick();
        idle();
        HouseActivity houses = next(HouseActivity.class);
        awaitRequests();
        ((TabLayout) houses.findViewById(R.id.tab_house)).getTabAt(tab).select();
        idle();
        RecyclerView list = null;
        // Every fragment the manager holds is checked, and the last one of the requested class
        // wins. If none matches, list stays null and the test fails at the wait below.
        for (Fragment fragment : houses.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) list = fragment.getView().findViewById(R.id.lv_house);
        }
        // The lambda needs an effectively final variable, hence the copy of list.
        RecyclerView rows = list;
        // Rows appear only once the page's list has been filled, so the click waits for at least
        // one child.
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        idle();
        T activity = next(detail);
        // An empty house name means the detail has not been filled yet, so the activity is
        // returned only after the name turns non-empty.
        await(() -> text(activity, R.id.tv_house_name).length() > 0);
        return activity;
    }

    /**
     * Row indexes the home screen's recycler_view. The wait needs more than row children so that
     * getChildAt(row) is not null: for row 1, at least two rows must be laid out.
     */
    private TwoHouseActivity openSecondHand(MainActivity main, int row) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
        idle();
        TwoHouseActivity two = next(TwoHouseActivity.class);
        await(() -> text(two, R.id.tv_house_name).length() > 0);
        return two;
    }

    /**
     * Returns the most recent dialog only while it is showing, so a dismissed dialog counts as
     * none. Tests use that null to prove a tap opened nothing.
     */
    private Dialog dialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly;
     * subclasses such as buttons match too. Returns null when no view matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Params are name, value pairs read two at a time, so ("userId", "1", "type", "1") becomes the
     * form userId=1&type=1. An odd count throws ArrayIndexOutOfBoundsException on the last name.
     * The raw response body is returned for substring checks.
     */
    private String post(String path, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
        Request request = new Request.Builder().url(server.base() + "/house/" + path).post(form.build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /**
     * Opens the first estate of the new-house tab and checks its header values. Then it walks the
     * booking dialog through its two validation toasts (no broker, then no time) before a valid
     * booking, and finally confirms on the server that the reservation holds the estate, the
     * chosen time and the broker picked.
     */
    @Test
    public void newHouseShowsTheEstateAndBooksAViewing() throws Exception {
        NewHouseActivity estate = openFromHouses(startLoggedIn("13800000001"), 1, NewHouseFragment.class, NewHouseActivity.class);
        String shown = texts(estate.getWindow().getDecorView());
        assertEquals("锦城华府·新品", text(estate, R.id.tv_house_name));
        assertEquals("18500元/m2", text(estate, R.id.tv_average_price));
        assertEquals("165万/套", text(estate, R.id.tv_house_price));
        assertEquals("户型介绍(2)", text(estate, R.id.tv_house_type_count));
        // User 1 keeps this estate among the favourites.
        assertEquals(R.mipmap.ic_collect_pre, icon(estate));
        // The assertions expect texts to end each text with '|', so the tag run and each broker
        // name are matched as whole pipe-bounded pieces. Shown is passed as the message, so a
        // failure prints the whole screen.
        assertTrue(shown, shown.contains("品牌房企|近地铁|精装交付|"));
        assertTrue(shown, shown.contains("|李明|") && shown.contains("|赵强|"));

        click(estate, R.id.tv_subscribe_see_house);
        Dialog dialog = dialogShown();
        // The broker list is looked up before any tap, so the same list can be clicked once the
        // first validation has failed.
        RecyclerView brokers = dialog.findViewById(R.id.lv_select_borker);
        dialog.findViewById(R.id.tv_subscribe).performClick();
        idle();
        assertEquals("请选择经纪人", ShadowToast.getTextOfLatestToast());
        // The second broker row is chosen; the server check at the end expects that broker's name
        // in the stored reservation.
        brokers.getChildAt(1).performClick();
        idle();
        dialog.findViewById(R.id.tv_subscribe).performClick();
        idle();
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.ll_time).performClick();
        idle();
        // The time picker is confirmed with its default value, so the chosen time is not known in
        // advance and is read back from the dialog afterwards.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String time = ((TextView) dialog.findViewById(R.id.tv_subscribe_time)).getText().toString();
        dialog.findViewById(R.id.tv_subscribe).performClick();
        idle();
        awaitToast("预约成功");
        assertFalse(dialog.isShowing());
        // Asks the server for user 1's reservations. The stored time carries seconds, so the
        // minute-precision text shown in the dialog must appear followed by ':00'.
        String booked = post("app/broker/user_reservation_list", "userId", "1", "type", "1");
        assertTrue(booked, booked.contains("\"name\":\"锦城华府·新品\"") && booked.contains(time + ":00")
                && booked.contains("\"real_name\":\"赵强\""));
    }

    /**
     * Checks that the second home row opens a second-hand detail with its auction count and
     * fitment, and toggles its favourite off and back on. It then opens the first rental from the
     * houses screen, where the auction and calculator rows are hidden and the favourite starts
     * off.
     */
    @Test
    public void secondHandAndRentalShowTheirOwnRowsAndToggleTheFavourite() {
        MainActivity main = startLoggedIn("13800000001");
        TwoHouseActivity two = openSecondHand(main, 1);
        assertEquals("望江名苑 两室 近川大", text(two, R.id.tv_house_name));
        assertEquals("120万", text(two, R.id.tv_two_price));
        assertEquals("竞拍人数1人", text(two, R.id.tv_aution_num));
        assertEquals("装修：普装", text(two, R.id.tv_house_fitment));
        // User 1 keeps this house among the favourites.
        assertEquals(R.mipmap.ic_collect_pre, icon(two));
        // Each tap is followed by its toast before the icon is read. Toggling off and then on
        // leaves the house among the favourites, as it was before.
        click(two, R.id.iv_collect);
        awaitToast("已取消收藏");
        assertEquals(R.mipmap.ic_collect, icon(two));
        click(two, R.id.iv_collect);
        awaitToast("收藏成功");
        assertEquals(R.mipmap.ic_collect_pre, icon(two));

        // The same main activity opens the houses screen afresh; tab 2 is the rental page.
        RentHouseActivity rent = openFromHouses(main, 2, RentHouseFragment.class, RentHouseActivity.class);
        assertEquals("锦城华府 精装两室 整租", text(rent, R.id.tv_house_name));
        assertEquals("出租价：", text(rent, R.id.tv_two_price_lable));
        assertEquals("¥3200/月", text(rent, R.id.tv_two_price));
        assertEquals(View.GONE, rent.findViewById(R.id.ll_aution).getVisibility());
        assertEquals(View.GONE, rent.findViewById(R.id.rl_house_count).getVisibility());
        assertEquals(R.mipmap.ic_collect, icon(rent));
        click(rent, R.id.iv_collect);
        awaitToast("收藏成功");
        assertEquals(R.mipmap.ic_collect_pre, icon(rent));
    }

    /**
     * Uses the first second-hand house, whose single broker has two numbers. Picking the landline
     * from the popup opens a confirmation dialog, and its right button starts a dial intent for
     * that number. The message button logs a private chat start, and a booking from this screen
     * goes through the same dialog as for estates.
     */
    @Test
    public void listingBrokersCanBeCalledAndMessaged() {
        TwoHouseActivity two = openSecondHand(startLoggedIn("13800000001"), 0);
        RecyclerView brokers = two.findViewById(R.id.lv_house_broker);
        // Exactly one broker row is expected, and the getChildAt(0) calls below rely on it.
        await(() -> brokers.getChildCount() == 1);
        // 李明 has two numbers: one is picked, then confirmed.
        brokers.getChildAt(0).findViewById(R.id.iv_call).performClick();
        idle();
        PopupWindow numbers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's texts are a header, both numbers and a cancel row, in that order.
        assertEquals("客服热线|13800000002|028-80000002|取消|", texts(numbers.getContentView()));
        withText(numbers.getContentView(), "028-80000002").performClick();
        idle();
        assertEquals("李明|028-80000002|取消|拨打|", texts(dialogShown().getWindow().getDecorView()));
        dialogShown().findViewById(R.id.tv_dialog_right).performClick();
        idle();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:028-80000002", dial.getDataString());

        brokers.getChildAt(0).findViewById(R.id.iv_message).performClick();
        idle();
        // get(1) needs at least two entries under the tag, and this message must be the second.
        assertEquals("startPrivateChat 2 李明", ShadowLog.getLogsForTag("RongIM").get(1).msg);

        // A booking from a second-hand house sends that house and its type.
        click(two, R.id.tv_subscribe_house);
        // No time is asserted here: only the success toast shows that the booking with the first
        // broker and the default time went through.
        Dialog dialog = dialogShown();
        ((RecyclerView) dialog.findViewById(R.id.lv_select_borker)).getChildAt(0).performClick();
        idle();
        dialog.findViewById(R.id.ll_time).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        dialog.findViewById(R.id.tv_subscribe).performClick();
        idle();
        awaitToast("预约成功");
    }

    /**
     * Works from an estate detail. The calculator row only starts the web activity with a title
     * and a page address as extras. The address row opens the community screen, whose fields are
     * compared once its name is filled. The share popup closes after a target is picked and leaves
     * a log line naming the source screen, the target, the app name and the shared link.
     */
    @Test
    public void calculatorCommunityAndShareFromTheDetail() {
        NewHouseActivity estate = openFromHouses(startLoggedIn("13800000001"), 1, NewHouseFragment.class, NewHouseActivity.class);
        // The calculator is an outside page: only its start is checked, nothing loads it here.
        click(estate, R.id.rl_house_count);
        Intent calculator = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), calculator.getComponent().getClassName());
        assertEquals("房贷计算器", calculator.getStringExtra("extra"));
        assertEquals("http://dora.jiaoyi.ke.com/m/calculator", calculator.getStringExtra("contact"));

        click(estate, R.id.tv_area_address);
        RealEstateActivity community = next(RealEstateActivity.class);
        // Like the detail screens, the community screen is ready once its name text is non-empty.
        await(() -> text(community, R.id.tv_area_name).length() > 0);
        assertEquals("锦城华府", text(community, R.id.tv_area_name));
        assertEquals("建成时间：2012-06-01", text(community, R.id.tv_create_time));
        assertEquals("物业公司：安居物业服务有限公司", text(community, R.id.tv_tenement_company));
        assertEquals("容积率：3.2%", text(community, R.id.tv_plot_ratio));
        assertEquals("绿化率：35%", text(community, R.id.tv_greening_ratio));

        click(estate, R.id.iv_share);
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.tv_pop_share_wechat).performClick();
        idle();
        assertFalse(share.isShowing());
        // Only the first entry under the ShareAction tag is read, so this must be the first share
        // logged in the test.
        assertEquals("share from NewHouseActivity to WEIXIN: " + estate.getString(R.string.app_name) + " http://www.baidu.com",
                ShadowLog.getLogsForTag("ShareAction").get(0).msg);
    }

    /**
     * Reaches a new-house estate that has no brokers through the keyword search instead of the
     * lists. Its broker section is hidden, and the booking tap opens no dialog.
     */
    @Test
    public void anEstateWithoutBrokersCannotBeBooked() {
        // The search looks in the located district: stand in 高新区, where the estate is.
        System.setProperty("house.location", "30.5804,104.0633");
        MainActivity main;
        // The property is cleared in finally right after start, even when start throws, so it
        // steers only the position taken at start and cannot reach later tests.
        try {
            main = startLoggedIn("13800000001");
        } finally {
            System.clearProperty("house.location");
        }
        main.findViewById(R.id.head_tv_search).performClick();
        idle();
        SearchActivity search = next(SearchActivity.class);
        // The type popup is switched to 新房 so that the keyword is searched among new houses.
        click(search, R.id.tv_search_type);
        withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "新房").performClick();
        idle();
        EditText field = search.findViewById(R.id.et_content);
        field.setText("尾盘");
        // A single Enter key-down submits the keyword; no key-up is sent.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView results = search.findViewById(R.id.lv_search);
        await(() -> results.getChildCount() == 1);
        results.getChildAt(0).performClick();
        idle();
        NewHouseActivity estate = next(NewHouseActivity.class);
        await(() -> text(estate, R.id.tv_house_name).length() > 0);
        assertEquals("天府新城·尾盘", text(estate, R.id.tv_house_name));
        assertEquals(View.GONE, estate.findViewById(R.id.ll_broker).getVisibility());
        click(estate, R.id.tv_subscribe_see_house);
        // dialogShown also returns null when an earlier dialog exists but is closed.
        assertNull(dialogShown());
    }

    /**
     * Stops the server after the home list has loaded, so opening a second-hand detail fails.
     * Afterwards the favourite, booking and address taps on the unfilled detail must open nothing
     * and show no further toast. The houses screen then shows that the area filter needs its
     * server list, while the price filter opens from local data.
     */
    @Test
    public void tapsBeforeTheServerAnsweredAreIgnored() {
        MainActivity main = startLoggedIn("13800000001");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() > 0);
        awaitRequests();
        server.stop();
        // Toasts are counted from this baseline, since toasts shown during start stay counted.
        int toasts = ShadowToast.shownToastCount();
        list.getChildAt(0).performClick();
        idle();
        TwoHouseActivity two = next(TwoHouseActivity.class);
        // The detail and its recommendations both fail, each with a toast.
        await(() -> ShadowToast.shownToastCount() == toasts + 2);
        // A further half second lets late callbacks run before the started-activity queue is
        // drained.
        idleFor(500);
        // Each getNextStartedActivity call removes one intent, so the empty loop empties the queue
        // and the null check below sees only what the three taps start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Drops the screens opened so far (the login screen is asked for twice at start).
        }
        click(two, R.id.iv_collect);
        click(two, R.id.tv_subscribe_house);
        click(two, R.id.tv_area_address);
        idleFor(500);
        assertNull(dialogShown());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Still two toasts: none of the three taps showed one.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());

        // The area drop-down waits for its list; the price options are local.
        main.findViewById(R.id.tv_house_property).performClick();
        idle();
        HouseActivity houses = next(HouseActivity.class);
        click(houses, R.id.ll_sort_area);
        // The latest popup is still null, so no popup of any kind has been shown in this test. The
        // price tap then shows one.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        click(houses, R.id.ll_sort_price);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
