/*
 * Shows one of seven option lists as a single-column pick list and returns the tapped item. The
 * int extra "extra" selects the list; all seven come from the data held by AuthManager.getSort().
 * Each branch builds an adapter that shows the item names in item_area rows. A tap puts the chosen
 * bean under "extra" on the activity's own start intent, sets RESULT_OK and finishes. The branches
 * differ only in the source list and bean class; floor type, use and house_type reuse
 * OrientationBean.
 */
package com.drametor.houseapp.ui.activity.me.broker;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.DecorationBean;
import com.drametor.houseapp.entity.home.ElevatorBean;
import com.drametor.houseapp.entity.home.OrientationBean;
import com.drametor.houseapp.entity.sort.HouseSortTypeBean;
import com.drametor.houseapp.manage.AuthManager;
import com.drametor.houseapp.utils.RefreshUtils;

import java.util.List;

public class SortActivity extends BaseActivity {

    /**
     * Values the caller passes as "extra". 1 picks the house types. 2–7 pick orientation, floor
     * type, elevator, decoration, use and house_type from the "more" group.
     */
    public static final int SORT_ONE = 1;
    public static final int SORT_TWO = 2;
    public static final int SORT_THREE = 3;
    public static final int SORT_FOUR = 4;
    public static final int SORT_FIVE = 5;
    public static final int SORT_SIX = 6;
    public static final int SORT_SEVEN = 7;
    @BindView(R.id.lv_area)
    RecyclerView lvArea;
    /**
     * Kept as a field so the shared noEmpty call after the branches can reach whichever adapter
     * was built.
     */
    BaseQuickAdapter adapter;
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_area;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        RefreshUtils.initList(lvArea);
        // Defaults to 0 when the extra is absent. For 0 or any other value outside 1–7 no branch
        // runs, so adapter is still null when it reaches noEmpty.
        type = getIntent().getIntExtra("extra", 0);
        if (type == SORT_ONE) {
            List<HouseSortTypeBean> data = AuthManager.getSort().getHouseType();
            // The first house-type entry is dropped before display, so position 0 in the list
            // shows the second entry of the source list.
            data.remove(0);
            adapter = new BaseQuickAdapter<HouseSortTypeBean, BaseViewHolder>(R.layout.item_area, data) {
                @Override
                protected void convert(BaseViewHolder helper, HouseSortTypeBean item) {
                    helper.setText(R.id.tv_area_name, item.getName());
                }
            };
            lvArea.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = getIntent();
                // The bean can travel in an Intent because it is Parcelable or Serializable;
                // Intent.putExtra has no overload for plain objects. The same holds for every
                // other branch.
                intent.putExtra("extra", data.get(position));
                setResult(RESULT_OK, intent);
                finish();
            });
        } else if (type == SORT_TWO) {
            List<OrientationBean> data = AuthManager.getSort().getMore().getOrientation();
            adapter = new BaseQuickAdapter<OrientationBean, BaseViewHolder>(R.layout.item_area, data) {
                @Override
                protected void convert(BaseViewHolder helper, OrientationBean item) {
                    helper.setText(R.id.tv_area_name, item.getName());
                }
            };
            lvArea.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = getIntent();
                intent.putExtra("extra", data.get(position));
                setResult(RESULT_OK, intent);
                finish();
            });
        } else if (type == SORT_THREE) {
            // Floor types are read into OrientationBean, so the caller receives that class for
            // type 3, just as for 6 and 7.
            List<OrientationBean> data = AuthManager.getSort().getMore().getFloor_type();
            adapter = new BaseQuickAdapter<OrientationBean, BaseViewHolder>(R.layout.item_area, data) {
                @Override
                protected void convert(BaseViewHolder helper, OrientationBean item) {
                    helper.setText(R.id.tv_area_name, item.getName());
                }
            };
            lvArea.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = getIntent();
                intent.putExtra("extra", data.get(position));
                setResult(RESULT_OK, intent);
                finish();
            });
        } else if (type == SORT_FOUR) {
            List<ElevatorBean> data = AuthManager.getSort().getMore().getElevator();
            adapter = new BaseQuickAdapter<ElevatorBean, BaseViewHolder>(R.layout.item_area, data) {
                @Override
                protected void convert(BaseViewHolder helper, ElevatorBean item) {
                    helper.setText(R.id.tv_area_name, item.getName());
                }
            };
            lvArea.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = getIntent();
                intent.putExtra("extra", data.get(position));
                setResult(RESULT_OK, intent);
                finish();
            });
        } else if (type == SORT_FIVE) {
            List<DecorationBean> data = AuthManager.getSort().getMore().getDecoration();
            adapter = new BaseQuickAdapter<DecorationBean, BaseViewHolder>(R.layout.item_area, data) {
                @Override
                protected void convert(BaseViewHolder helper, DecorationBean item) {
                    helper.setText(R.id.tv_area_name, item.getName());
                }
            };
            lvArea.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = getIntent();
                intent.putExtra("extra", data.get(position));
                setResult(RESULT_OK, intent);
                finish();
            });
        } else if (type == SORT_SIX) {
            List<OrientationBean> data = AuthManager.getSort().getMore().getUse();
            adapter = new BaseQuickAdapter<OrientationBean, BaseViewHolder>(R.layout.item_area, data) {
                @Override
                protected void convert(BaseViewHolder helper, OrientationBean item) {
                    helper.setText(R.id.tv_area_name, item.getName());
                }
            };
            lvArea.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = getIntent();
                intent.putExtra("extra", data.get(position));
                setResult(RESULT_OK, intent);
                finish();
            });
        } else if (type == SORT_SEVEN) {
            List<OrientationBean> data = AuthManager.getSort().getMore().getHouse_type();
            adapter = new BaseQuickAdapter<OrientationBean, BaseViewHolder>(R.layout.item_area, data) {
                @Override
                protected void convert(BaseViewHolder helper, OrientationBean item) {
                    helper.setText(R.id.tv_area_name, item.getName());
                }
            };
            lvArea.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = getIntent();
                intent.putExtra("extra", data.get(position));
                setResult(RESULT_OK, intent);
                finish();
            });
        }
        // Called once for whichever branch ran.
        RefreshUtils.noEmpty(adapter, lvArea);

    }

}
