/*
 * Lists four utility charges for one community and opens the payment page for the one the user
 * picks. The community and the service row arrive as intent extras from the service screen. A
 * successful payment is passed back up by finishing with RESULT_OK, which makes the caller reload
 * its data.
 */
package com.drametor.houseapp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.home.PropertyBean;
import com.drametor.houseapp.entity.home.TenementEntity;
import com.drametor.houseapp.entity.home.TenementFeeBean;
import com.drametor.houseapp.ui.adapter.TenementFeeAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TenementFeeActivity extends BaseActivity implements TenementFeeAdapter.TenementCallBack {
    @BindView(R.id.lv_tenement)
    RecyclerView lvTenement;
    /**
     * Set from the "contact" extra in initView; pay reads its id, so initView must have run first.
     */
    private PropertyBean propertyBean;
    private TenementEntity entity;
    /**
     * 1 物业费 4 气费 5 电费 6 水费
     */
    private int type = 1;

    @Override
    public void initView() {
        setTitle("物业缴费");
        propertyBean = getIntent().getParcelableExtra("contact");
        // Defaults to 1 when the extra is absent.
        type = getIntent().getIntExtra("type", 1);
        entity = getIntent().getParcelableExtra("poiname");
        RefreshUtils.initList(lvTenement);
        List<TenementFeeBean> list = new ArrayList<>();
        // Each row pairs a price from the community with the code listed in the comment above; for
        // example, water uses code 6.
        list.add(new TenementFeeBean(propertyBean.getWater_price(), "水费", 6));
        list.add(new TenementFeeBean(propertyBean.getElectricity_price(), "电费", 5));
        list.add(new TenementFeeBean(propertyBean.getGasfee_price(), "气费", 4));
        list.add(new TenementFeeBean(propertyBean.getProperty_price(), "物业费", 1));
        TenementFeeAdapter adapter = new TenementFeeAdapter();
        adapter.setCallBack(this);
        lvTenement.setAdapter(adapter);
        adapter.setNewData(list);
    }

    @Override
    public void initData() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tenementfee;
    }


    @Override
    public void pay(TenementFeeBean bean) {
        Bundle bundle = new Bundle();
        bundle.putDouble("extra", bean.getPrice());
        // The chosen code overwrites the service entity's type before it is sent, so for
        // electricity the payment page sees 5 rather than the 1 the entity arrived with.
        entity.setType(bean.getType());
        bundle.putParcelable("poiname", entity);
        bundle.putInt("id", propertyBean.getId());
        bundle.putInt("type", bean.getType());
        UIUtils.jumpToPage(bundle, this, PayFeesActivity.class, 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    // Returning the incoming intent with RESULT_OK is what lets TenementActivity
                    // refresh under 1002 after a payment.
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                    break;

            }
        }
    }
}
