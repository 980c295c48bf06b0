/*
 * Lists bank cards in swipeable rows and reports taps through the default EventBus. The swipe
 * menu's delete button posts a DelBankEvent carrying the card id, and tapping the row posts the
 * BankBean itself. The recover flag, set by callers, makes each row close its swipe menu with an
 * animation when it is bound.
 */
package com.drametor.houseapp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.me.BankBean;
import com.drametor.houseapp.event.DelBankEvent;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.greenrobot.eventbus.EventBus;

public class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    public BankAdapter() {
        super(R.layout.adapter_bank);
    }

    public boolean isRecover() {
        return recover;
    }

    public void setRecover(boolean recover) {
        this.recover = recover;
    }

    private boolean recover = false;

    @Override
    protected void convert(BaseViewHolder helper, BankBean item) {
        helper.setText(R.id.tv_bind_type, item.getBank_name());
        String no=item.getBank_card();

        // Card numbers of eight or more characters keep only their first and last four, so
        // 1234567812345678 shows as 1234 **** **** 5678. Shorter numbers are shown unchanged.
        helper.setText(R.id.tv_bank_no, no.length() >= 8 ? no.substring(0,4) + " **** **** " + no.substring(no.length() - 4,no.length()) : no);
        SwipeMenuLayout swipe = helper.getView(R.id.swipe);
        // recover stays set until a caller clears it, so every later bind also closes that row's
        // menu.
        if (recover) {
            swipe.smoothClose();
        }
        helper.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new DelBankEvent(item.getId()));
            }
        });
        helper.setOnClickListener(R.id.ll_bank, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }
}
