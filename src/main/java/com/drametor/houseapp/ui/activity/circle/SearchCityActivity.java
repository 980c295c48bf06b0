/*
 * Lets the user pick a location from AMap input tips. initView sets up the list and adapter,
 * registers the activity as a text watcher, and runs a first search for the saved "poiname". Each
 * text change then starts a new search, limited to the saved city and centred on the current
 * location. Results arrive asynchronously in onGetInputtips and replace the shown list. Tapping a
 * tip marks it as selected, and the title bar's right button returns the chosen Tip to the caller.
 */
package com.drametor.houseapp.ui.activity.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.manage.LocationManeger;
import com.drametor.houseapp.ui.adapter.SearchAddressAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

public class SearchCityActivity extends BaseActivity implements TextWatcher, Inputtips.InputtipsListener, SearchAddressAdapter.OnItemClickLisenter {
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.lv_address)
    RecyclerView lvAddress;
    /**
     * The city is read once, when the activity object is constructed, so a city saved later is not
     * seen by this instance.
     */
    private String city = SPUtils.getInstance().getString("city");
    private List<Tip> mList = new ArrayList<>();
    SearchAddressAdapter adapter;
    /**
     * The last successful result list, which onItemClick shows again after changing the selection
     * flags.
     */
    List<Tip> list;
    /**
     * The selected tip. It is null until the user taps one, and the right button refuses to finish
     * while it is null.
     */
    Tip item;

    @Override
    protected int getLayout() {
        return R.layout.activity_city_search;
    }

    @Override
    public void initView() {
        setTitle("所在位置");
        RefreshUtils.initList(lvAddress);
        showRightText("完成", view -> {
            if (item == null) {
                MyToast.show("请选择地址");
                return;
            }
            // The launching intent is reused, so the result carries its original extras plus the
            // chosen tip under "extra".
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", item);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
        etAddress.addTextChangedListener(this);
        adapter = new SearchAddressAdapter();
        lvAddress.setAdapter(adapter);
        adapter.setOnItemClickLisenter(this);
        // Searching for the saved place name fills the list before the user types anything.
        search(SPUtils.getInstance().getString("poiname"));

    }

    @Override
    public void initData() {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke fires a new trimmed query. The list reflects whichever reply arrives in
        // onGetInputtips.
        search(s.toString().trim());
    }

    private void search(String text) {
        InputtipsQuery inputquery = new InputtipsQuery(text, city);
        // Restricts the tips to the city read at construction.
        inputquery.setCityLimit(true);
        // Double.valueOf throws NumberFormatException if either stored coordinate string is not a
        // number, and NullPointerException if it is null.
        inputquery.setLocation(new LatLonPoint(Double.valueOf(LocationManeger.getLat()), Double.valueOf(LocationManeger.getLng())));
        Inputtips inputTips = new Inputtips(SearchCityActivity.this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        if (rCode == 1000) {// 正确返回
            // The ID field serves as the selection flag that onItemClick sets. Resetting it to "0"
            // makes fresh results start unselected.
            for (Tip tip : list) {
                tip.setID("0");
            }
            this.list = list;
            adapter.setNewData(list);
        }
    }

    @Override
    public void onItemClick(Tip item) {
        this.item = item;
        //显示选中
        for (Tip tip : adapter.getData()) {
            // Matching is by name, so every tip that shares the tapped name is set to "1". For
            // example, two results both named "Station" would both show as selected.
            if (tip.getName().equals(item.getName())) {
                tip.setID("1");
            } else {
                tip.setID("0");
            }
        }
        // The list is shown again so the adapter redraws the rows with their updated flags.
        adapter.setNewData(list);
    }
}
