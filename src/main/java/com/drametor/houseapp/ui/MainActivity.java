/*
 * initView builds a three-tab bottom bar from parallel title and icon arrays and shows the first
 * tab; initData starts a single location request. Tab switches go through showFragment, which
 * hides every fragment made so far and then either adds or shows the chosen one, so each tab's
 * fragment stays alive once built. onDestroy releases the location client.
 */
package com.drametor.houseapp.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.manage.LocationManeger;
import com.drametor.houseapp.ui.fragment.CircleFragment;
import com.drametor.houseapp.ui.fragment.HomeFragment;
import com.drametor.houseapp.ui.fragment.MeFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * The app's shell: a bottom tab bar switching the home, circle and me tabs. A tab's fragment is
 * made the first time it is chosen. At start it takes one location fix and caches it
 * (LocationManeger), which the banner, circle, activity and search requests read.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.fragment_contain)
    FrameLayout fragmentContain;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    /**
     * titles, icons, selectIcons and fragments are all indexed by the tab position, 0 to 2. A
     * fourth title without matching icon entries would throw ArrayIndexOutOfBoundsException when
     * its tab is drawn.
     */
    private final String[] titles = {"首页", "房圈", "我的"};
    private final int[] icons = {R.mipmap.tab_home, R.mipmap.tab_circle, R.mipmap.tab_me};
    private final int[] selectIcons = {R.mipmap.tab_home_pre, R.mipmap.tab_circle_pre, R.mipmap.tab_me_pre};
    private final Fragment[] fragments = new Fragment[3];
    private AMapLocationClient locationClient;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        hideTitle();
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Copies i into an effectively final local so each anonymous tab entry keeps its own
            // position.
            int index = i;
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titles[index];
                }

                @Override
                public int getTabSelectedIcon() {
                    return selectIcons[index];
                }

                @Override
                public int getTabUnselectedIcon() {
                    return icons[index];
                }
            });
        }
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showFragment(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Attaches the home fragment at start so the container is not empty before any tab is
        // tapped.
        showFragment(0);
    }

    @Override
    public void initData() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(true);
        // Once-location mode asks for a single fix; setNeedAddress makes that fix carry address
        // data as well.
        option.setOnceLocation(true);
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(location -> {
            // Only a successful fix is saved; on failure the cached location is left as it was.
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                LocationManeger.save(location);
            }
        });
        locationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient is created in initData, so this call relies on initData having run.
        locationClient.onDestroy();
    }

    private void showFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) transaction.hide(fragment);
        }
        // A tab's fragment is built only the first time it is chosen: position 0 is home, 1 is
        // circle, and any other value is me. Tapping tab 1 twice, for example, creates
        // CircleFragment once and then just shows it.
        if (fragments[position] == null) {
            if (position == 0) fragments[position] = HomeFragment.newInstance();
            else if (position == 1) fragments[position] = CircleFragment.newInstance();
            else fragments[position] = MeFragment.newInstance();
            transaction.add(R.id.fragment_contain, fragments[position]);
        } else {
            transaction.show(fragments[position]);
        }
        // commitAllowingStateLoss lets the switch run even after state has been saved, though the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
