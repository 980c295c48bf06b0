/*
 * Declares both sides of the house-list sort filters: the presenter opens a picker anchored on a
 * given view, and the view receives the chosen item with the updated list, or the whole
 * MoreEntity, and is told when a picker closes.
 */
package com.drametor.houseapp.ui.fragment.house.contract;

import com.drametor.houseapp.entity.home.AreasBean;
import com.drametor.houseapp.entity.home.MoreEntity;
import com.drametor.houseapp.entity.sort.HouseSortBean;
import com.drametor.houseapp.entity.sort.HouseSortTypeBean;

import java.util.List;

public interface HouseContract {

    interface View {
        void loadArea(AreasBean item,List<AreasBean> list);

        void loadPrice(HouseSortBean item,List<HouseSortBean> list);

        void loadType(HouseSortTypeBean item,List<HouseSortTypeBean> list);

        void loadMore(MoreEntity more);

        void dismiss();
    }

    interface Presenter {
        void sortArea(List<AreasBean> list, android.view.View view);
        void sortPrice(List<HouseSortBean> list, android.view.View view);
        void sortType(List<HouseSortTypeBean> list, android.view.View view);
        void sortMore(MoreEntity more, android.view.View view);
    }
}
