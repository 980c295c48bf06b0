/*
 * Shows the user's community service screen: it asks the server for the user's communities, shows
 * the first one's name and balance, and fills the adapter with four fixed service rows. Tapping
 * the area name opens a picker whose result replaces the current community. Pay and pre-pay
 * callbacks from the adapter open fee pages under request code 1002. A successful return from any
 * of those pages reloads the community list, which resets the display to the list's first entry.
 */
package com.drametor.houseapp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.PropertyBean;
import com.drametor.houseapp.entity.home.TenementEntity;
import com.drametor.houseapp.network.PropertyHttpCent;
import com.drametor.houseapp.ui.adapter.TenementAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ConfirmDialog;
import com.drametor.houseapp.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

public class TenementActivity extends BaseActivity implements TenementAdapter.TenementCallBack {
    @BindView(R.id.rl_tenement_title)
    RelativeLayout rlTenementTitle;
    @BindView(R.id.lv_service)
    RecyclerView lvService;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_area_money)
    TextView tvAreaMoney;
    /**
     * Parsed community list from the 1001 response; only its first entry is used on load.
     */
    List<PropertyBean> list;
    /**
     * Current community; null until onSucess or the picker sets it, so toPay and subPay expect one
     * of those to have run first.
     */
    PropertyBean propertyBean;
    TenementAdapter adapter;

    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this, rlTenementTitle);
        RefreshUtils.initList(lvService);
        adapter = new TenementAdapter();
        lvService.setAdapter(adapter);
        // Registering this activity is what routes the adapter's toPay and subPay calls here.
        adapter.setCallBack(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initData() {
        // Code 1001 here tags the network response in onSucess; it is a separate channel from the
        // 1001 page request handled in onActivityResult.
        callBack(PropertyHttpCent.communityUser(), 1001);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_area_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_area_name:
                // Opens the community picker; the chosen community comes back under 1001 in
                // onActivityResult.
                UIUtils.jumpToPage(this, PlotActivity.class, 1001);
                break;
            case R.id.iv_back:
                finish();
                break;
        }

    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            list = JSONObject.parseArray(result.toString(), PropertyBean.class);
            // A missing or empty list means no community is bound, so an alert is shown and
            // dismissing it closes the screen.
            if (list == null || list.size() == 0) {
                ConfirmDialog.showAlert(this, "温馨提示", "您还有没有绑定小区，请先联系物业绑定小区", "我知道了", dialog -> {
                    finish();
                });
            } else {
                propertyBean = this.list.get(0);
                tvAreaName.setText(propertyBean.getName());
                tvAreaMoney.setText(UIUtils.getMoney(propertyBean.getCommunity_money()));
                adapter.setBean(propertyBean);
                // This local list shadows the field; the type values 1 and 2 on the last two rows
                // select the property and parking branches in toPay and subPay.
                List<TenementEntity> list = new ArrayList<>();
                list.add(new TenementEntity("预约服务", "需要帮助，请提前2小时预约我们"));
                list.add(new TenementEntity("安装与维修", "水、电、气、宽带等服务"));
                list.add(new TenementEntity("物业缴费", "水费、电费、气费、物业费", 1));
                list.add(new TenementEntity("停车缴费", "地下停车提前缴费", 2));
                adapter.setNewData(list);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // A picked community replaces propertyBean for later payments and the
                    // adapter's bean for the bookings.
                    propertyBean = data.getParcelableExtra("extra");
                    tvAreaName.setText(propertyBean.getName());
                    tvAreaMoney.setText(UIUtils.getMoney(propertyBean.getCommunity_money()));
                    adapter.setBean(propertyBean);
                    break;
                // Any successful fee or recharge page re-requests the community list, so onSucess
                // shows the first community again even if another one had been picked.
                case 1002:
                    callBack(PropertyHttpCent.communityUser(), 1001);
                    break;

            }
        }
    }

    @Override
    public void toPay(TenementEntity bean) {
        Bundle bundle = new Bundle();
        // Type 1 (property) goes to the fee breakdown page with the property price and the whole
        // community, so that page can also list water, electricity and gas; types other than 1 and
        // 2 do nothing.
        if (bean.getType() == 1) {
            bundle.putDouble("extra", propertyBean.getProperty_price());
            bundle.putParcelable("poiname", bean);
            bundle.putParcelable("contact", propertyBean);
            UIUtils.jumpToPage(bundle, this, TenementFeeActivity.class, 1002);
        } else if (bean.getType() == 2) {
            // Parking opens payment only when something is owed; for example, a parking price of 0
            // shows a toast and stays on this screen.
            if (propertyBean.getParking_price() > 0) {
                bundle.putDouble("extra", propertyBean.getParking_price());
                bundle.putParcelable("poiname", bean);
                bundle.putInt("id", propertyBean.getId());
                UIUtils.jumpToPage(bundle, this, PayFeesActivity.class, 1002);
            } else {
                MyToast.show("您暂无需要缴纳的停车费!");
            }
        }
    }

    @Override
    public void subPay(TenementEntity bean) {
        // Both branches open the same recharge page with the community id and differ only in the
        // type label string; other types do nothing.
        if (bean.getType() == 1) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("poiname", bean);
            bundle.putInt("id", propertyBean.getId());
            bundle.putString("type", "预存物业费");
            UIUtils.jumpToPage(bundle, this, SubRechargeActivity.class, 1002);
        } else if (bean.getType() == 2) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("poiname", bean);
            bundle.putInt("id", propertyBean.getId());
            bundle.putString("type", "预存停车费");
            UIUtils.jumpToPage(bundle, this, SubRechargeActivity.class, 1002);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_tenement;
    }
}
