/*
 * Hosts two broker pages, house management and customer management, in a ViewPager linked to a
 * TabLayout, with a back button that closes the screen. initView builds the fragment list and
 * hands it, with the title list and the badge count list, to the pager adapter, then ties the tabs
 * to the pager.
 */
package com.drametor.houseapp.ui.activity.me.broker;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.ui.adapter.SimpleFragmentPagerAdapter;
import com.drametor.houseapp.ui.fragment.borker.CoustomerManageFragment;
import com.drametor.houseapp.ui.fragment.borker.HouseManageFragment;
import com.drametor.houseapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BorkerActivity extends BaseActivity {

    /**
     * Tab labels, matched to fgList by position, so their order must follow the fragment order;
     * the list's size also sets the offscreen page limit.
     */
    List<String> title = Arrays.asList("房源信息", "客户管理");
    List<Fragment> fgList;
    private SimpleFragmentPagerAdapter mPagerAdapter;
    /**
     * Handed to the adapter empty; nothing in this class adds to it.
     */
    private List<Integer> mBadgeCountList = new ArrayList<>();

    @BindView(R.id.tab_borker)
    TabLayout tabBorker;
    @BindView(R.id.vp_borker)
    ViewPager vpBorker;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_borker_title)
    RelativeLayout llBorkerTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_borker;
    }

    @Override
    public void initView() {
        hideTitle();
        // The layout's own title bar, llBorkerTitle, is passed to UIUtils.initBar in place of the
        // base title hidden just above.
        UIUtils.initBar(this, llBorkerTitle);

        fgList = new ArrayList<>();
        fgList.add(HouseManageFragment.newInstance());
        fgList.add(CoustomerManageFragment.newInstance());
        mPagerAdapter = new SimpleFragmentPagerAdapter(this, getSupportFragmentManager(), fgList, title, mBadgeCountList);
        vpBorker.setAdapter(mPagerAdapter);
        // Runs after setAdapter, so the tabs take their labels from the adapter's page titles.
        tabBorker.setupWithViewPager(vpBorker);
        // The limit equals the page count (2), so neither fragment is destroyed and rebuilt when
        // the user switches tabs.
        vpBorker.setOffscreenPageLimit(title.size());

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
