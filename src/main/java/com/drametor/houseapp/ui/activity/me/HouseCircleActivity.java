/*
 * Lists the user's own house-circle posts, using the lv and swipe provided by BaseListActivity.
 * Page loads go through getCircle as request 1001, and pageNumber decides whether the results
 * replace or extend the list. The adapter's del callback asks for confirmation and sends a delete
 * as request 1002. When that delete succeeds, the list reloads from page 1.
 */
package com.drametor.houseapp.ui.activity.me;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.base.BaseListActivity;
import com.drametor.houseapp.entity.circle.CircleEntity;
import com.drametor.houseapp.network.HttpCent;
import com.drametor.houseapp.ui.adapter.CricleAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.widget.ConfirmDialog;

import java.util.List;

/**
 * 我的房圈
 */
public class HouseCircleActivity extends BaseListActivity implements CricleAdapter.CircleCallBack {

    private int pageNumber=1;
    CricleAdapter adapter;

    /**
     * This value is sent with every HttpCent.circle request; initView passes the same value 2 to
     * the adapter.
     */
    private int type=2;

    @Override
    public void initView() {
        super.initView();

        setTitle("我的房圈");
        RefreshUtils.initList(lv);
        adapter=new CricleAdapter();
        adapter.setType(2);
        adapter.setCallBack(this);
        onAdapter(adapter);
        getCircle();

    }

    private void getCircle(){
        callBack(HttpCent.circle(pageNumber,type),false,true,1001);
    }

    @Override
    public void onSucess(Object o, int id) {
        super.onSucess(o, id);
        if(id==1001){

            // The response is cast to String here, so a non-String response would throw.
            List<CircleEntity> list= JSONObject.parseArray((String) o,CircleEntity.class);

            if(pageNumber==1){
                adapter.setNewData(list);
                // Load-more is switched off if the first page does not fill the list.
                adapter.disableLoadMoreIfNotFullPage();
            }else{
                // An empty later page ends paging and returns before loadMoreComplete.
                if(list==null||list.size()==0){
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter,lv);
        }else if(id==1002){
            // After a delete, reloading from page 1 rebuilds the list without the removed post.
            pageNumber=1;
            getCircle();
        }

    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        swipe.setRefreshing(false);
        pageNumber++;
        getCircle();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Passing true hides the load-more footer while page 1 reloads.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getCircle();
    }

    @Override
    public void like(CircleEntity entity) {

    }

    @Override
    public void comment(CircleEntity entity) {

    }

    @Override
    public void share(CircleEntity entity) {

    }

    @Override
    public void del(CircleEntity entity) {
        // Only the right-hand "确定" button has a listener, so cancelling sends nothing.
        ConfirmDialog.showDialog(this, "温馨提示", "是否删除?", "取消", "确定",null,
                new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        callBack(HttpCent.delCirlcle(entity.getId()),1002);
                    }
                });
    }
}
