/*
 * Covers the service directory: listing every service, filtering by category through a popup,
 * opening a service's detail, and marking it as a favourite or removing the mark. Each test starts
 * from the main screen, as a guest or as a logged-in account, and follows the screens that open
 * one after another. A guest who opens a detail is sent to log in, while a logged-in user sees the
 * phone, address, category and a map link. Favourites are checked both on the detail screen's icon
 * and in the collect list, which also reloads when pulled down.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.home.HandyInfoActivity;
import com.drametor.houseapp.ui.activity.home.HandyServiceActivity;
import com.drametor.houseapp.ui.activity.home.MapActivity;
import com.drametor.houseapp.ui.activity.login.LoginActivity;
import com.drametor.houseapp.ui.activity.me.CollectActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ServiceTest extends AppTestCase {

    @Test
    public void browseAndFilterServices() {
        MainActivity main = startApp();
        click(main, R.id.tv_handy_service);
        HandyServiceActivity handy = next(HandyServiceActivity.class);
        RecyclerView rows = handy.findViewById(R.id.lv_service);
        // All services, not only the ones shown on the home tab.
        row(rows, "油烟机清洗");
        assertEquals(5, rows.getAdapter().getItemCount());
        ViewPager banner = (ViewPager) ((ViewGroup) handy.findViewById(R.id.banner_header)).getChildAt(0);
        // The banner's pager is the first child of the header and gets its adapter after the data
        // arrives, so the test waits for two pages.
        await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);

        choose(handy, "家电维修");
        // Filtering reloads the list, so the test waits until two rows are shown.
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(rows, "快修家电维修")).contains("家电维修"));
        // The two filtered rows include this service as well as the repair shop.
        row(rows, "油烟机清洗");
        // The sort button shows the chosen category as its label.
        assertEquals("家电维修", text(handy, R.id.cb_sort));
        choose(handy, "全部");
        // Choosing the all category restores the full count of five.
        await(() -> rows.getAdapter().getItemCount() == 5);

        row(rows, "蚂蚁搬家").performClick();
        assertEquals("蚂蚁搬家", text(next(HandyInfoActivity.class), R.id.tv_handy_name));
        // The detail is asked for as a user: a guest is sent to log in.
        next(LoginActivity.class);
    }

    @Test
    public void serviceDetailAndFavourite() {
        MainActivity main = startLoggedIn("13800000002");
        click(main, R.id.tv_handy_service);
        HandyServiceActivity handy = next(HandyServiceActivity.class);
        row(handy.findViewById(R.id.lv_service), "安心家政保洁").performClick();
        HandyInfoActivity info = next(HandyInfoActivity.class);
        // The phone text appears only once the detail request returns, so the test waits for it
        // before checking the other fields.
        await(() -> text(info, R.id.tv_handy_phone).equals("13900000021"));
        assertEquals("武侯区科华北路12号", text(info, R.id.tv_handy_address));
        assertEquals("家政保洁", text(info, R.id.tv_handy_type));
        click(info, R.id.tv_handy_address);
        // Tapping the address opens the map with the service's latitude. The default of 0 makes a
        // missing extra fail, and the tolerance is 1e-6.
        assertEquals(30.6335, next(MapActivity.class).getIntent().getDoubleExtra("lat", 0), 1e-6);
        // The outline icon means the service is not a favourite; each tap flips the icon and shows
        // a matching toast.
        assertEquals(R.mipmap.ic_collect, icon(info));
        click(info, R.id.iv_collect);
        awaitToast("收藏成功");
        assertEquals(R.mipmap.ic_collect_pre, icon(info));
        click(info, R.id.iv_collect);
        awaitToast("已取消收藏");
        assertEquals(R.mipmap.ic_collect, icon(info));
    }

    @Test
    public void myFavouriteServices() {
        MainActivity main = startLoggedIn("13800000001");
        click(main, R.id.ll_collect);
        CollectActivity collect = next(CollectActivity.class);
        RecyclerView rows = collect.findViewById(R.id.lv_collect);
        row(rows, "安心家政保洁");
        // Pulled down, the list loads again and the spinner stops.
        assertPullStopsSpinner(collect.findViewById(R.id.swipe_collect));
        row(rows, "蚂蚁搬家").performClick();
        // Clicking a row opens the detail without changing the list, which still has two
        // favourites.
        assertEquals(2, rows.getAdapter().getItemCount());
        HandyInfoActivity info = next(HandyInfoActivity.class);
        // Services opened from the favourites list are already marked, so the filled icon appears
        // once the detail loads.
        await(() -> icon(info) == R.mipmap.ic_collect_pre);
        click(info, R.id.iv_collect);
        awaitToast("已取消收藏");
    }

    /** Opens the category popup and picks one. */
    private void choose(HandyServiceActivity handy, String type) {
        click(handy, R.id.cb_sort);
        // The category list lives in a popup window, so it is found through the application's
        // shadow rather than through the activity's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The click goes to the name view inside the row, not to the row itself.
        row(popup.getContentView().findViewById(R.id.lv_sort), type).findViewById(R.id.tv_position_name).performClick();
        // Idling lets the selection close the popup and start the reload before callers check the
        // rows.
        idle();
    }
}
