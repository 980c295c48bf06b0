/*
 * Hosts three house-listing fragments in a ViewPager with matching tabs, and provides back and
 * search buttons. initView builds the fragment list in the same order as the title list, because
 * the pager adapter pairs them by position, then links the tabs to the pager. initData does
 * nothing.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.ui.adapter.SimpleFragmentPagerAdapter;
import com.drametor.houseapp.ui.fragment.house.NewHouseFragment;
import com.drametor.houseapp.ui.fragment.house.RentHouseFragment;
import com.drametor.houseapp.ui.fragment.house.TwoHouseFragment;
import com.drametor.houseapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HouseActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_house)
    TabLayout tabHouse;
    @BindView(R.id.ll_house)
    LinearLayout llHouse;
    @BindView(R.id.vp_house)
    ViewPager vpHouse;
    /**
     * Tab titles. Position i labels fgList entry i.
     */
    List<String> title = Arrays.asList("二手房","新房", "租房");
    private SimpleFragmentPagerAdapter mPagerAdapter;
    List<Fragment> fgList ;
    /**
     * Empty badge counts handed to the pager adapter.
     */
    private List<Integer> mBadgeCountList = new ArrayList<>();

    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this,llHouse);
        fgList = new ArrayList<>();

        fgList.add(TwoHouseFragment.newInstance());
        fgList.add(NewHouseFragment.newInstance());
        fgList.add(RentHouseFragment.newInstance());

        mPagerAdapter = new SimpleFragmentPagerAdapter(this, getSupportFragmentManager(), fgList, title, mBadgeCountList);
        vpHouse.setAdapter(mPagerAdapter);
        // The tabs take their labels and selection from the pager once its adapter is set.
        tabHouse.setupWithViewPager(vpHouse);
        // The limit equals the tab count of 3, so all three fragments stay created once loaded.
        vpHouse.setOffscreenPageLimit(title.size());
    }

    @Override
    public void initData() {

    }




    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The search icon has no field; it is bound only for this click.
            case R.id.iv_search:
                UIUtils.jumpToPage(SearchActivity.class);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_house;
    }

}
