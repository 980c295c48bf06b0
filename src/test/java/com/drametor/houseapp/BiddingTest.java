/*
 * Drives the app's bidding flow under Robolectric. A buyer picks a second-hand house, chooses a
 * broker, enters a bid in 万 and pays the deposit; the tests then check the buyer's own bid list
 * and the owner's lock screen. The helpers open each screen in turn and return the next activity
 * once its data has loaded, so the tests chain them as firstHouse, startBid and bid. Results
 * between activities are handed back by hand with receiveResult. The payment outcome kept in
 * PayUtils is reset after every test.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.drametor.houseapp.pay.PayUtils;
import com.drametor.houseapp.ui.activity.home.HouseBiddingActivity;
import com.drametor.houseapp.ui.activity.home.PayFeesActivity;
import com.drametor.houseapp.ui.activity.home.PaymentCashActivity;
import com.drametor.houseapp.ui.activity.home.TwoHouseActivity;
import com.drametor.houseapp.ui.activity.me.AuctionActiviy;
import com.drametor.houseapp.ui.activity.me.HouseManageActivity;
import com.drametor.houseapp.ui.activity.me.MeBiddingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BiddingTest extends MeTabCase {

    @After
    public void unpaid() {
        // Runs after every test, so each test starts with third-party payments left unconfirmed,
        // as the Alipay step below expects; paying from the balance in the first test completes
        // without it.
        PayUtils.setTestResult(false);
    }

    /** Opens the first second-hand house of the home tab (house 4, 锦城华府 精装三室). */
    private TwoHouseActivity firstHouse() {
        ((ViewGroup) main.get().findViewById(R.id.tab_layout)).getChildAt(0).performClick();
        idle();
        RecyclerView list = main.get().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        list.getChildAt(0).performClick();
        TwoHouseActivity house = next(TwoHouseActivity.class);
        // The bidder count label is filled in only after the house details arrive, so waiting on
        // its prefix keeps callers from reading it too early.
        await(() -> text(house, R.id.tv_aution_num).startsWith("竞拍人数"));
        return house;
    }

    /** Starts a bid from the house's booking dialog with its first broker. */
    private PaymentCashActivity startBid(TwoHouseActivity house) {
        click(house, R.id.tv_now_auction);
        View dialog = house.getSupportFragmentManager().findFragmentByTag("").getView();
        // This booking dialog hides its time row and shows only the broker list and the bid
        // button.
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_time).getVisibility());
        assertEquals("选择经纪人|李明|4.8｜126次评价|立即竞拍|", texts(dialog));
        // Tapping the button before any broker is chosen only shows a toast and opens nothing.
        dialog.findViewById(R.id.tv_subscribe).performClick();
        idle();
        assertEquals("请选择经纪人", ShadowToast.getTextOfLatestToast());
        RecyclerView brokers = dialog.findViewById(R.id.lv_select_borker);
        brokers.getChildAt(0).performClick();
        dialog.findViewById(R.id.tv_subscribe).performClick();
        idle();
        PaymentCashActivity payment = next(PaymentCashActivity.class);
        // The deposit figure comes from the server, and nothing can be checked on this screen
        // until it is set.
        await(() -> text(payment, R.id.tv_pledge_money).length() > 0);
        return payment;
    }

    /**
     * tenThousands is the amount in 万 as typed; the fees screen is returned once its balance
     * option, whose label starts with 使用, has loaded.
     */
    private PayFeesActivity bid(PaymentCashActivity payment, String tenThousands) {
        type(payment, R.id.et_auction_money, tenThousands);
        click(payment, R.id.tv_payment);
        PayFeesActivity pay = next(PayFeesActivity.class);
        await(() -> text(pay, R.id.cb_ye).startsWith("使用"));
        return pay;
    }

    @Test
    public void bidOnASecondHandHousePayingTheDepositFromTheBalance() {
        meTab("13800000006");
        TwoHouseActivity house = firstHouse();
        assertEquals("竞拍人数2人", text(house, R.id.tv_aution_num));
        PaymentCashActivity payment = startBid(house);
        // The deposit shows as 20000 yuan before any amount is typed.
        assertEquals("缴纳保证金|李明|竞拍金额|万元|保证金(元)|20000|缴纳保证金|", texts(payment.getWindow().getDecorView()));
        PayFeesActivity pay = bid(payment, "155");
        // The user's balance of 30000.00 exceeds the 20000.00 due.
        assertEquals("保证金交付|支付金额|¥20000.00|使用 余额 30000.00元支付|支付宝支付|微信支付|确认支付|", texts(pay.getWindow().getDecorView()));
        click(pay, R.id.tv_sure_pay);
        await(pay::isFinishing);
        // Robolectric does not pass a finished activity's result back to its caller, so it is
        // handed to payment here, and payment then finishes as well.
        shadowOf(payment).receiveResult(pay.getIntent(), Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        assertTrue(payment.isFinishing());

        // Reopened, the house's bidder count has gone from 2 to 3.
        assertEquals("竞拍人数3人", text(firstHouse(), R.id.tv_aution_num));
        backToMe();
        // The deposit came out of the balance: 30000.00 − 20000.00 leaves 10000.00.
        assertEquals("¥10000.00", text(main.get(), R.id.tv_balance));
    }

    @Test
    public void bidMustLieBetweenTheMinimumAndTwiceIt() {
        meTab("13800000006");
        PaymentCashActivity payment = startBid(firstHouse());
        // Empty input, ".5" and "0" all get the generic wrong-amount toast rather than either
        // range toast below.
        for (String wrong : new String[]{"", ".5", "0"}) {
            type(payment, R.id.et_auction_money, wrong);
            click(payment, R.id.tv_payment);
            assertEquals("请输入正确的竞拍金额", ShadowToast.getTextOfLatestToast());
        }
        // The minimum (bottom price) is 150万.
        type(payment, R.id.et_auction_money, "149.99");
        click(payment, R.id.tv_payment);
        assertEquals("竞拍价不能低于最低价", ShadowToast.getTextOfLatestToast());
        // Twice the 150万 minimum is 300万, so 300.01 is just over the top and 300 itself is
        // accepted.
        type(payment, R.id.et_auction_money, "300.01");
        click(payment, R.id.tv_payment);
        assertEquals("竞拍价不能高于最高价", ShadowToast.getTextOfLatestToast());
        PayFeesActivity pay = bid(payment, "300");
        // The amount is passed on in yuan: 300万 × 10000 = 3000000.
        assertEquals(3000000.0, pay.getIntent().getDoubleExtra("extra", 0), 0);
    }

    @Test
    public void aDepositByAlipayOrWeChatIsPaidOnlyWhenBillingSaysSo() {
        meTab("13800000006");
        PayFeesActivity pay = bid(startBid(firstHouse()), "160");
        click(pay, R.id.rb_alipay);
        click(pay, R.id.tv_sure_pay);
        // While PayUtils still reports failure, Alipay only creates the order and the screen stays
        // open.
        awaitToast("订单已创建");
        idle();
        assertFalse(pay.isFinishing());
        // From here the payment reports success, so paying by WeChat closes the screen with
        // RESULT_OK.
        PayUtils.setTestResult(true);
        click(pay, R.id.rb_wx);
        click(pay, R.id.tv_sure_pay);
        await(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    /** The user's bids, from the Me tab's 我的要约. */
    private RecyclerView myBids() {
        click(main.get(), R.id.tv_me_offer);
        MeBiddingActivity bids = next(MeBiddingActivity.class);
        RecyclerView list = bids.findViewById(R.id.lv_bidding);
        await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void myBidsGoOnOrAreAbandoned() {
        // User 13800000003 has two bids, one lost and one still live on house 4.
        meTab("13800000003");
        RecyclerView list = myBids();
        // Only a live bid (state 1) can go on; any other, even the bid that won house 7, shows 落选.
        assertEquals("天府新城 三室 已成交|落选|3室2厅2卫|120m2|南|天府新城|¥260万|\n"
                + "锦城华府 精装三室 满五唯一|竞拍|3室2厅1卫|98.5m2|南北|锦城华府|¥158万|继续竞价|\n", rows(list));
        // Row 1 is the live bid, the only one offering the continue button.
        list.getChildAt(1).findViewById(R.id.tv_continue_bidding).performClick();
        HouseBiddingActivity board = next(HouseBiddingActivity.class);
        RecyclerView bids = board.findViewById(R.id.lv_bidding);
        await(() -> bids.getAdapter().getItemCount() == 2);
        // The board lists the higher, later bid first.
        assertEquals("赵强|05-10 11:00|1550000|\n王芳|05-10 10:00|1520000|\n", rows(bids));
        click(board, R.id.tv_continue_bidding);
        PaymentCashActivity payment = next(PaymentCashActivity.class);
        await(() -> text(payment, R.id.tv_pledge_money).length() > 0);
        assertEquals("李明", text(payment, R.id.tv_borker_name));
        PayFeesActivity pay = bid(payment, "160");
        click(pay, R.id.tv_sure_pay);
        await(pay::isFinishing);
        shadowOf(payment).receiveResult(pay.getIntent(), Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        // Results are passed up the chain in order, fees to payment and then payment to board, and
        // the board then reloads its bids.
        shadowOf(board).receiveResult(payment.getIntent(), Activity.RESULT_OK, shadowOf(payment).getResultIntent());
        await(() -> texts(bids.getChildAt(0)).startsWith("王芳"));
        // The user's new bid of 160万, or 1600000 yuan, replaces her earlier 1520000 row and now
        // heads the list.
        assertTrue(rows(bids), rows(bids).endsWith("|1600000|\n赵强|05-10 11:00|1550000|\n"));

        click(board, R.id.tv_abandon_bidding);
        confirm("您确认放弃竞价吗");
        // Abandoning removes the user's own row and leaves only the other bidder.
        await(() -> bids.getAdapter().getItemCount() == 1);
        assertEquals("赵强|05-10 11:00|1550000|\n", rows(bids));
        backToMe();
        // Back in the user's bid list, the house's row now shows 落选.
        assertTrue(texts(myBids().getChildAt(1)).startsWith("锦城华府 精装三室 满五唯一|落选|"));
    }

    @Test
    public void theOwnerLocksTheChosenBid() {
        // User 13800000001 owns house 4 and sees the same two bids that the bidder's board showed.
        meTab("13800000001");
        click(main.get(), R.id.tv_add_house);
        HouseManageActivity houses = next(HouseManageActivity.class);
        RecyclerView list = houses.findViewById(R.id.lv_house);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(rows(list).startsWith("锦城华府 精装三室 满五唯一|"));
        list.getChildAt(0).findViewById(R.id.tv_house_bidding).performClick();
        AuctionActiviy auction = next(AuctionActiviy.class);
        RecyclerView bids = auction.findViewById(R.id.lv_auction);
        await(() -> bids.getAdapter().getItemCount() == 2);
        assertEquals("赵强|05-10 11:00|1550000|\n王芳|05-10 10:00|1520000|\n", rows(bids));
        // With no bid chosen, confirming sends nothing.
        awaitRequests();
        int toasts = ShadowToast.shownToastCount();
        click(auction, R.id.tv_deal_lock);
        confirm("你确认锁定房源吗?");
        idleFor(500);
        // Half a second later, no new toast has appeared.
        assertEquals(toasts, ShadowToast.shownToastCount());
        bids.getChildAt(0).performClick();
        idle();
        // Tapping the row itself checks its box.
        assertTrue(((CompoundButton) bids.getChildAt(0).findViewById(R.id.cb_auction)).isChecked());
        click(auction, R.id.tv_deal_lock);
        confirm("你确认锁定房源吗?");
        // Waits both for the success toast and for the list to drop to one row.
        await(() -> ShadowToast.showedToast("锁定成功") && bids.getAdapter().getItemCount() == 1);
        // The other bid lost; the chosen one stays, locked.
        assertEquals("赵强|05-10 11:00|1550000|\n", rows(bids));
    }
}
