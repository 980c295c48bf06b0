/*
 * Checks location handling and the map screen. A fake position can be set through the
 * house.location system property before the app starts, and LocationManeger then holds the
 * district, city, coordinates and address resolved at start. placeOfFirstActivity goes from the
 * community activities list to the first activity's detail and taps its address to open the map.
 * With fix false it sets the property to none so the map finds no position, and its caller clears
 * it. The map tests check the place marker, the camera target, and the route dialog shown after
 * tapping the marker.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.graphics.Point;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.drametor.houseapp.manage.LocationManeger;
import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.home.ActiveActivity;
import com.drametor.houseapp.ui.activity.home.ActiveInfoActivity;
import com.drametor.houseapp.ui.activity.home.MapActivity;

import org.junit.Test;

public class MapTest extends AppTestCase {

    @Test
    public void theAppTakesAFixAtStartAndCachesIt() {
        // Cleared in finally so the fake position cannot reach later tests, even when an assertion
        // fails.
        System.setProperty("house.location", "30.5804,104.0633");
        try {
            MainActivity main = startApp();
            assertEquals("金融城家园", text(main, R.id.tv_city));
            assertEquals("高新区", LocationManeger.getAreas());
            assertEquals("成都市", LocationManeger.getCity());
            assertEquals("30.5804", LocationManeger.getLat());
            assertEquals("104.0633", LocationManeger.getLng());
            assertEquals("成都市高新区交子大道177号", LocationManeger.getAddress());
        } finally {
            System.clearProperty("house.location");
        }
    }

    /** Opens the map of the first activity's place from its detail page; without fix, the phone finds no position there. */
    private MapActivity placeOfFirstActivity(boolean fix) {
        MainActivity main = startLoggedIn("13800000002");
        click(main, R.id.tv_plot_active);
        ActiveActivity list = next(ActiveActivity.class);
        RecyclerView rows = list.findViewById(R.id.lv_active);
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        ActiveInfoActivity info = next(ActiveInfoActivity.class);
        await(() -> text(info, R.id.tv_active_address).equals("天府新城会所"));
        // Set only after the detail has loaded, so the start and the lists above use the usual
        // position and only the map screen sees none.
        if (!fix) System.setProperty("house.location", "none");
        click(info, R.id.tv_active_address);
        return next(MapActivity.class);
    }

    @Test
    public void withoutAFixThePlaceIsStillShown() {
        try {
            MapActivity map = placeOfFirstActivity(false);
            MapView view = map.findViewById(R.id.map);
            // The marker shows and the map moves to the place.
            await(() -> view.getMap().getMapScreenMarkers().size() == 1
                    && Math.abs(view.getMap().getCameraPosition().target.latitude - 30.5501) < 1e-4);
        } finally {
            System.clearProperty("house.location");
        }
    }

    @Test
    public void aPlaceOnTheMapAndTheRouteToIt() {
        MapActivity map = placeOfFirstActivity(true);
        MapView view = map.findViewById(R.id.map);
        await(() -> view.getMap().getMapScreenMarkers().size() == 1);

        // Tap the marker: the route dialog from where the phone is (the first place) to the activity.
        Point p = view.getMap().getProjection().toScreenLocation(view.getMap().getMapScreenMarkers().get(0).getPosition());
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 50 ms apart, make a tap just above the marker's projected
        // screen point.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
        idleFor(500);
        // The route dialog is found under the empty tag it was added with.
        DialogFragment navi = (DialogFragment) map.getFragmentManager().findFragmentByTag("");
        View dialog = navi.getView();
        assertEquals("成都市武侯区科华北路61号", ((TextView) dialog.findViewById(R.id.tv_navi_start)).getText().toString());
        assertEquals("天府新城会所", ((TextView) dialog.findViewById(R.id.tv_navi_end)).getText().toString());
        // The distance runs from the start address above, which is the phone's position, to the
        // activity's place.
        assertTrue(texts(dialog).contains("直线距离9.2公里"));
        // No map app to hand the route to here.
        dialog.findViewById(R.id.tv_navi_go).performClick();
        // Without a map app in the test environment, tapping go shows a toast instead of starting
        // one.
        awaitToast("未找到地图应用");
        dialog.findViewById(R.id.tv_navi_cancel).performClick();
        idle();
        // After cancel the fragment is either being removed or already gone, depending on whether
        // the removal has run yet.
        assertTrue(navi.isRemoving() || !navi.isAdded());
    }
}
