/*
 * Builds and shows the drop-down pickers for the house list's sort filters and reports each choice
 * back to the view. The three single-list methods inflate the same list layout, cap its height,
 * and fill it through an inline adapter. When a row is tapped, they mark the entries with that
 * name as checked across the shared list, call the matching load method on the view, and hide the
 * popup. sortMore shows four grids backed by a MoreEntity's lists; the user can reset them from
 * the stored sort options and, on confirm, write the grids' data back into that entity. Closing a
 * popup also calls the view's dismiss.
 */
package com.drametor.houseapp.ui.fragment.house.presenter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.home.AreasBean;
import com.drametor.houseapp.entity.home.MoreEntity;
import com.drametor.houseapp.entity.sort.HouseSortBean;
import com.drametor.houseapp.entity.sort.HouseSortTypeBean;
import com.drametor.houseapp.manage.AuthManager;
import com.drametor.houseapp.ui.adapter.AreaAdapter;
import com.drametor.houseapp.ui.adapter.DecorationAdapter;
import com.drametor.houseapp.ui.adapter.ElevatorAdapter;
import com.drametor.houseapp.ui.adapter.OrientationAdapter;
import com.drametor.houseapp.ui.fragment.house.contract.HouseContract;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.widget.drop.PopWinDownUtil;

import java.util.List;

public class HousePresenter implements HouseContract.Presenter {
    /**
     * Receives every choice and every close; the presenter keeps no other state between calls,
     * since each method builds a new popup.
     */
    private HouseContract.View mRootView;
    /**
     * Used to inflate the picker layouts and passed to each popup.
     */
    private Activity activity;

    public HousePresenter(Activity activity,HouseContract.View mRootView) {
        this.mRootView = mRootView;
        this.activity = activity;
    }

    @Override
    public void sortArea(List<AreasBean> list, View view) {
        View sortView = activity.getLayoutInflater().inflate(R.layout.list_sort, null);
        RecyclerView lvSort = sortView.findViewById(R.id.lv_sort);

        RefreshUtils.initList(lvSort);

        // With more than six entries, the list is fixed to six 45dp rows and the full screen
        // width, so it scrolls instead of growing; for example, at density 3 a row is 135 px and
        // the height is 135*6 = 810 px. With six or fewer entries, the layout's own size is kept.
        if(list.size()>6){
            LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            linearParams.height = SizeUtils.dp2px(45)*6;
            linearParams.width= ScreenUtils.getScreenWidth();
            lvSort.setLayoutParams(linearParams);
        }

        // The popup is created before the adapter because each row's click handler captures it in
        // order to hide it after a choice.
        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, sortView, view);
        lvSort.setAdapter(new BaseQuickAdapter<AreasBean, BaseViewHolder>(R.layout.item_sort,list){
            @Override
            protected void convert(BaseViewHolder helper, AreasBean item) {
                helper.setText(R.id.tv_position_name,item.getArea());
                // Checked rows are drawn in green and the others in c_333333.
                helper.setTextColor(R.id.tv_position_name,ContextCompat.getColor(mContext,item.isCheck()?R.color.green:R.color.c_333333));
                helper.setOnClickListener(R.id.tv_position_name,v->{
                    // The loop rewrites the caller's list in place: each entry whose area equals
                    // the clicked one becomes checked and every other entry becomes unchecked.
                    // Duplicate names are therefore checked together, and an entry with a null
                    // area throws.
                    for(int i = 0;i<list.size();i++){
                        if(list.get(i).getArea().equals(item.getArea())){
                            list.get(i).setCheck(true);
                        }else {
                            list.get(i).setCheck(false);
                        }
                    }

                    // The view receives the same mutated list, so the check marks carry into the
                    // next call that passes it back.
                    mRootView.loadArea(item,list);
                    popWinDownUtil.hide();
                });
            }
        });

