/*
 * Robolectric tests of the property services: the property home with its community and four
 * services, choosing a community, booking a repair, paying fees from the balance or through Alipay
 * and WeChat, prepaying, and the list of bookings under Me. Each test logs in a seeded phone and
 * reaches TenementActivity from the home tab. It drives the screens opened from there with next
 * and giveBack, and checks their texts and toasts. Payment tests also ask the server directly,
 * through api, for the stored fees and balance. The outcome of Alipay and WeChat payments comes
 * from PayUtils.setTestResult, which the @After step sets back to false.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.pay.PayUtils;
import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.home.PayFeesActivity;
import com.drametor.houseapp.ui.activity.home.PlotActivity;
import com.drametor.houseapp.ui.activity.home.RepairActivity;
import com.drametor.houseapp.ui.activity.home.ServiceTypeActivity;
import com.drametor.houseapp.ui.activity.home.SubRechargeActivity;
import com.drametor.houseapp.ui.activity.home.TenementActivity;
import com.drametor.houseapp.ui.activity.home.TenementFeeActivity;
import com.drametor.houseapp.ui.activity.me.SubscribeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class PropertyTest extends AppTestCase {

    @After
    public void unpaid() {
        // The outcome goes back to false after every test, because anUnpaidAlipayOrWechatPayment
        // sets it to true and no later test should start paid.
        PayUtils.setTestResult(false);
    }

    private TenementActivity openTenement(String phone) {
        MainActivity main = startLoggedIn(phone);
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0).performClick();
        idle();
        click(main, R.id.tv_tenement_service);
        return next(TenementActivity.class);
    }

    private TenementActivity openLoadedTenement() {
        TenementActivity tenement = openTenement("13800000001");
        RecyclerView lv = tenement.findViewById(R.id.lv_service);
        // Four services load for the first seeded user, and the tests read rows only after they
        // arrive.
        await(() -> lv.getAdapter().getItemCount() == 4);
        return tenement;
    }

    /** The row at this position of a list, scrolled into view. */
    private View row(Activity activity, int listId, int position) {
        RecyclerView lv = activity.findViewById(listId);
        // The row must first exist in the adapter. The list then scrolls to it and layout runs,
        // because findViewHolderForAdapterPosition only finds rows that are laid out. For the
        // bookings list this scrolling also loads the next page.
        await(() -> lv.getAdapter().getItemCount() > position);
        lv.scrollToPosition(position);
        idleFor(100);
        return lv.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(View row, int id) {
        row.findViewById(id).performClick();
        idle();
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    private void giveBack(Activity caller, Activity finished) {
        // The screen must already have finished. Its result code and intent are delivered to
        // caller as the system would deliver them, and idle then runs the caller's handling.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** Asks the server directly, as a check of what it stores. */
    private String api(String path, String form) throws Exception {
        // Posts the form to the server under /house/ and returns the data field of the JSON answer
        // as text, which the callers parse.
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + "/house/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return JSONObject.parseObject(s.useDelimiter("\\A").next()).getString("data");
        }
    }

    private JSONObject community(int index) throws Exception {
        // The communities bound to user 1. Index 0 is 锦城华府, the one shown first on the property
        // home.
        return JSONObject.parseArray(api("app/property/community_user", "userId=1")).getJSONObject(index);
    }

    private double balance() throws Exception {
        // User 1's balance from my_info: 5000 before any payment in a test.
        return JSONObject.parseObject(api("app/user/my_info", "userId=1")).getDoubleValue("money");
    }

    @Test
    public void propertyHomeShowsTheFirstBoundCommunityAndFourServices() {
        TenementActivity tenement = openLoadedTenement();
        assertEquals("锦城华府", text(tenement, R.id.tv_area_name));
        assertEquals("¥200.00", text(tenement, R.id.tv_area_money));
        assertTrue(texts(row(tenement, R.id.lv_service, 0)).contains("预约服务|需要帮助，请提前2小时预约我们|去预约"));
        assertTrue(texts(row(tenement, R.id.lv_service, 1)).contains("安装与维修"));
        assertEquals("物业缴费|水费、电费、气费、物业费|去缴费|预存物业费|", texts(row(tenement, R.id.lv_service, 2)));
        assertEquals("停车缴费|地下停车提前缴费|去缴费|预存停车费|", texts(row(tenement, R.id.lv_service, 3)));
    }

    @Test
    public void withoutABoundCommunityThePropertyHomeAsksForOneAndCloses() {
        // The third seeded phone has no bound community.
        TenementActivity tenement = openTenement("13800000003");
        // The loading dialog shows first; wait for the one that asks for a community.
        await(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还有没有绑定小区，请先联系物业绑定小区"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The screen stays open until the dialog's right button is tapped, which closes it.
        assertFalse(tenement.isFinishing());
        dialog.findViewById(R.id.tv_dialog_right).performClick();
        idle();
        assertTrue(tenement.isFinishing());
    }

    @Test
    public void communitiesArePickedOnThePropertyHomeAndOnlyViewedFromMe() {
        MainActivity main = startLoggedIn("13800000001");
        click(main, R.id.ll_area);
        PlotActivity viewOnly = next(PlotActivity.class);
        assertEquals("望江名苑|武侯区望江路18号|", texts(row(viewOnly, R.id.lv_plot, 1)));
        row(viewOnly, R.id.lv_plot, 1).performClick();
        idle();
        // Opened from Me, the list is view-only: tapping a community neither returns a choice nor
        // closes the screen.
        assertFalse(viewOnly.isFinishing());

        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0).performClick();
        idle();
        click(main, R.id.tv_tenement_service);
        TenementActivity tenement = next(TenementActivity.class);
        await(() -> text(tenement, R.id.tv_area_name).equals("锦城华府"));
        click(tenement, R.id.tv_area_name);
        PlotActivity picker = next(PlotActivity.class);
        // Opened from the property home, the same list is a picker. Row 1 goes back, and the home
        // then shows 望江名苑 with its own money, ¥0.00.
        row(picker, R.id.lv_plot, 1).performClick();
        idle();
        giveBack(tenement, picker);
        assertEquals("望江名苑", text(tenement, R.id.tv_area_name));
        assertEquals("¥0.00", text(tenement, R.id.tv_area_money));
        tap(row(tenement, R.id.lv_service, 0), R.id.tv_subscribe);
        // The booking screen receives the chosen community's id: 2 here, while 锦城华府 books with
        // community_id 1 below.
        assertEquals(2, next(RepairActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void bookingARepairSendsTheChosenTypeAndContact() throws Exception {
        TenementActivity tenement = openLoadedTenement();
        tap(row(tenement, R.id.lv_service, 1), R.id.tv_subscribe);
        RepairActivity repair = next(RepairActivity.class);
        assertEquals("安装与维修", text(repair, R.id.tv_title));
        // The first service type, 预约保洁, arrives by request before the form is used.
        await(() -> texts(repair.findViewById(R.id.tv_service)).contains("预约保洁"));
        assertEquals("王师傅|13900000041|", texts(row(repair, R.id.lv_principal, 0)));

        click(repair, R.id.tv_service);
        ServiceTypeActivity types = next(ServiceTypeActivity.class);
        assertEquals("水电维修|", texts(row(types, R.id.lv_area, 1)));
        row(types, R.id.lv_area, 1).performClick();
        idle();
        // Choosing 水电维修 also reloads the principals for that type, so the first one changes from
        // 王师傅 to 张师傅.
        giveBack(repair, types);
        assertEquals("服务类型|水电维修|", texts(repair.findViewById(R.id.tv_service)));
        assertEquals("张师傅|13900000043|", texts(row(repair, R.id.lv_principal, 0)));

        type(repair, R.id.et_contact_name, "张三");
        type(repair, R.id.et_contact_phone, "13800000001");
        type(repair, R.id.et_remork, "卫生间灯不亮");
        click(repair, R.id.tv_subscribe);
        awaitToast("预约成功！");
        assertTrue(repair.isFinishing());
        // User 1's newest booking on the server holds the chosen type, the remark and community 1.
        JSONObject saved = JSONObject.parseArray(api("app/property/property_list", "userId=1")).getJSONObject(0);
        assertEquals("水电维修", saved.getString("type_name"));
        assertEquals("卫生间灯不亮", saved.getString("details"));
        assertEquals(1, saved.getIntValue("community_id"));
    }

    @Test
    public void aBookingNeedsNameAndPhoneOfAnyFormAndAPrincipalIsCalledOnlyWithPermission() {
        TenementActivity tenement = openLoadedTenement();
        tap(row(tenement, R.id.lv_service, 0), R.id.tv_subscribe);
        RepairActivity repair = next(RepairActivity.class);
        assertEquals("预约服务", text(repair, R.id.tv_title));
        View principal = row(repair, R.id.lv_principal, 1);
        // Earlier intents are cleared so the null check sees only this tap. Without CALL_PHONE,
        // tapping a principal starts no call.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        principal.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        principal.performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000042", call.getDataString());

        // Only an empty name or phone is refused; a two-digit phone like 12 is accepted.
        click(repair, R.id.tv_subscribe);
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        type(repair, R.id.et_contact_name, "张三");
        click(repair, R.id.tv_subscribe);
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        type(repair, R.id.et_contact_phone, "12");
        click(repair, R.id.tv_subscribe);
        awaitToast("预约成功！");
    }

    @Test
    public void payingAFeeFromTheBalanceChargesThatFeeOnly() throws Exception {
        TenementActivity tenement = openLoadedTenement();
        tap(row(tenement, R.id.lv_service, 2), R.id.tv_subscribe_m);
        TenementFeeActivity fees = next(TenementFeeActivity.class);
        // A fee row shows its pay button only while money is due.
        assertEquals("水费|去缴费|缴纳金额：¥56.50|", texts(row(fees, R.id.lv_tenement, 0)));
        assertEquals("物业费|去缴费|缴纳金额：¥450.00|", texts(row(fees, R.id.lv_tenement, 3)));
        tap(row(fees, R.id.lv_tenement, 0), R.id.tv_tenement);
        PayFeesActivity pay = next(PayFeesActivity.class);
        assertEquals("物业缴费", text(pay, R.id.tv_title));
        assertTrue(texts(pay.findViewById(R.id.tv_pay_money)).contains("¥56.50"));
        // No payment method is clicked in this test, so the balance pays.
        await(() -> text(pay, R.id.cb_ye).equals("使用 余额 5000.00元支付"));
        click(pay, R.id.tv_sure_pay);
        await(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // Only the water fee is cleared, and the property fee stays 450. The balance is 5000 -
        // 56.50 = 4943.5.
        assertEquals(0, community(0).getDoubleValue("water_price"), 0);
        assertEquals(450, community(0).getDoubleValue("property_price"), 0);
        assertEquals(4943.5, balance(), 0);

        // Results go back innermost first, pay to fees and then fees to home. The home then shows
        // 操作成功.
        giveBack(fees, pay);
        ShadowToast.reset();
        giveBack(tenement, fees);
        awaitToast("操作成功");
        tap(row(tenement, R.id.lv_service, 2), R.id.tv_subscribe_m);
        TenementFeeActivity again = next(TenementFeeActivity.class);
        // The paid water row has lost its pay button and shows ¥0.00, while electricity is still
        // due.
        assertEquals("水费|缴纳金额：¥0.00|", texts(row(again, R.id.lv_tenement, 0)));
        assertEquals("电费|去缴费|缴纳金额：¥128.30|", texts(row(again, R.id.lv_tenement, 1)));
    }

    @Test
    public void anUnpaidAlipayOrWechatPaymentLeavesTheFeeDueAndTheScreenOpen() throws Exception {
        TenementActivity tenement = openLoadedTenement();
        tap(row(tenement, R.id.lv_service, 2), R.id.tv_subscribe_m);
        TenementFeeActivity fees = next(TenementFeeActivity.class);
        tap(row(fees, R.id.lv_tenement, 1), R.id.tv_tenement);
        PayFeesActivity pay = next(PayFeesActivity.class);
        // Alipay and WeChat each create an order, but while PayUtils reports unpaid the screen
        // stays open.
        for (int method : new int[]{R.id.rb_alipay, R.id.rb_wx}) {
            ShadowToast.reset();
            click(pay, method);
            click(pay, R.id.tv_sure_pay);
            awaitToast("订单已创建");
            idleFor(100);
            assertFalse(pay.isFinishing());
        }
        // Neither attempt changed the electricity fee or the balance.
        assertEquals(128.3, community(0).getDoubleValue("electricity_price"), 0);
        assertEquals(5000, balance(), 0);

        // Once PayUtils reports paid, paying again with the last chosen method, WeChat, closes the
        // screen with RESULT_OK.
        PayUtils.setTestResult(true);
        click(pay, R.id.tv_sure_pay);
        await(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void parkingIsPaidOnceAndThenNothingIsDue() throws Exception {
        TenementActivity tenement = openLoadedTenement();
        tap(row(tenement, R.id.lv_service, 3), R.id.tv_subscribe_m);
        PayFeesActivity pay = next(PayFeesActivity.class);
        assertEquals("停车缴费", text(pay, R.id.tv_title));
        assertTrue(texts(pay.findViewById(R.id.tv_pay_money)).contains("¥300.00"));
        click(pay, R.id.tv_sure_pay);
        await(pay::isFinishing);
        // The parking fee is now 0, and the balance is 5000 - 300 = 4700.
        assertEquals(0, community(0).getDoubleValue("parking_price"), 0);
        assertEquals(4700, balance(), 0);

        ShadowToast.reset();
        giveBack(tenement, pay);
        awaitToast("操作成功");
        // With nothing due, the parking pay button only shows a toast and starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(row(tenement, R.id.lv_service, 3), R.id.tv_subscribe_m);
        assertEquals("您暂无需要缴纳的停车费!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void prepayingPropertyFeesAddsToTheCommunityMoney() throws Exception {
        TenementActivity tenement = openLoadedTenement();
        tap(row(tenement, R.id.lv_service, 2), R.id.tv_subscribe_pay);
        SubRechargeActivity recharge = next(SubRechargeActivity.class);
        assertEquals("预存物业费", text(recharge, R.id.tv_title));
        type(recharge, R.id.et_excharge_money, "100");
        click(recharge, R.id.btn_excharge);
        PayFeesActivity pay = next(PayFeesActivity.class);
        assertTrue(texts(pay.findViewById(R.id.tv_pay_money)).contains("¥100.00"));
        click(pay, R.id.tv_sure_pay);
        await(pay::isFinishing);
        // The prepayment comes from the balance: 5000 - 100 = 4900.
        assertEquals(4900, balance(), 0);

        giveBack(recharge, pay);
        giveBack(tenement, recharge);
        // After both results are given back, the community money rises from ¥200.00 to ¥300.00.
        await(() -> text(tenement, R.id.tv_area_money).equals("¥300.00"));
    }

    @Test
    public void aPrepaymentNeedsAnAmountAboveZero() {
        TenementActivity tenement = openLoadedTenement();
        tap(row(tenement, R.id.lv_service, 3), R.id.tv_subscribe_pay);
        SubRechargeActivity recharge = next(SubRechargeActivity.class);
        assertEquals("预存停车费", text(recharge, R.id.tv_title));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(recharge, R.id.btn_excharge);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.et_excharge_money, "0");
        click(recharge, R.id.btn_excharge);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.et_excharge_money, ".5");
        // Typing .5 leaves the field at 0., which is still refused as no amount above zero, like
        // the empty field and 0.
        assertEquals("0.", text(recharge, R.id.et_excharge_money));
        click(recharge, R.id.btn_excharge);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void myServiceRequestsAreListedUnderMe() {
        MainActivity main = startLoggedIn("13800000001");
        click(main, R.id.tv_order_service);
        SubscribeActivity list = next(SubscribeActivity.class);
        assertEquals("预约服务", text(list, R.id.tv_title));
        // Row 0 holds the newest request.
        String newest = texts(row(list, R.id.lv, 0));
        assertTrue(newest, newest.contains("预约保洁|"));
        assertTrue(newest, newest.contains("预约小区：锦城华府|"));
        assertTrue(newest, newest.contains("联系电话：13800000001|"));
        assertTrue(texts(row(list, R.id.lv, 1)).contains("水电维修|"));
        // The oldest one comes on the next page, at the end of the list.
        row(list, R.id.lv, 9);
        assertTrue(texts(row(list, R.id.lv, 10)).startsWith("2024-05-10 10:00:00|预约保洁|"));
    }
}
