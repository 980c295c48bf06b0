/*
 * Exercises the broker side of the app under Robolectric. It covers applying to become a broker,
 * resubmitting a rejected application, and the dashboard reached from the Me tab with its
 * listings, grabbed listings, appointments, deals and customers. Small helpers drive the widgets
 * the forms use: the picture picker, option screens, date dialogs, the region wheel popup and the
 * labels screen. Each helper hands the screen's result back to its caller with receiveResult,
 * because Robolectric does not do this by itself. fillChecking walks a listing form in the order
 * the form validates it, and complete and firstListed chain grabbing, completing and viewing a
 * listing. Two tests take the server down to see how screens act when requests fail.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.drametor.houseapp.ui.activity.home.AddFollowActivity;
import com.drametor.houseapp.ui.activity.me.AgentActivity;
import com.drametor.houseapp.ui.activity.me.BrokerApplyActivity;
import com.drametor.houseapp.ui.activity.me.HouseDealActivity;
import com.drametor.houseapp.ui.activity.me.HouseSubscibeActivity;
import com.drametor.houseapp.ui.activity.me.broker.BorkerActivity;
import com.drametor.houseapp.ui.activity.me.broker.BrokerHouseActivity;
import com.drametor.houseapp.ui.activity.me.broker.BrokerStatusActivity;
import com.drametor.houseapp.ui.activity.me.broker.CompleteRentActivity;
import com.drametor.houseapp.ui.activity.me.broker.CompleteTwoActivity;
import com.drametor.houseapp.ui.activity.me.broker.CustomerActivity;
import com.drametor.houseapp.ui.activity.me.broker.GrabActivity;
import com.drametor.houseapp.ui.activity.me.broker.LableActivity;
import com.drametor.houseapp.ui.activity.me.broker.SortActivity;
import com.drametor.houseapp.widget.MyItemEditText;
import com.drametor.houseapp.widget.MyItemTextView;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class BrokerTest extends MeTabCase {

    /** Puts a picture in the folder the picker lists. */
    static void pictureFile() {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // A fresh Robolectric sandbox may lack this folder, so it is created before the file is
        // written.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.png"))) {
            // A few bytes are enough for a file to exist under a .png name.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        } catch (IOException e) {
            // A failed write stops the test here with its cause, instead of surfacing later as an
            // empty picker.
            throw new AssertionError(e);
        }
    }

    /** Picks the first picture on the picker just opened from caller, and waits for its upload. */
    void pickOpened(Activity caller) {
        picked(caller);
        // Callers that need the photo in place before going on use this; picked alone leaves the
        // upload running, which applyAsBroker depends on.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Picks the first picture on the picker just opened from caller; its upload starts. */
    private void picked(Activity caller) {
        PictureSelectorActivity picker = next(PictureSelectorActivity.class);
        // The picker's ListView is reached by position: the content view's first child, then that
        // child's first child.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The item view is built from the adapter, so the click on position 0 has a view to pass
        // and selects the first picture.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ((ViewGroup) list.getParent()).getChildAt(1).performClick();
        // The tap on the list's sibling makes the picker set its result, which is then delivered
        // to caller by hand.
        shadowOf(caller).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** Taps a photo slot and picks the first picture. */
    void pickPhoto(Activity caller, int slot) {
        // slot is a view id on caller whose tap opens the picker.
        click(caller, slot);
        pickOpened(caller);
    }

    private void checkToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyAsBrokerThenWaitForReview() {
        pictureFile();
        meTab("13800000003");
        click(main.get(), R.id.tv_borker_come);
        BrokerApplyActivity apply = next(BrokerApplyActivity.class);
        type(apply, R.id.et_real_name, "王芳");
        type(apply, R.id.et_id_number, "510107199505050044");
        type(apply, R.id.et_work_year, "2");
        type(apply, R.id.et_intro, "熟悉武侯区租赁");
        type(apply, R.id.et_attention, "工作日可带看");
        click(apply, R.id.tv_agent);
        AgentActivity agent = next(AgentActivity.class);
        RecyclerView agents = agent.findViewById(R.id.lv_agent);
        // The agency list has three entries, and the second is the one chosen.
        await(() -> agents.getChildCount() == 3);
        assertEquals("蜀都置业顾问有限公司|", texts(agents.getChildAt(1)));
        // The agency comes back while the first photo is still uploading; the photo keeps its slot.
        click(apply, R.id.iv_idcard_positive);
        // picked leaves the upload running, so the agency result below arrives while the upload is
        // still in progress.
        picked(apply);
        agents.getChildAt(1).performClick();
        assertTrue(agent.isFinishing());
        shadowOf(apply).receiveResult(agent.getIntent(), Activity.RESULT_OK, shadowOf(agent).getResultIntent());
        assertTrue(texts(apply.findViewById(R.id.tv_agent)).contains("蜀都置业顾问有限公司"));
        // Waits for the upload's dialog to close before filling the remaining photo slots.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        for (int slot : new int[]{R.id.iv_idcard_reverse, R.id.iv_work_no, R.id.iv_work_prove}) {
            pickPhoto(apply, slot);
        }
        click(apply, R.id.tv_sure_apply);
        // A successful submission shows this toast and closes the form.
        awaitToast("申请提交成功！");
        assertTrue(apply.isFinishing());

        backToMe();
        click(main.get(), R.id.tv_borker_come);
        BrokerStatusActivity status = next(BrokerStatusActivity.class);
        // Reopened, the tile now leads to the status screen, which shows the application under
        // review.
        assertEquals("等待审核|信息提交中|您的信息正在审核中，请耐心等待|", texts(status.getWindow().getDecorView()));
    }

    @Test
    public void applicationNeedsEveryFieldAndPhoto() {
        pictureFile();
        meTab("13800000003");
        click(main.get(), R.id.tv_borker_come);
        BrokerApplyActivity apply = next(BrokerApplyActivity.class);
        // Spaces alone count as no name, so the first prompt still asks for the real name.
        type(apply, R.id.et_real_name, "   ");
        int[] fields = {R.id.et_real_name, R.id.et_id_number, R.id.et_work_year, R.id.et_intro, R.id.et_attention};
        String[] values = {"王芳", "510107199505050044", "2", "简介", "备注"};
        String[] prompts = {"请输入真实姓名", "请输入身份证号", "请输入工作年限", "请输入个人简介", "请输入备注"};
        // Each submit names the first empty field in this order, and filling that field moves the
        // prompt on to the next one.
        for (int n = 0; n < fields.length; n++) {
            click(apply, R.id.tv_sure_apply);
            checkToast(prompts[n]);
            type(apply, fields[n], values[n]);
        }
        int[] slots = {R.id.iv_idcard_positive, R.id.iv_idcard_reverse, R.id.iv_work_no, R.id.iv_work_prove};
        String[] missing = {"请选择身份证正面照", "请选择身份证背面照", "请选择工作牌", "请选择工作证明"};
        // Photos are checked only after all the text fields, in slot order.
        for (int n = 0; n < slots.length; n++) {
            click(apply, R.id.tv_sure_apply);
            checkToast(missing[n]);
            pickPhoto(apply, slots[n]);
        }
        // The app sends no agency when none was picked; the server refuses it.
        click(apply, R.id.tv_sure_apply);
        awaitToast("请选择所属机构");
        assertFalse(apply.isFinishing());
    }

    @Test
    public void rejectedApplicationIsSentAgainPrefilled() {
        meTab("13800000006");
        click(main.get(), R.id.tv_borker_come);
        BrokerStatusActivity status = next(BrokerStatusActivity.class);
        // The status loads behind a dialog, and its texts are read once that dialog closes.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("审核未通过|您的认证信息未通过|工作证明不清晰|重新认证|", texts(status.getWindow().getDecorView()));
        // The resubmit button closes the status screen and opens the form filled in from the
        // rejected application.
        click(status, R.id.btn_post_goods);
        assertTrue(status.isFinishing());
        BrokerApplyActivity apply = next(BrokerApplyActivity.class);
        assertEquals("孙丽", text(apply, R.id.et_real_name));
        assertEquals("510107199303030033", text(apply, R.id.et_id_number));
        assertEquals("2", text(apply, R.id.et_work_year));
        assertEquals("熟悉高新区租赁市场。", text(apply, R.id.et_intro));
        assertEquals("周末可带看", text(apply, R.id.et_attention));
        assertTrue(texts(apply.findViewById(R.id.tv_agent)).contains("锦江链家示范门店"));
        // Only the years of work change before resubmitting.
        type(apply, R.id.et_work_year, "3");
        click(apply, R.id.tv_sure_apply);
        awaitToast("申请提交成功！");

        backToMe();
        click(main.get(), R.id.tv_borker_come);
        assertEquals("等待审核", text(next(BrokerStatusActivity.class), R.id.tv_title));
    }

    /** The broker's dashboard, from the Me tab. */
    private BorkerActivity dashboard(String phone) {
        meTab(phone);
        click(main.get(), R.id.tv_borker_come);
        return next(BorkerActivity.class);
    }

    /** The view of the dashboard's tab at this position (0 listings, 1 customers). */
    private static View page(BorkerActivity board, int position) {
        // Relies on the fragment manager holding the tabs' fragments in tab order.
        return board.getSupportFragmentManager().getFragments().get(position).getView();
    }

    @Test
    public void dashboardGrabsAnOwnersListing() {
        BorkerActivity board = dashboard("13800000002");
        View houses = page(board, 0);
        // The greeting is set once the broker's data arrives, and the counts are read only after
        // that.
        await(() -> text(board, R.id.iv_borker_name).equals("HI，李明"));
        // The listings tile's parent holds all four count tiles, so its text gives each number
        // with its label.
        assertEquals("6|房源|2|待完善|3|看房预约|2|成交|", texts((View) houses.findViewById(R.id.ll_house_come).getParent()));
        RecyclerView list = houses.findViewById(R.id.lv_house);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("锦城华府 6栋2单元1503|210万|武侯区天府大道北段1号|抢单|", texts(list.getChildAt(0)));
        // Grabbing removes the listing from this list, which leaves the second listing at the top.
        list.getChildAt(0).findViewById(R.id.tv_apply_borker).performClick();
        await(() -> ShadowToast.showedToast("抢单成功！"));
        await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list.getChildAt(0)).startsWith("锦城华府 3栋2单元1201|145万|"));

        // Pending loads are allowed to finish before the switch, so the wait below sees only the
        // rental tab's rows.
        awaitRequests();
        ((TabLayout) houses.findViewById(R.id.tab_borker)).getTabAt(1).select();
        // Rental prices carry 元, which tells the rental rows apart from the sale rows shown
        // before.
        await(() -> list.getAdapter().getItemCount() == 2 && texts(list.getChildAt(0)).contains("元"));
        assertTrue(rows(list), texts(list.getChildAt(0)).startsWith("天府新城 2栋1单元1102|"));
    }

    /** Turns a wheel by this many items, as a finger drags it up and lets go. */
    private static void turn(View wheel, int items) {
        // One wheel item is taken as 40 dp; at density 1 with items 3, h is 120 px.
        float h = 40 * wheel.getResources().getDisplayMetrics().density * items;
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y = h + 10 (130 in that example) and moves up by h in total.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, h + 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, h / 2 + 10, 0));
        // Four more moves at the same spot, 100 ms apart, leave the finger still when it lifts, so
        // the release carries no speed to fling the wheel further.
        for (int n = 2; n < 6; n++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * n, MotionEvent.ACTION_MOVE, 10, 10, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * Sets an edit row's text through MyItemEditText.setMsg instead of typing into a child view.
     */
    private static void write(Activity form, int row, String text) {
        ((MyItemEditText) form.findViewById(row)).setMsg(text);
    }

    private static String msg(Activity form, int row) {
        // Option, date and region rows are MyItemTextView, and their chosen value is read back
        // through getMsg.
        return ((MyItemTextView) form.findViewById(row)).getMsg();
    }

    /** Taps an option row and chooses the item at this position on the options screen. */
    private void option(Activity form, int row, int position) {
        click(form, row);
        // The options screen opened by a row is a SortActivity whose list is lv_area.
        SortActivity sort = next(SortActivity.class);
        RecyclerView list = sort.findViewById(R.id.lv_area);
        list.getChildAt(position).performClick();
        // The choice reaches the form only through the result passed here.
        shadowOf(form).receiveResult(sort.getIntent(), Activity.RESULT_OK, shadowOf(sort).getResultIntent());
    }

    /** Picks a date in the date dialog of this row. */
    private void date(Activity form, int row, int year, int month, int day) {
        click(form, row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker picker = (DatePicker) shadowOf(dialog).getView();
        // DatePicker months count from 0, so June (6) is passed as 5 and the row then shows
        // 2024-06-01.
        picker.updateDate(year, month - 1, day);
        // The positive button confirms the date, and idle lets the row update.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Chooses 武侯区 of 四川省 成都市 on the region wheels. */
    private void region(Activity form) {
        click(form, R.id.tv_house_area);
        // The region choice opens a popup window rather than an activity, so it is found through
        // the application's latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Only lv_area is turned, by three items; the form then reads 四川省 成都市 武侯区, as fillChecking
        // checks.
        turn(pop.findViewById(R.id.lv_area), 3);
        pop.findViewById(R.id.tv_confirm).performClick();
    }

    /** Checks the first two labels of the labels screen. */
    private void labels(Activity form) {
        click(form, R.id.tv_room_lable);
        LableActivity lables = next(LableActivity.class);
        RecyclerView list = lables.findViewById(R.id.lv_lable);
        // Labels come from the server, so at least two rows must be laid out before they are
        // tapped.
        await(() -> list.getChildCount() > 1);
        for (int n = 0; n < 2; n++) {
            CompoundButton box = list.getChildAt(n).findViewById(R.id.tv_position_name);
            // Each box is marked pressed before its click, as a finger press would leave it.
            box.setPressed(true);
            box.performClick();
        }
        // tv_right is the screen's 完成 button, and its result carries the checked labels back.
        click(lables, R.id.tv_right);
        shadowOf(form).receiveResult(lables.getIntent(), Activity.RESULT_OK, shadowOf(lables).getResultIntent());
    }

    /** Adds the pictures folder's picture to the carousel through its add tile. */
    private void carousel(Activity form) {
        GridView grid = form.findViewById(R.id.gv_detail_image);
        // Position 0 of the grid is the add tile, and its photo view opens the picker.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_photo).performClick();
        pickOpened(form);
    }

    /** The grabbed listings of broker 李明, from the dashboard tile. */
    private GrabActivity grabbed(BorkerActivity board) {
        // ll_house_customer is the grabbed-listings tile on the listings tab.
        page(board, 0).findViewById(R.id.ll_house_customer).performClick();
        idle();
        GrabActivity grab = next(GrabActivity.class);
        RecyclerView list = grab.findViewById(R.id.lv_grab);
        // Broker 李明 has grabbed two listings, a rental and a sale, and completing one removes it
        // from this list.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("望江名苑 2栋1单元301|2栋1单元301|2500元|武侯区望江路18号|完善房源|\n"
                + "天府新城 1栋3单元801|1栋3单元801|240万|高新区天府三街66号|完善房源|\n", rows(list));
        return grab;
    }

    /**
     * Fills a listing form step by step: before each step the submit button names what is still missing.
     * Steps whose prompt is null belong only to the sale form.
     */
    private void fillChecking(Activity form, boolean sale) {
        // Each step pairs the toast the submit button must show while that field is empty with the
        // action that fills it, in the order the form checks them.
        Object[][] steps = {
                {"请输入小区名称", (Runnable) () -> write(form, R.id.et_house_name, "天府新城 三室")},
                {"请选择区域", (Runnable) () -> region(form)},
                {"请输入地址", (Runnable) () -> write(form, R.id.et_house_addr, "天府三街66号")},
                {"请选择户型", (Runnable) () -> option(form, R.id.tv_door_model, 2)},
                {"请输入备注", (Runnable) () -> write(form, R.id.et_house_remark, "采光好")},
                {sale ? "请输入单价" : null, (Runnable) () -> write(form, R.id.et_unit_price, "21818")},
                {sale ? "请输入售价" : "请输入出租价格", (Runnable) () -> write(form, R.id.et_price, sale ? "2400000" : "3600")},
                {sale ? "请输入最低价" : null, (Runnable) () -> write(form, R.id.et_bottom_price, "2300000")},
                {"请输入占地面积", (Runnable) () -> write(form, R.id.et_floor_area, "110")},
                {"请选择标签", (Runnable) () -> labels(form)},
                {"请选择朝向", (Runnable) () -> option(form, R.id.tv_oriented, 1)},
                {"请选择挂牌时间", (Runnable) () -> date(form, R.id.tv_listing_time, 2024, 6, 1)},
                {"请输入楼层", (Runnable) () -> write(form, R.id.et_floor, "8")},
                {"请选择楼层类型", (Runnable) () -> option(form, R.id.tv_floor_type, 1)},
                {"请选择是否有电梯", (Runnable) () -> option(form, R.id.tv_have_elevator, 0)},
                {"请选择装修类型", (Runnable) () -> option(form, R.id.tv_decoration, 0)},
                {"请选择建成时间", (Runnable) () -> date(form, R.id.tv_built_time, 2015, 3, 5)},
                {"请选择用途", (Runnable) () -> option(form, R.id.tv_use, 0)},
                {"请选择房屋类型", (Runnable) () -> option(form, R.id.tv_house_type, 0)},
                {sale ? "请输入保证金" : null, (Runnable) () -> write(form, R.id.et_margin_price, "20000")},
                {"请选择封面图", (Runnable) () -> pickPhoto(form, R.id.iv_first_picture)},
                {"请选择轮播图", (Runnable) () -> carousel(form)},
        };
        for (Object[] step : steps) {
            // Null prompts mark sale-only steps, which are skipped entirely on the rental form, so
            // those fields stay empty there.
            if (step[0] == null) continue;
            // Submitting before each step proves that this field is the first one still missing.
            click(form, R.id.tv_sure);
            checkToast((String) step[0]);
            ((Runnable) step[1]).run();
        }
        // These rows show the values produced by the region wheel, the options screen and the date
        // dialog.
        assertEquals("四川省 成都市 武侯区", msg(form, R.id.tv_house_area));
        assertEquals("三室", msg(form, R.id.tv_door_model));
        assertEquals("2024-06-01", msg(form, R.id.tv_listing_time));
    }

    /** Completes the grabbed listing of this row; the list then holds only the other one. */
    private void complete(BorkerActivity board, int row, Class<? extends Activity> type) {
        // The picture must exist before the form's photo steps open the picker.
        pictureFile();
        GrabActivity grab = grabbed(board);
        RecyclerView list = grab.findViewById(R.id.lv_grab);
        list.getChildAt(row).performClick();
        Activity form = next(type);
        // Only CompleteTwoActivity gets the sale steps; any other class gets the rental steps.
        fillChecking(form, type == CompleteTwoActivity.class);
        click(form, R.id.tv_sure);
        await(form::isFinishing);
        // The form's result goes to the grab screen, whose list then reloads without the completed
        // row.
        shadowOf(grab).receiveResult(form.getIntent(), Activity.RESULT_OK, shadowOf(form).getResultIntent());
        await(() -> list.getAdapter().getItemCount() == 1);
    }

    /** The first row of the broker's listed houses of this tab (0 sale, 1 rent), once it holds count rows. */
    private String firstListed(BorkerActivity board, int tab, int count) {
        // ll_house_come is the listings tile, which opens the broker's listed houses.
        page(board, 0).findViewById(R.id.ll_house_come).performClick();
        idle();
        BrokerHouseActivity mine = next(BrokerHouseActivity.class);
        RecyclerView list = mine.findViewById(R.id.lv_house);
        // Pending loads finish before any tab switch, so the count awaited belongs to the chosen
        // tab.
        awaitRequests();
        if (tab == 1) ((TabLayout) mine.findViewById(R.id.tab_house)).getTabAt(1).select();
        await(() -> list.getAdapter().getItemCount() == count);
        // Rows open nothing.
        Intent before = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        list.getChildAt(0).performClick();
        // An unchanged next-started intent shows that the tap started no activity.
        assertEquals(before, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        return texts(list.getChildAt(0));
    }

    @Test
    public void completeASaleListingThenSeeItListed() {
        BorkerActivity board = dashboard("13800000002");
        // Row 1 is the sale listing; afterwards the sale tab holds four rows with the new one
        // first.
        complete(board, 1, CompleteTwoActivity.class);
        // The row shows ¥240万 from the 2400000 price, and 21818 is the unit price typed in,
        // 2400000 / 110 m2 ≈ 21818.18.
        assertEquals("天府新城 三室|三室|110.0m2|南|天府新城|满五唯一|近地铁|¥240万|21818|", firstListed(board, 0, 4));
    }

    @Test
    public void completeARentalListingThenSeeItListed() {
        BorkerActivity board = dashboard("13800000002");
        complete(board, 0, CompleteRentActivity.class);
        // The rental row's community reads 望江名苑, the grabbed listing's community, though the typed
        // name begins 天府新城; its price is 3600 a month.
        assertEquals("天府新城 三室|三室|110.0m2|南|望江名苑|满五唯一|近地铁|3600元/月|", firstListed(board, 1, 2));
    }

    @Test
    public void rentalFormLabelsAndCarousel() {
        pictureFile();
        GrabActivity grab = grabbed(dashboard("13800000002"));
        ((RecyclerView) grab.findViewById(R.id.lv_grab)).getChildAt(0).performClick();
        CompleteRentActivity form = next(CompleteRentActivity.class);
        // While the carousel's photo uploads, the cover's picker is opened and cancelled: the photo still joins the carousel.
        GridView grid = form.findViewById(R.id.gv_detail_image);
        // The add tile's photo view opens the carousel's picker, and picked leaves that upload
        // running.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_photo).performClick();
        picked(form);
        click(form, R.id.iv_first_picture);
        // The cover's picker is cancelled by answering its request with RESULT_CANCELED and no
        // data.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The grid holds two items: the add tile and the one photo.
        assertEquals(2, grid.getAdapter().getCount());

        // Opened again, the labels show what was chosen, and one tap clears one.
        labels(form);
        // The chosen labels come back joined by a comma.
        assertEquals("满五唯一,近地铁", msg(form, R.id.tv_room_lable));
        click(form, R.id.tv_room_lable);
        LableActivity lables = next(LableActivity.class);
        RecyclerView list = lables.findViewById(R.id.lv_lable);
        await(() -> list.getChildCount() > 1);
        CompoundButton box = list.getChildAt(0).findViewById(R.id.tv_position_name);
        // The screen reopens with the earlier choice checked, and one tap unchecks it, leaving
        // 近地铁.
        assertTrue(box.isChecked());
        box.setPressed(true);
        box.performClick();
        click(lables, R.id.tv_right);
        shadowOf(form).receiveResult(lables.getIntent(), Activity.RESULT_OK, shadowOf(lables).getResultIntent());
        assertEquals("近地铁", msg(form, R.id.tv_room_lable));

        // With no list from the server, 完成 does nothing.
        server.stop();
        click(form, R.id.tv_room_lable);
        LableActivity empty = next(LableActivity.class);
        // Once the failed request has finished, the done button is tried.
        awaitRequests();
        click(empty, R.id.tv_right);
        assertFalse(empty.isFinishing());
    }

    @Test
    public void grabbedListingsPageFailedIsAskedForAgain() {
        BorkerActivity board = dashboard("13800000004");
        page(board, 0).findViewById(R.id.ll_house_customer).performClick();
        idle();
        GrabActivity grab = next(GrabActivity.class);
        RecyclerView list = grab.findViewById(R.id.lv_grab);
        // Broker 13800000004's first page of grabbed listings holds ten rows.
        await(() -> list.getAdapter().getItemCount() == 10);
        // Loads are allowed to finish, so the scroll below starts the second page's request on its
        // own.
        awaitRequests();
        // The second page fails while the server is down, and comes once it is back and the list is scrolled up and down to its end again.
        withServerDown(() -> {
            // Scrolling to the last row asks for the next page while the server is down.
            list.scrollToPosition(9);
            idleFor(100);
        });
        // Positions 0, 5 and 9 take the list away from its end and back again, and each scroll is
        // given time to lay out.
        for (int p : new int[]{0, 5, 9}) {
            list.scrollToPosition(p);
            idleFor(100);
        }
        // An eleventh row shows that the second page arrived.
        await(() -> list.getAdapter().getItemCount() == 11);
    }

    private static String state(RecyclerView list, int row) {
        // While the list reloads it may hold no rows for a moment.
        View child = list.getChildAt(row);
        // A missing row gives an empty string, so the awaits that call this keep polling instead
        // of failing.
        return child == null ? "" : ((TextView) child.findViewById(R.id.tv_subscribe_state)).getText().toString();
    }

    @Test
    public void viewingAppointmentsAgreedViewedOrRefused() {
        BorkerActivity board = dashboard("13800000002");
        page(board, 0).findViewById(R.id.ll_house_subsribe).performClick();
        idle();
        HouseSubscibeActivity bookings = next(HouseSubscibeActivity.class);
        RecyclerView list = bookings.findViewById(R.id.lv_subsribe);
        // Both pending sale bookings are shown, each offering refuse and agree.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("2024-06-03 14:00|待同意|锦城华府 精装三室 满五唯一|3室2厅1卫|98.5m2|南北|锦城华府|¥158万|顾客:王芳|拒绝|同意|\n"
                + "2024-06-01 10:00|待同意|望江名苑 两室 近川大|2室1厅1卫|72m2|南|望江名苑|¥120万|顾客:张三|拒绝|同意|\n", rows(list));
        // The same agree button first accepts the booking and, once the booking awaits its
        // viewing, confirms the viewing.
        list.getChildAt(0).findViewById(R.id.tv_subscribe_agree).performClick();
        confirm("您确定同意该预约吗?");
        await(() -> state(list, 0).equals("待看房"));
        // After agreeing, the row's buttons read as no-show and confirm viewing.
        assertTrue(texts(list.getChildAt(0)).endsWith("顾客:王芳|客户爽约|确认看房|"));
        list.getChildAt(0).findViewById(R.id.tv_subscribe_agree).performClick();
        confirm("您确定带客户看房吗?");
        await(() -> state(list, 0).equals("已完成"));
        // A finished or refused booking offers no more actions.
        assertTrue(texts(list.getChildAt(0)).endsWith("¥158万|顾客:王芳|"));
        // tv_subscribe_refued is the refuse button.
        list.getChildAt(1).findViewById(R.id.tv_subscribe_refued).performClick();
        confirm("您确定拒绝该预约吗?");
        await(() -> state(list, 1).equals("已拒绝"));
        assertTrue(texts(list.getChildAt(1)).endsWith("¥120万|顾客:张三|"));
        // Loads are allowed to finish before the switch, so the empty list that follows belongs to
        // the third tab.
        awaitRequests();
        ((TabLayout) bookings.findViewById(R.id.tab_subscribe)).getTabAt(2).select();
        await(() -> list.getAdapter().getItemCount() == 0);

        // Rentals: the one booking waiting for its viewing.
        click(bookings, R.id.tv_right);
        ViewGroup types = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_pop_select_items);
        assertEquals("二手房|租房|", texts(types));
        types.getChildAt(1).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        // The title button now shows the chosen type.
        assertEquals("租房", text(bookings, R.id.tv_right));
        assertEquals("2024-06-02 15:00|待看房|望江名苑 一室 近川大|1室1厅1卫|45m2|东|望江名苑|2000元/月|顾客:张三|客户爽约|确认看房|", texts(list.getChildAt(0)));
        list.getChildAt(0).findViewById(R.id.tv_subsribe_customer).performClick();
        // The customer dialog shows the name and phone with cancel and call buttons.
        assertEquals("张三|13800000001|取消|拨打|", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void closedDeals() {
        BorkerActivity board = dashboard("13800000002");
        page(board, 0).findViewById(R.id.ll_house_deal).performClick();
        idle();
        HouseDealActivity deals = next(HouseDealActivity.class);
        RecyclerView list = deals.findViewById(R.id.lv);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("锦城华府 四室 大平层|315万|4室2厅2卫|168m2|南北|锦城华府|武侯区天府大道北段1号|顾客：张三|已交定金30000元|\n"
                + "天府新城 三室 已成交|255万|3室2厅2卫|120m2|南|天府新城|高新区天府三街66号|顾客：王芳|已交定金20000元|\n", rows(list));
        // Pulled down, the list loads its first page again.
        ((TextView) list.getChildAt(0).findViewById(R.id.tv_house_name)).setText("");
        // The first row's name has just been blanked, so the wait below passes only once the
        // reload has redrawn it; pending loads finish first.
        awaitRequests();
        // pullToRefresh from HomeTest triggers the swipe layout's refresh.
        HomeTest.pullToRefresh(deals.findViewById(R.id.swipe));
        await(() -> list.getChildCount() > 0 && texts(list.getChildAt(0)).startsWith("锦城华府 四室 大平层|"));
        // The call dialog is titled with the house.
        list.getChildAt(0).findViewById(R.id.tv_deal_customer).performClick();
        assertEquals("锦城华府 四室 大平层|13800000001|取消|拨打|", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void customersByLevelAndFollowUp() {
        BorkerActivity board = dashboard("13800000002");
        // Page 1 holds the customers list, whose first level shows one customer.
        View customers = page(board, 1);
        RecyclerView list = customers.findViewById(R.id.lv_customer);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("王芳|13800000003|消息|电话|", texts(list.getChildAt(0)));
        String[] levels = {"张三|13800000001|", "周女士|13900000011|", "陈先生|13900000012|"};
        // Tabs 1 to 3 each lead with a different customer, and each switch waits for its own first
        // row.
        for (int n = 0; n < 3; n++) {
            String row = levels[n];
            awaitRequests();
            ((TabLayout) customers.findViewById(R.id.tab_customer)).getTabAt(n + 1).select();
            await(() -> texts(list.getChildAt(0)).startsWith(row));
        }
        awaitRequests();
        ((TabLayout) customers.findViewById(R.id.tab_customer)).getTabAt(1).select();
        // Back on tab 1, 张三 is first again, ready for the call and message buttons.
        await(() -> texts(list.getChildAt(0)).startsWith("张三"));
        list.getChildAt(0).findViewById(R.id.iv_call).performClick();
        assertEquals("张三|13800000001|取消|拨打|", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        list.getChildAt(0).findViewById(R.id.iv_message).performClick();
        // Starting a chat is checked through the last log entry under the RongIM tag.
        List<ShadowLog.LogItem> chats = ShadowLog.getLogsForTag("RongIM");
        assertEquals("startPrivateChat 1 张三", chats.get(chats.size() - 1).msg);

        list.getChildAt(0).performClick();
        CustomerActivity customer = next(CustomerActivity.class);
        RecyclerView notes = customer.findViewById(R.id.lv_progress);
        await(() -> notes.getAdapter() != null);
        assertEquals("客户信息|张三|13800000001|男|客户等级|待看房|添加跟进|2024-05-09 10:00:00|周末可看房|",
                texts(customer.getWindow().getDecorView()));
        // The customer already has two follow-up notes before one is added.
        assertEquals(2, notes.getAdapter().getItemCount());
        click(customer, R.id.tv_add_progress);
        AddFollowActivity follow = next(AddFollowActivity.class);
        click(follow, R.id.tv_process_publish);
        // An empty note is refused with a toast, and the screen stays open.
        checkToast("备注不能为空!");
        type(follow, R.id.et_process_content, "已带看，考虑中");
        click(follow, R.id.tv_process_publish);
        await(follow::isFinishing);
        // The result makes the customer screen reload its notes, which now number three with the
        // new one first.
        shadowOf(customer).receiveResult(follow.getIntent(), Activity.RESULT_OK, shadowOf(follow).getResultIntent());
        await(() -> notes.getAdapter().getItemCount() == 3);
        assertTrue(texts(notes.getChildAt(0)).endsWith("|已带看，考虑中|"));
    }
}
