/*
 * Exercises area choice and house search under Robolectric: the keyword search screen with its
 * type switch and stored history, the city screen that changes the home list's area, and the
 * drop-down filters on the second-hand page. Checks read the adapter's data through names rather
 * than the laid-out rows, so houses below the visible rows still count, and awaitRows polls until
 * the whole comma-joined list matches. Popups are driven by pick, which finds the latest popup's
 * view by its exact text. Every test starts the app with startApp, without logging in.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.houseapp.entity.home.CityActivity;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.home.HouseActivity;
import com.drametor.houseapp.ui.activity.home.RentHouseActivity;
import com.drametor.houseapp.ui.activity.home.SearchActivity;
import com.drametor.houseapp.ui.fragment.house.TwoHouseFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 14, 19, 20, 21: area choice, keyword search with its history, and the filtered lists. */
public class HouseSearchTest extends AppTestCase {

    private SearchActivity openSearch(MainActivity main) {
        // Tapping the home header's search field opens the search screen, which next returns.
        main.findViewById(R.id.head_tv_search).performClick();
        idle();
        return next(SearchActivity.class);
    }

    /**
     * Sets the keyword and submits it with an Enter key-down. Callers still wait for the results
     * with awaitRows.
     */
    private void search(SearchActivity search, String keyword) {
        EditText field = search.findViewById(R.id.et_content);
        field.setText(keyword);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /** Waits until the list shows exactly these house names (none for ""). */
    private void awaitRows(RecyclerView list, String names) {
        // For names "a,b" the lambda is true only while the adapter holds exactly a and then b, in
        // that order; an empty list or no adapter gives "".
        await(() -> names(list).equals(names));
    }

    /** The names of the houses the list holds (the screen may show only the first rows). */
    private static String names(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // No adapter yet is treated the same as an empty list. Any adapter set later is cast to
        // BaseQuickAdapter and its items to HouseBean, so another type throws ClassCastException.
        if (list.getAdapter() == null) return "";
        for (Object house : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (out.length() > 0) out.append(',');
            out.append(((HouseBean) house).getName());
        }
        return out.toString();
    }

    /** Lets pending answers arrive, so a request that should not have been sent would show. */
    private void settle() {
        // Twenty rounds of 50 ms of looper time plus 25 ms of real sleep, about half a second of
        // wall time, let background calls finish and the main looper run what they post.
        for (int i = 0; i < 20; i++) {
            idleFor(50);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the popup row (or button) showing this text. */
    private void pick(String text) {
        // find returns null for a missing text, so a wrong label fails here with a
        // NullPointerException.
        View row = find(popup().getContentView(), text);
        if (row instanceof android.widget.CompoundButton) row.setPressed(true);
        row.performClick();
        idle();
    }

    /**
     * Depth-first, and the first exact match wins. When a popup holds the same label more than
     * once, the one earliest in child order is taken.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The default type is second-hand. Switching the type to rental re-runs the current keyword
     * with no new Enter. A rental row opens the rental detail with the house passed as a
     * parcelable extra, id 9 here.
     */
    @Test
    public void keywordSearchByTypeOpensTheMatchingDetail() {
        SearchActivity search = openSearch(startApp());
        RecyclerView results = search.findViewById(R.id.lv_search);
        assertEquals("二手房", text(search, R.id.tv_search_type));
        search(search, "望江");
        awaitRows(results, "望江名苑 两室 近川大");
        assertTrue(texts(results).contains("¥120万"));

        click(search, R.id.tv_search_type);
        pick("租房");
        assertEquals("租房", text(search, R.id.tv_search_type));
        awaitRows(results, "望江名苑 一室 近川大");
        assertTrue(texts(results).contains("2000元/月"));

        // A row opens the detail of the searched type.
        results.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RentHouseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(9, ((HouseBean) opened.getParcelableExtra("extra")).getId());

        // An empty keyword sends nothing: an empty name would list every rental.
        search(search, "");
        // The list must still hold the rental found before, showing that no request went out.
        settle();
        assertEquals("望江名苑 一室 近川大", names(results));
    }

    /**
     * A keyword enters the history only when its search found houses: 望江 is searched twice and the
     * failing keyword once, yet the history holds one entry. The history survives a new search
     * screen, stays hidden until text is typed, is emptied by the clear button, and a tapped row
     * searches its keyword again.
     */
    @Test
    public void historyKeepsKeywordsThatFoundHouses() {
        MainActivity main = startApp();
        SearchActivity search = openSearch(main);
        RecyclerView results = search.findViewById(R.id.lv_search);
        RecyclerView history = search.findViewById(R.id.lv_history);
        search(search, "望江");
        awaitRows(results, "望江名苑 两室 近川大");
        search(search, "无此房源");
        awaitRows(results, "");
        search(search, "望江");
        awaitRows(results, "望江名苑 两室 近川大");
        // Repeating a keyword keeps one entry instead of adding a duplicate.
        assertEquals("望江|", texts(history));

        // The history is stored: a new search screen shows it once something is typed.
        search.finish();
        search = openSearch(main);
        history = search.findViewById(R.id.lv_history);
        // The history is hidden while the field is empty, even though entries are stored.
        assertEquals(View.GONE, history.getVisibility());
        ((EditText) search.findViewById(R.id.et_content)).setText("x");
        idle();
        assertEquals("望江|", texts(history));

        click(search, R.id.iv_clear_history);
        assertEquals("", texts(history));
        // results is looked up again on the new screen; the earlier reference belongs to the
        // finished one.
        results = search.findViewById(R.id.lv_search);
        search(search, "锦城华府 四室");
        awaitRows(results, "锦城华府 四室 大平层");
        search(search, "无此房源");
        awaitRows(results, "");
        // Tapping the remaining history row searches that keyword again.
        assertEquals("锦城华府 四室|", texts(history));
        history.getChildAt(0).performClick();
        awaitRows(results, "锦城华府 四室 大平层");
    }

    /**
     * The city screen lists six areas once loaded, and tapping the second asks for confirmation;
     * confirming finishes it with RESULT_OK. Robolectric does not pass that result back by itself,
     * so receiveResult hands the result intent to the main screen, with the city screen's starting
     * intent as the request. The main screen then shows the area and reloads its list for it.
     */
    @Test
    public void choosingAnAreaReloadsTheHomeList() {
        MainActivity main = startApp();
        RecyclerView homeList = main.findViewById(R.id.recycler_view);
        await(() -> names(homeList).contains("锦城华府 四室 大平层"));
        main.findViewById(R.id.tv_city).performClick();
        idle();
        CityActivity city = next(CityActivity.class);
        RecyclerView areas = city.findViewById(R.id.lv_city);
        // The adapter is checked for null first, because it may not be set until the areas have
        // loaded.
        await(() -> areas.getAdapter() != null && areas.getAdapter().getItemCount() == 6);
        areas.getChildAt(1).performClick();
        idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_msg);
        assertEquals("是否切换到高新区", message.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        idle();
        assertTrue(city.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());

        shadowOf(main).receiveResult(city.getIntent(), Activity.RESULT_OK, shadowOf(city).getResultIntent());
        idle();
        assertEquals("高新区", text(main, R.id.tv_city));
        awaitRows(homeList, "天府新城 三室 已成交");
    }

    /**
     * Filters on the second-hand page combine, and each change reloads the list. The checks cover
     * an area, then price and room type narrowing to nothing, then 不限 lifting each again, and last
     * the 'more' panel's size ranges, where 重置 drops the earlier 150㎡以上 choice before 70-90㎡ is
     * confirmed.
     */
    @Test
    public void dropDownFiltersNarrowTheListFromPageOne() {
        MainActivity main = startApp();
        main.findViewById(R.id.tv_house_property).performClick();
        idle();
        HouseActivity houses = next(HouseActivity.class);
        assertEquals("二手房", ((TabLayout) houses.findViewById(R.id.tab_house)).getTabAt(0).getText());
        View page = null;
        // The second-hand fragment is found by class; page stays null if it is missing.
        for (Fragment fragment : houses.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TwoHouseFragment) page = fragment.getView();
        }
        RecyclerView list = page.findViewById(R.id.lv_house);
        View areaButton = page.findViewById(R.id.ll_sort_area);
        await(() -> names(list).contains("锦城华府 四室 大平层"));

        // The areas come from the server for the located city; the other options from sort.json.
        await(() -> {
            areaButton.performClick();
            idle();
            return popup() != null && popup().isShowing();
        });
        // 高新区 leaves a single house; 武侯区 brings back the house seen on the first page.
        pick("高新区");
        assertEquals("高新区", ((TextView) page.findViewById(R.id.tv_sort_area)).getText().toString());
        awaitRows(list, "天府新城 三室 已成交");
        areaButton.performClick();
        idle();
        pick("武侯区");
        await(() -> names(list).contains("锦城华府 四室 大平层"));

        page.findViewById(R.id.ll_sort_price).performClick();
        idle();
        pick("100-150万");
        awaitRows(list, "望江名苑 两室 近川大");
        page.findViewById(R.id.ll_sort_type).performClick();
        idle();
        pick("四室");
        awaitRows(list, "");
        page.findViewById(R.id.ll_sort_type).performClick();
        idle();
        pick("不限");
        awaitRows(list, "望江名苑 两室 近川大");
        page.findViewById(R.id.ll_sort_price).performClick();
        idle();
        pick("不限");
        // contains is used rather than an exact match, because the unfiltered list holds more
        // houses than are listed here.
        await(() -> names(list).contains("锦城华府 四室 大平层"));

        page.findViewById(R.id.ll_sort_more).performClick();
        idle();
        pick("150㎡以上");
        pick("确定");
        awaitRows(list, "锦城华府 四室 大平层");
        // After 重置, only the choices made since count.
        page.findViewById(R.id.ll_sort_more).performClick();
        idle();
        pick("重置");
        pick("70-90㎡");
        pick("确定");
        // Three houses of 70-90㎡, in the order the server returns them; the expected string
        // depends on that order.
        awaitRows(list, "望江名苑 两室 近川大,桐梓林小区 两室 地铁口,桐梓林小区 两室 精装");

        // The houses screen's search icon opens the same search screen as the home header.
        click(houses, R.id.iv_search);
        next(SearchActivity.class);
    }
}