        popWinDownUtil.show();
        // Attached after show; it hides the popup and tells the view that the picker closed.
        popWinDownUtil.setOnDismissListener(()->{
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
    }

    @Override
    public void sortPrice(List<HouseSortBean> list, View view) {
        View sortView = activity.getLayoutInflater().inflate(R.layout.list_sort, null);
        RecyclerView lvSort = sortView.findViewById(R.id.lv_sort);

        RefreshUtils.initList(lvSort);

        if(list.size()>6){
            LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            linearParams.height = SizeUtils.dp2px(45)*6;
            linearParams.width= ScreenUtils.getScreenWidth();
            lvSort.setLayoutParams(linearParams);
        }

        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, sortView, view);
        lvSort.setAdapter(new BaseQuickAdapter<HouseSortBean, BaseViewHolder>(R.layout.item_sort,list){
            @Override
            protected void convert(BaseViewHolder helper, HouseSortBean item) {
                helper.setText(R.id.tv_position_name,item.getName());
                helper.setTextColor(R.id.tv_position_name,ContextCompat.getColor(mContext,item.isCheck()?R.color.green:R.color.c_333333));
                helper.setOnClickListener(R.id.tv_position_name,v->{
                    for(int i = 0;i<list.size();i++){
                        // Same selection as in sortArea, but matched on getName.
                        if(list.get(i).getName().equals(item.getName())){
                            list.get(i).setCheck(true);
                        }else {
                            list.get(i).setCheck(false);
                        }
                    }

                    mRootView.loadPrice(item,list);
                    popWinDownUtil.hide();
                });
            }
        });

        popWinDownUtil.show();
        popWinDownUtil.setOnDismissListener(()->{
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
    }

    @Override
    public void sortType(List<HouseSortTypeBean> list, View view) {
        View sortView = activity.getLayoutInflater().inflate(R.layout.list_sort, null);
        RecyclerView lvSort = sortView.findViewById(R.id.lv_sort);

        RefreshUtils.initList(lvSort);

        if(list.size()>6){
            LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            linearParams.height = SizeUtils.dp2px(45)*6;
            linearParams.width= ScreenUtils.getScreenWidth();
            lvSort.setLayoutParams(linearParams);
        }

        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, sortView, view);
        lvSort.setAdapter(new BaseQuickAdapter<HouseSortTypeBean, BaseViewHolder>(R.layout.item_sort,list){
            @Override
            protected void convert(BaseViewHolder helper, HouseSortTypeBean item) {
                helper.setText(R.id.tv_position_name,item.getName());
                helper.setTextColor(R.id.tv_position_name,ContextCompat.getColor(mContext,item.isCheck()?R.color.green:R.color.c_333333));
                helper.setOnClickListener(R.id.tv_position_name,v->{
                    for(int i = 0;i<list.size();i++){
                        // Same selection as in sortArea, matched on getName; an entry with a null
                        // name throws here.
                        if(list.get(i).getName().equals(item.getName())){
                            list.get(i).setCheck(true);
                        }else {
                            list.get(i).setCheck(false);
                        }
                    }
                    mRootView.loadType(item,list);
                    popWinDownUtil.hide();
                });
            }
        });

        popWinDownUtil.show();
        popWinDownUtil.setOnDismissListener(()->{
            popWinDownUtil.hide();
            mRootView.dismiss();
        });
    }

    @Override
    public void sortMore(MoreEntity more, View view) {
        // One inflated layout holds all four grids, and each grid shows four columns.
        View sortMore = activity.getLayoutInflater().inflate(R.layout.list_more, null);
        RecyclerView lvArea = sortMore.findViewById(R.id.lv_area);
        RecyclerView lvOrientation = sortMore.findViewById(R.id.lv_orientation);
        RecyclerView lvDecoration = sortMore.findViewById(R.id.lv_decoration);
        RecyclerView lvElevator = sortMore.findViewById(R.id.lv_elevator);

        TextView tvClear = sortMore.findViewById(R.id.tv_clear_sort);
        TextView tvSure = sortMore.findViewById(R.id.tv_sure_sort);

        RefreshUtils.initGrid(activity,lvArea,4);
        RefreshUtils.initGrid(activity,lvOrientation,4);
        RefreshUtils.initGrid(activity,lvDecoration,4);
        RefreshUtils.initGrid(activity,lvElevator,4);

        AreaAdapter areaAdapter = new AreaAdapter();
        lvArea.setAdapter(areaAdapter);

        // Each grid starts with the matching list taken from more.
        areaAdapter.setNewData(more.getArea());

        OrientationAdapter orientationAdapter = new OrientationAdapter();

        lvOrientation.setAdapter(orientationAdapter);

        orientationAdapter.setNewData(more.getOrientation());

        DecorationAdapter decorationAdapter = new DecorationAdapter();

        lvDecoration.setAdapter(decorationAdapter);

        decorationAdapter.setNewData(more.getDecoration());

        ElevatorAdapter elevatorAdapter = new ElevatorAdapter();

        lvElevator.setAdapter(elevatorAdapter);

        elevatorAdapter.setNewData(more.getElevator());

        // Unlike the single-list pickers, this layout gets no height cap.
        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(activity, sortMore, view);

        popWinDownUtil.show();

        popWinDownUtil.setOnDismissListener(()->{
            popWinDownUtil.hide();
            mRootView.dismiss();
        });

        //重置
        tvClear.setOnClickListener(v->{
            // Clearing loads fresh copies of the stored sort options into the grids; more takes
            // them on confirm.
            areaAdapter.setNewData(AuthManager.getSort().getMore().getArea());
            orientationAdapter.setNewData(AuthManager.getSort().getMore().getOrientation());
            decorationAdapter.setNewData(AuthManager.getSort().getMore().getDecoration());
            elevatorAdapter.setNewData(AuthManager.getSort().getMore().getElevator());
        });

        // Confirming sends more with the lists the grids show, which after a clear are the fresh
        // ones.
        tvSure.setOnClickListener(v->{
            // The adapters' current data is written back into more before loadMore, so the view
            // receives whatever the grids hold at confirm time.
            more.setArea(areaAdapter.getData());
            more.setOrientation(orientationAdapter.getData());
            more.setDecoration(decorationAdapter.getData());
            more.setElevator(elevatorAdapter.getData());
            mRootView.loadMore(more);
            popWinDownUtil.hide();
            // The view is told directly that the picker closed, just as the dismiss listener does.
            mRootView.dismiss();
        });
    }
}
