/*
 * Tests the home screen: the house list with its second-hand, rent and new tabs, paging and
 * pull-to-refresh, the banner, the recommended service strip and the shortcut buttons. Clicks are
 * checked through started, which reads the next intent the application recorded instead of
 * building the target activity. pullToRefresh calls SwipeRefreshLayout's private listener through
 * reflection, which stands in for a drag gesture.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.drametor.houseapp.entity.home.HandyServiceBean;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.home.ActiveActivity;
import com.drametor.houseapp.ui.activity.home.HandyInfoActivity;
import com.drametor.houseapp.ui.activity.home.HandyServiceActivity;
import com.drametor.houseapp.ui.activity.home.HouseActivity;
import com.drametor.houseapp.ui.activity.home.LawCounselorActivity;
import com.drametor.houseapp.ui.activity.home.NewHouseActivity;
import com.drametor.houseapp.ui.activity.home.RentHouseActivity;
import com.drametor.houseapp.ui.activity.home.ReportActivity;
import com.drametor.houseapp.ui.activity.home.SearchActivity;
import com.drametor.houseapp.ui.activity.home.TenementActivity;
import com.drametor.houseapp.ui.activity.home.TwoHouseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

public class HomeTest extends AppTestCase {

    /** The activity the app asked to start last (null when none), checked without building it. */
    private Intent started(Class<? extends Activity> type) {
        // Each call takes one intent off the application's queue. When a type is given, the target
        // class must match. Passing null skips that check, so a caller can assert that nothing was
        // started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (type != null) assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** What the layout does at the end of a pull: tells its listener. */
    static void pullToRefresh(SwipeRefreshLayout swipe) {
        try {
            // mListener is the layout's private field for its OnRefreshListener, and a reflection
            // failure is turned into an AssertionError that keeps the cause.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // Joins only the rows currently attached as children, one per line, so the text covers
        // what is laid out and not the whole adapter.
        for (int i = 0; i < list.getChildCount(); i++) out.append(texts(list.getChildAt(i))).append('\n');
        return out.toString();
    }

    @Test
    public void houseTabsRefreshAndLoadMore() {
        MainActivity main = startApp();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Second-hand houses of the default area 武侯区: a full first page, the next page on scrolling to the end.
        await(() -> adapter.getItemCount() == 10);
        // rows is passed as the failure message, so a failed assertion prints the list.
        assertTrue(rows(list), rows(list).startsWith("锦城华府 精装三室 满五唯一|3室2厅1卫|98.5m2|南北|锦城华府|满五唯一|近地铁|南北通透|¥158万|16041元/平|"));
        list.scrollToPosition(9);
        idleFor(100);
        // Reaching row 9 asks for the next page, which adds one house.
        await(() -> adapter.getItemCount() == 11);
        // Pulled at the top, the list goes back to the first page.
        list.scrollToPosition(0);
        idleFor(100);
        pullToRefresh(main.findViewById(R.id.swipe_refresh));
        await(() -> adapter.getItemCount() == 10);
        list.getChildAt(0).performClick();
        // After the refresh, the first row passes house id 4 to the detail screen.
        assertEquals(4, started(TwoHouseActivity.class).<HouseBean>getParcelableExtra("extra").getId());

        click(main, R.id.rb_rent);
        // Gives the tab switch time to start its load, and the rent list then holds three houses.
        idleFor(200);
        await(() -> adapter.getItemCount() == 3);
        assertTrue(rows(list), rows(list).contains("锦城华府 精装两室 整租|2室1厅1卫|82.0m2|南|锦城华府|拎包入住|近地铁|3200元/月|整租·押一付三|"));
        list.getChildAt(0).performClick();
        assertEquals(8, started(RentHouseActivity.class).<HouseBean>getParcelableExtra("extra").getId());

        click(main, R.id.rb_new);
        idleFor(200);
        await(() -> adapter.getItemCount() == 2);
        assertTrue(rows(list), rows(list).startsWith("锦城华府·新品|在售 | 住宅 | 精装交付|品牌房企|近地铁|精装交付|¥18500元/平|建面89.0-143.0m2|"));
        list.getChildAt(1).performClick();
        assertEquals(3, started(NewHouseActivity.class).<HouseBean>getParcelableExtra("extra").getId());
    }

    @Test
    public void bannerOpensNewHousesOfTypesZeroAndOne() {
        MainActivity main = startApp();
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.banner_header)).getChildAt(0);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        // Expected house id for each banner page, where 0 marks a page whose click starts nothing.
        int[] houses = {1, 2, 3, 0};
        for (int position = 0; position < 4; position++) {
            pager.setCurrentItem(position, false);
            idleFor(50);
            for (int i = 0; i < pager.getChildCount(); i++) {
                // Only the page whose left edge equals the pager's scroll offset is on screen, so
                // only that page is clicked.
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
            }
            if (houses[position] == 0) {
                assertNull(started(null));
            } else {
                assertEquals(houses[position], started(NewHouseActivity.class).<HouseBean>getParcelableExtra("extra").getId());
            }
        }
    }

    @Test
    public void recommendedServicesOpenTheirDetail() {
        MainActivity main = startApp();
        RecyclerView strip = main.findViewById(R.id.lv_goods_house);
        await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 3);
        idle();
        assertEquals("安心家政保洁|日常保洁、深度开荒，按小时计费。|", texts(strip.getChildAt(0)));
        strip.getChildAt(1).performClick();
        assertEquals("快修家电维修", started(HandyInfoActivity.class).<HandyServiceBean>getParcelableExtra("extra").getTitle());
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        MainActivity main = startApp();
        // Paired by index with screens below, so the handy service and more buttons both open
        // HandyServiceActivity.
        int[] ids = {R.id.tv_house_property, R.id.tv_plot_active, R.id.tv_handy_service, R.id.tv_home_more,
                R.id.tv_law_counselor, R.id.tv_tenement_service, R.id.tv_barbarism_report, R.id.head_tv_search};
        Class<?>[] screens = {HouseActivity.class, ActiveActivity.class, HandyServiceActivity.class,
                HandyServiceActivity.class, LawCounselorActivity.class, TenementActivity.class,
                ReportActivity.class, SearchActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals(screens[i].getName(), started(null).getComponent().getClassName());
        }
        // 商城 has no screen.
        click(main, R.id.tv_mccoy_shop);
        assertNull(started(null));
    }
}
