/*
 * Tests the wallet screens for logged-in accounts: the balance page and the pages it opens, the
 * transaction list, the recharge check, adding, swiping to delete and picking bank cards, and
 * withdrawing. Screens are opened from one another, and each result is handed back with answer, so
 * the card list that BindBankActivity fills and the card that BankListActivity picks reach the
 * screen that asked for them. One withdraw test changes the account balance and then reopens the
 * balance page to check the new amount. Each account number selects server data of a different
 * shape: two cards, one card, or no card with a small balance.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.me.BalanceActivity;
import com.drametor.houseapp.ui.activity.me.BankListActivity;
import com.drametor.houseapp.ui.activity.me.BindBankActivity;
import com.drametor.houseapp.ui.activity.me.ParticularsActivity;
import com.drametor.houseapp.ui.activity.me.RechargeActivity;
import com.drametor.houseapp.ui.activity.me.WithdrawActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends MeTestCase {

    /** Drags a card row to the left, as a finger would, showing its delete button. */
    private void swipe(View row) {
        long t = SystemClock.uptimeMillis();
        // The touch stays at half the row's height so that it stays inside the row.
        float y = row.getHeight() / 2f, x = row.getWidth() - 10;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x - step * 30, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 300, y, 0));
        idleFor(300);
    }

    @Test
    public void balanceShowsTheAccountAndOpensItsPages() {
        MainActivity main = loggedIn("13800000001");
        BalanceActivity balance = open(main, R.id.ll_balance, BalanceActivity.class);
        await(() -> text(balance, R.id.tv_balance).equals("¥5000.00"));
        click(balance, R.id.tv_account_next);
        started(ParticularsActivity.class);
        click(balance, R.id.tv_recharge);
        // Recharge and withdraw both receive the balance as a double extra named "extra", and the
        // check is exact, with a delta of 0.
        assertEquals(5000.0, started(RechargeActivity.class).getDoubleExtra("extra", 0), 0);
        click(balance, R.id.tv_withdraw);
        assertEquals(5000.0, started(WithdrawActivity.class).getDoubleExtra("extra", 0), 0);
        click(balance, R.id.iv_back);
        assertTrue(balance.isFinishing());
    }

    @Test
    public void transactionDetailsNewestFirst() {
        MainActivity main = loggedIn("13800000001");
        ParticularsActivity details = open(main, R.id.tv_account, ParticularsActivity.class);
        RecyclerView list = details.findViewById(R.id.lv);
        awaitRows(list, 4);
        // Each row is its fields joined by bars and ended by a newline, with the newest
        // transaction first and signed amounts kept as shown.
        assertEquals("提现至中国工商银行|2024-05-12 10:00|-10000.00|\n退还竞拍保证金|2024-05-11 10:00|+20000.00|\n"
                + "竞拍保证金|2024-05-10 12:00|-10000.00|\n账户充值|2024-05-01 10:00|+5000.00|\n", rows(list));
    }

    @Test
    public void rechargeOnlyChecksTheAmount() {
        MainActivity main = loggedIn("13800000001");
        BalanceActivity balance = open(main, R.id.ll_balance, BalanceActivity.class);
        await(() -> text(balance, R.id.tv_balance).equals("¥5000.00"));
        RechargeActivity recharge = open(balance, R.id.tv_recharge, RechargeActivity.class);
        assertEquals("我的余额 5000.00", text(recharge, R.id.tv_my_balance));
        refused(recharge, R.id.btn_excharge, "请输入充值金额");
        type(recharge, R.id.et_excharge_money, ".");
        // A lone dot is turned into "0." as it is typed, and that value is still refused as empty.
        assertEquals("0.", text(recharge, R.id.et_excharge_money));
        refused(recharge, R.id.btn_excharge, "请输入充值金额");
        // Clearing the toasts here makes the later null check look only at what the valid amount
        // does.
        ShadowToast.reset();
        // A valid amount goes nowhere: recharging is not built.
        type(recharge, R.id.et_excharge_money, "200");
        click(recharge, R.id.btn_excharge);
        assertNull(toast());
        assertNull(started());
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void addABankCard() {
        MainActivity main = loggedIn("13800000002");
        BankListActivity banks = open(main, R.id.tv_bank, BankListActivity.class);
        RecyclerView list = banks.findViewById(R.id.lv_bank);
        awaitRows(list, 1);
        // Card numbers are masked to the first and last four digits, so "6013820000001111" is
        // shown as "6013 **** **** 1111".
        assertEquals("中国建设银行|6217 **** **** 9012|删除|\n", rows(list));
        BindBankActivity bind = open(banks, R.id.tv_right, BindBankActivity.class);
        // Each missing field is refused in a fixed order: holder name, then bank, then number.
        refused(bind, R.id.btn_bind_bank, "开户人姓名不能为空");
        type(bind, R.id.et_account_name, "李明");
        refused(bind, R.id.btn_bind_bank, "开户银行不能为空");
        type(bind, R.id.et_bank_name, "中国银行");
        refused(bind, R.id.btn_bind_bank, "账号不能为空");
        type(bind, R.id.et_bank_no, "6013820000001111");
        click(bind, R.id.btn_bind_bank);
        await(bind::isFinishing);
        // The bind screen's result is handed back to the list, which then reloads to two rows.
        answer(banks, bind);
        awaitRows(list, 2);
        // The new card is appended, so only the end of the list is compared, and the whole list is
        // printed if the check fails.
        assertTrue(rows(list), rows(list).endsWith("中国银行|6013 **** **** 1111|删除|\n"));
    }

    @Test
    public void swipeToDeleteACardThenPickOne() {
        MainActivity main = loggedIn("13800000001");
        BankListActivity banks = open(main, R.id.tv_bank, BankListActivity.class);
        RecyclerView list = banks.findViewById(R.id.lv_bank);
        awaitRows(list, 2);
        // A short idle gives the rows their laid-out size, because swipe reads the width and
        // height.
        idleFor(50);
        View row = list.getChildAt(0);
        swipe(row);
        // A positive horizontal scroll shows that the row slid open to show its delete button.
        assertTrue(row.getScrollX() > 0);
        row.findViewById(R.id.btn_delete).performClick();
        idle();
        assertTrue(dialogTexts(), dialogTexts().contains("您确认删除该银行卡吗？"));
        // Cancelled, the list reloads with the rows closed.
        tapDialog(R.id.tv_dialog_left);
        // The test waits for both the row count and the closed first row, because the reload
        // replaces the row views.
        await(() -> list.getChildCount() == 2 && list.getChildAt(0).getScrollX() == 0);
        swipe(list.getChildAt(0));
        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        idle();
        // The right button confirms, so one card remains afterwards.
        tapDialog(R.id.tv_dialog_right);
        awaitRows(list, 1);
        assertEquals("招商银行|6225 **** **** 5678|删除|\n", rows(list));
        // Tapping a card in the list picks it and closes the list.
        list.getChildAt(0).findViewById(R.id.ll_bank).performClick();
        idle();
        assertTrue(banks.isFinishing());
    }

    @Test
    public void withdrawToAPickedCard() {
        MainActivity main = loggedIn("13800000001");
        BalanceActivity balance = open(main, R.id.ll_balance, BalanceActivity.class);
        await(() -> text(balance, R.id.tv_balance).equals("¥5000.00"));
        WithdrawActivity withdraw = open(balance, R.id.tv_withdraw, WithdrawActivity.class);
        awaitRequests();
        assertEquals("中国工商银行", text(withdraw, R.id.tv_account_type));
        assertEquals("6222 **** **** 1234", text(withdraw, R.id.tv_account_no));
        // Unlike the balance page, this label shows the double from the extra without padding it
        // to two decimals.
        assertEquals("我的余额 5000.0", text(withdraw, R.id.tv_my_balance));
        // Empty text, zero and a lone dot are each refused with the same toast.
        for (String amount : new String[]{"", "0", "."}) {
            type(withdraw, R.id.et_excharge_money, amount);
            refused(withdraw, R.id.btn_withdraw, "请输入提现金额");
        }
        click(withdraw, R.id.tv_all_withdraw);
        assertEquals("5000.0", text(withdraw, R.id.et_excharge_money));
        // The expected fees are 0.6% of the amount: 5000 gives 30.00, and later 500 gives 3.00.
        assertEquals("服务费：30.00", text(withdraw, R.id.tv_service_charge));

        BankListActivity banks = open(withdraw, R.id.select_account, BankListActivity.class);
        RecyclerView list = banks.findViewById(R.id.lv_bank);
        awaitRows(list, 2);
        // The second card is picked and handed back, which replaces the default card shown at
        // first.
        tapInRow(list, 1, R.id.ll_bank);
        answer(withdraw, banks);
        assertEquals("招商银行", text(withdraw, R.id.tv_account_type));
        type(withdraw, R.id.et_excharge_money, "500");
        assertEquals("服务费：3.00", text(withdraw, R.id.tv_service_charge));
        click(withdraw, R.id.btn_withdraw);
        await(withdraw::isFinishing);
        assertEquals("提现申请提交成功", toast());
        BalanceActivity after = open(main, R.id.ll_balance, BalanceActivity.class);
        // Only the amount is taken from the balance, not the fee, so 5000 − 500 leaves 4500.
        await(() -> text(after, R.id.tv_balance).equals("¥4500.00"));
    }

    @Test
    public void withdrawNeedsACardAndThenNothingIsLeft() {
        // meTab opens this account on the me tab, whose balance text is read directly.
        MainActivity main = meTab("13800000003");
        // From the Me tab the screen is given the balance the tab shows.
        assertEquals("¥300.00", text(main, R.id.tv_balance));
        WithdrawActivity withdraw = open(main, R.id.tv_withdraw, WithdrawActivity.class);
        assertEquals("我的余额 300.0", text(withdraw, R.id.tv_my_balance));
        type(withdraw, R.id.et_excharge_money, "300");
        // Without a card, a valid amount is refused before any request is made.
        refused(withdraw, R.id.btn_withdraw, "请先添加银行卡");

        BankListActivity banks = open(withdraw, R.id.select_account, BankListActivity.class);
        RecyclerView list = banks.findViewById(R.id.lv_bank);
        // This account starts with no cards.
        awaitRows(list, 0);
        BindBankActivity bind = open(banks, R.id.tv_right, BindBankActivity.class);
        type(bind, R.id.et_account_name, "王芳");
        type(bind, R.id.et_bank_name, "中国农业银行");
        type(bind, R.id.et_bank_no, "6228480000004321");
        click(bind, R.id.btn_bind_bank);
        await(bind::isFinishing);
        answer(banks, bind);
        awaitRows(list, 1);
        tapInRow(list, 0, R.id.ll_bank);
        answer(withdraw, banks);
        assertEquals("中国农业银行", text(withdraw, R.id.tv_account_type));
        // The amount of 300 typed earlier is still in the field, so the whole balance is
        // withdrawn.
        click(withdraw, R.id.btn_withdraw);
        await(withdraw::isFinishing);

        BalanceActivity balance = open(main, R.id.ll_balance, BalanceActivity.class);
        await(() -> text(balance, R.id.tv_balance).equals("¥0.00"));
        // With a zero balance, the withdraw button only shows a toast, and the null check confirms
        // that no screen was started.
        refused(balance, R.id.tv_withdraw, "暂无可提现金额");
        assertNull(started());
    }
}
