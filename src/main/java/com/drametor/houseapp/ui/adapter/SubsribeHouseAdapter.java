/*
 * Lists house-viewing reservations and lets the user act on them. The type set with setType picks
 * how house details and price are written, with one branch for HouseConfig.TWO and one for
 * HouseConfig.RENT. The reservation state picks which two action buttons show and which codes they
 * send to SubSriCallBack.doHandle. Tapping the customer passes phone and name to
 * SubSriCallBack.call, so the callback must be set before any tap.
 */
package com.drametor.houseapp.ui.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.config.HouseConfig;
import com.drametor.houseapp.entity.me.HouseRecordBean;
import com.drametor.houseapp.utils.GlideUtils;
import com.drametor.houseapp.utils.TimeUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.ShapeImageView;

public class SubsribeHouseAdapter extends BaseQuickAdapter<HouseRecordBean, BaseViewHolder> {
    public SubsribeHouseAdapter() {
        super(R.layout.adapter_subsribe_house);
    }

    /**
     * Every click handler in convert reads this field at tap time, not at bind time.
     */
    public SubSriCallBack callBack;

    /**
     * Any value other than HouseConfig.TWO or HouseConfig.RENT leaves the house-type and price
     * views as the reused row last had them.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HouseRecordBean item) {
        // A background alpha of 30 out of 255 gives a faint tint behind the customer text.
        helper.getView(R.id.tv_subsribe_customer).getBackground().setAlpha(30);
        helper.setText(R.id.tv_subscribe_time, TimeUtils.getYYMMDDHHMM(item.getReservation_time()));
        helper.setText(R.id.tv_subscribe_state, HouseConfig.getState(item.getReservation_state()));
        ShapeImageView ivLogo = helper.getView(R.id.iv_house_logo);
        GlideUtils.load(mContext, ivLogo, item.getFirst_picture());
        helper.setText(R.id.tv_house_name, item.getName());
        // "m2" with the 2 shrunk and raised, i.e. square metres
        SpannableString spannableString = new SpannableString("m2");
        // Both spans cover index 1 to 2, only the second character; the exclusive flags keep them
        // off text appended after it.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new SuperscriptSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (type == HouseConfig.TWO) {
            // With door model "A" and area 89 this starts as "A|89", and then the unit span and
            // "|orientation|community" follow.
            SpannableStringBuilder ssb = new SpannableStringBuilder(String.format("%s|%s", item.getDoor_model(),
                    item.getFloor_area()));

            ssb.append(spannableString);
            ssb.append(String.format("|%s|%s", item
                    .getOriented(), item.getCommunity_name()));


            helper.setText(R.id.tv_house_type, ssb);
            // A price of 1250000 becomes 125.0 here, which UIUtils.getDoubleString then formats
            // into "¥…万", that is, units of ten thousand.
            String money = String.format("¥%s万", UIUtils.getDoubleString(item.getPrice() / 10000.00));
            SpannableString spanMoney = new SpannableString(money);
            // Only index 0, the "¥" sign, shrinks to 70 percent.
            spanMoney.setSpan(new RelativeSizeSpan(0.7f), 0, 1, 0);
            helper.setText(R.id.tv_house_price, spanMoney);

        } else if (type == HouseConfig.RENT) {

            SpannableStringBuilder ssb = new SpannableStringBuilder(String.format("%s|%s", item.getDoor_model(),
                    item.getFloor_area()));
            ssb.append(spannableString);
            ssb.append(String.format("|%s|%s", item
                    .getOriented(), item.getCommunity_name()));
            helper.setText(R.id.tv_house_type, ssb);
            helper.setText(R.id.tv_house_price, String.format("%s元/月", UIUtils.getDoubleString(item.getPrice())));
        }
        helper.setText(R.id.tv_subsribe_customer, String.format("顾客:%s", item.getUser_name()));

        helper.setOnClickListener(R.id.tv_subsribe_customer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.call(item.getUser_phone(), item.getUser_name());
            }
        });

        // State 1 shows both buttons, which send codes 1 and 2 with this reservation id.
        if (item.getReservation_state() == 1) {
            helper.setVisible(R.id.tv_subscribe_refued, true);
            helper.setVisible(R.id.tv_subscribe_agree, true);
            helper.setText(R.id.tv_subscribe_refued, "拒绝");
            helper.setText(R.id.tv_subscribe_agree, "同意");
            helper.setOnClickListener(R.id.tv_subscribe_refued, v -> callBack.doHandle(item.getReservation_id(), 1));
            helper.setOnClickListener(R.id.tv_subscribe_agree, v -> callBack.doHandle(item.getReservation_id(), 2));

        } else if (item.getReservation_state() == 2 || item.getReservation_state() == 4 || item.getReservation_state() == 5) {
            helper.setVisible(R.id.tv_subscribe_refued, false);
            helper.setVisible(R.id.tv_subscribe_agree, false);

        } else if (item.getReservation_state() == 3) {
            helper.setVisible(R.id.tv_subscribe_refued, true);
            helper.setVisible(R.id.tv_subscribe_agree, true);
            helper.setText(R.id.tv_subscribe_refued, "客户爽约");
            helper.setText(R.id.tv_subscribe_agree, "确认看房");
            helper.setOnClickListener(R.id.tv_subscribe_refued, v -> callBack.doHandle(item.getReservation_id(), 3));
            helper.setOnClickListener(R.id.tv_subscribe_agree, v -> callBack.doHandle(item.getReservation_id(), 4));

        }

    }

    public void setCallBack(SubSriCallBack callBack) {
        this.callBack = callBack;
    }

    public interface SubSriCallBack {
        void doHandle(int id, int agree);

        void call(String phone, String name);
    }


}
