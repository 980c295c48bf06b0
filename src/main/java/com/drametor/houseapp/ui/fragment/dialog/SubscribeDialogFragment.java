/*
 * Fills a broker list from the "extra" argument and lets one broker be checked at a time. The
 * check is kept in brokerBean. Submit needs a broker in both modes. In bidding mode it then opens
 * PaymentCashActivity with the listing id, broker and bottom price, and dismisses. Otherwise it
 * also needs a time picked from TimeSelector and sends a reservation through BrokerHttpCent,
 * dismissing only when the call succeeds. Tapping the top area dismisses at any time.
 */
package com.drametor.houseapp.ui.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drametor.houseapp.R;
import com.drametor.houseapp.base.BaseResponse;
import com.drametor.houseapp.config.HouseConfig;
import com.drametor.houseapp.entity.home.BrokerBean;
import com.drametor.houseapp.entity.home.HouseBean;
import com.drametor.houseapp.network.BaseCallBack;
import com.drametor.houseapp.network.BrokerHttpCent;
import com.drametor.houseapp.ui.activity.home.PaymentCashActivity;
import com.drametor.houseapp.ui.adapter.BorkerSelectAdapter;
import com.drametor.houseapp.utils.RefreshUtils;
import com.drametor.houseapp.utils.UIUtils;
import com.drametor.houseapp.widget.MyToast;

import org.feezu.liuli.timeselector.TimeSelector;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 预约看房: pick a broker and a time, then book the viewing. With poiname INTENT_TWO (竞拍) the
 * picked broker leads on to PaymentCashActivity instead, and no time is asked.
 */
public class SubscribeDialogFragment extends DialogFragment implements BorkerSelectAdapter.BrokerCallBack {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_subscribe_time)
    TextView tvSubscribeTime;
    @BindView(R.id.lv_select_borker)
    RecyclerView lvSelectBorker;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * Set in onCreateView and released in onDestroyView, so bound views are not held once the view
     * is gone.
     */
    Unbinder unbinder;

    private BorkerSelectAdapter adapter;
    /**
     * These are the same bean objects the adapter shows, so their check flags are changed in
     * place.
     */
    private List<BrokerBean> list;
    /**
     * The listing being booked. Its id goes to both paths, and its bottom price goes to the
     * bidding path.
     */
    private HouseBean contact;
    /**
     * Passed unchanged to userReservation.
     */
    private int type;
    /**
     * Falls back to INTENT_ONE when the argument is missing, which means an ordinary booking.
     */
    private int poiname;
    /**
     * Null until a row is tapped, and submit refuses while it stays null.
     */
    private BrokerBean brokerBean;
    /**
     * Holds the picker's yyyy-MM-dd HH:mm text and stays null until a time is chosen.
     */
    private String time;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_subscribe, container, false);
        // Binding has to come before initView, which uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // view_top fills the space above the panel, so the window covers the whole screen.
        Window window = getDialog().getWindow();
        // A transparent background removes the default dialog frame around the full-screen layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initView() {
        Bundle bundle = getArguments();
        list = bundle.getParcelableArrayList("extra");
        contact = bundle.getParcelable("contact");
        type = bundle.getInt("type");
        poiname = bundle.getInt("poiname", HouseConfig.INTENT_ONE);

        RefreshUtils.initList(lvSelectBorker);
        adapter = new BorkerSelectAdapter();
        adapter.setCallBack(this);
        lvSelectBorker.setAdapter(adapter);
        // All flags are cleared first because the beans may still carry a check from an earlier
        // showing. Otherwise a row could look picked while brokerBean is still null.
        if (list != null) {
            for (BrokerBean bean : list) {
                bean.setCheck(false);
            }
        }
        adapter.setNewData(list);

        // The time row is hidden here because the bidding path of submit never reads time.
        if (poiname == HouseConfig.INTENT_TWO) {
            llTime.setVisibility(View.GONE);
            tvSubscribe.setText("立即竞拍");
        }
    }

    @Override
    public void onItemClick(BrokerBean bean, int position) {
        for (BrokerBean item : adapter.getData()) {
            // Compared by identity, so only the tapped object ends up checked even if another bean
            // is equal to it.
            item.setCheck(item == bean);
        }
        brokerBean = bean;
        // A full refresh is needed so the row that lost its check redraws as well.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.view_top, R.id.tv_subscribe, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_top:
                dismiss();
                break;
            case R.id.ll_time:
                // The current minute, in the picker's own pattern, is its start bound. The fixed
                // string is its end bound.
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
                new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String result) {
                        time = result;
                        tvSubscribeTime.setText(result);
                    }
                }, now, "2220-01-01 23:59").show();
                break;
            case R.id.tv_subscribe:
                // This check comes before the mode branch, so both paths need a chosen broker.
                if (brokerBean == null) {
                    MyToast.show("请选择经纪人");
                    return;
                }
                if (poiname == HouseConfig.INTENT_TWO) {
                    // The same extras HouseBiddingActivity passes: the listing id, the broker and
                    // the minimum price.
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", contact.getId());
                    bundle.putParcelable("extra", brokerBean);
                    bundle.putDouble("platform", contact.getBottom_price());
                    UIUtils.jumpToPage(bundle, getActivity(), PaymentCashActivity.class, 1001);
                    dismiss();
                    return;
                }
                // Only ordinary booking reaches this check, which requires a time.
                if (TextUtils.isEmpty(time)) {
                    MyToast.show("请选择预约时间");
                    return;
                }
                // The picker gives minutes only, so ":00" adds the seconds. For example, a chosen
                // 14:30 is sent as 14:30:00.
                BrokerHttpCent.userReservation(String.valueOf(brokerBean.getBroker_id()), type, String.valueOf(contact.getId()), time + ":00")
                        .execute(new BaseCallBack<BaseResponse<Object>>(getActivity()) {
                            @Override
                            public void onSucess(Object result) {
                                dismiss();
                            }
                        });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view whose creation stopped before binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
