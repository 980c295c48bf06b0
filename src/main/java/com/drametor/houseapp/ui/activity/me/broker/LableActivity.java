/*
 * Lets the user tick any number of labels fetched from the server and returns the choice to the
 * caller. initView reads the previously chosen label texts from the "extra" string and sends the
 * request tagged 1001. onSucess parses the reply, pre-ticks the entries whose content matches, and
 * stores the list in lableList. Check-box taps write into that same list. The "完成" action reads
 * lableList, joins the ticked contents and ids into two strings, and finishes with RESULT_OK.
 */
package com.drametor.houseapp.ui.activity.me.broker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseActivity;
import com.drametor.houseapp.entity.sort.LableEntity;
import com.drametor.houseapp.network.HouseHttpCent;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * 标签
 */
public class LableActivity extends BaseActivity {
    @BindView(R.id.lv_lable)
    RecyclerView lvLable;
    /**
     * The caller's joined string of already chosen label texts; it is split only when the reply
     * arrives, to pre-tick entries.
     */
    private String lable;

    /**
     * The single list shared by the adapter, the check listeners and the "完成" handler; each ticked
     * flag lives on its entity.
     */
    private List<LableEntity> lableList;

    @Override
    protected int getLayout() {
        return R.layout.activity_lable;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        lable = getIntent().getStringExtra("extra");
        setTitle("标签");
        RefreshUtils.initList(lvLable);
        // The tag 1001 is how onSucess tells this reply apart from other requests.
        callBack(HouseHttpCent.getLable(), 1001);
        showRightText("完成", v -> {
            List<String> lableString = new ArrayList<>();
            List<String> lableId = new ArrayList<>();
            // Until the request tagged 1001 succeeds lableList is still null, and the tap is
            // ignored.
            if (lableList == null) return;
            // Ticked entries are collected in list order, so the n-th text and the n-th id always
            // refer to the same label.
            for (LableEntity entity : lableList) {
                if (entity.isCheck()) {
                    lableString.add(entity.getContent());
                    lableId.add(entity.getId() + "");
                }
            }
            // The activity's own start intent carries the result back, with the joined texts under
            // "extra" and the joined ids under "id".
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("extra", UIUtils.getStringSplitValue(lableString));
            bundle.putString("id", UIUtils.getStringSplitValue(lableId));
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
    }


    @Override
    public void onSucess(Object result, int tag) {
        super.onSucess(result, tag);
        if (tag == 1001) {
            // The reply's string form is parsed as a JSON array of LableEntity.
            List<LableEntity> data = JSONObject.parseArray(result.toString(), LableEntity.class);

            // Matching is by exact content text. An entity is ticked if any split value equals it,
            // so a repeated value has no further effect.
            List<String> checkList = UIUtils.getListStringSplitValue(lable);
            for (LableEntity entity : data) {
                for (String s : checkList) {
                    if (entity.getContent().equals(s)) {
                        entity.setCheck(true);
                    }
                }
            }

            this.lableList = data;

            BaseQuickAdapter adapter = new BaseQuickAdapter<LableEntity, BaseViewHolder>(R.layout.item_lable, lableList) {
                @Override
                protected void convert(BaseViewHolder helper, LableEntity item) {
                    helper.setText(R.id.tv_position_name, item.getContent());
                    // The box shows the entity's state, so a pre-selected label clears with one tap.
                    helper.setChecked(R.id.tv_position_name, item.isCheck());
                    if (item.isCheck()) {
                        helper.setVisible(R.id.iv_check, true);
                    } else {
                        helper.setVisible(R.id.iv_check, false);
                    }

                    helper.setOnCheckedChangeListener(R.id.tv_position_name, new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The listener from an earlier bind of a reused view fires when
                            // setChecked runs above. This guard keeps only changes made by a
                            // finger press, so binding never rewrites the data.
                            if (!buttonView.isPressed()) {
                                return;
                            }
                            // The layout position indexes lableList directly. The full refresh
                            // then rebinds the rows so iv_check follows the new state.
                            lableList.get(helper.getLayoutPosition()).setCheck(isChecked);
                            notifyDataSetChanged();
                        }
                    });
                }
            };
            lvLable.setAdapter(adapter);
            RefreshUtils.noEmpty(adapter, lvLable);
        }
    }
}
