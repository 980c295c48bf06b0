package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.SplashActivity;
import com.drametor.houseapp.ui.activity.login.LoginActivity;
import com.drametor.houseapp.ui.activity.me.AgentActivity;
import com.drametor.houseapp.ui.activity.me.BrokerApplyActivity;
import com.drametor.houseapp.ui.activity.me.broker.BorkerActivity;
import com.drametor.houseapp.ui.activity.me.broker.BrokerStatusActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BrokerTest extends AppTestCase {

    private ActivityController<MainActivity> main;

    /** Starts the app, logs in from the Me tab and comes back to it, which fetches the user. */
    private MainActivity meTab(String phone) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(4000);
        main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ((ViewGroup) main.get().findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        idle();
        main.pause();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        await(login::isFinishing);
        backToMe();
        return main.get();
    }

    /** Comes back to the Me tab from another screen: it fetches the user again. */
    private void backToMe() {
        ((TextView) main.get().findViewById(R.id.tv_nick)).setText("");
        main.pause().resume();
        await(() -> text(main.get(), R.id.tv_nick).length() > 0);
    }

    /** Puts a picture in the folder the picker lists. */
    static void pictureFile() {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a photo slot, picks the first picture in the picker and waits for its upload. */
    void pickPhoto(Activity caller, int slot) {
        click(caller, slot);
        PictureSelectorActivity picker = next(PictureSelectorActivity.class);
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Button ok = (Button) ((ViewGroup) list.getParent()).getChildAt(1);
        ok.performClick();
        shadowOf(caller).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private void checkToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applicationNeedsEveryFieldAndPhoto() {
        pictureFile();
        meTab("13800000003");
        click(main.get(), R.id.tv_borker_come);
        BrokerApplyActivity apply = next(BrokerApplyActivity.class);
        type(apply, R.id.et_real_name, "   ");
        int[] fields = {R.id.et_real_name, R.id.et_id_number, R.id.et_work_year, R.id.et_intro, R.id.et_attention};
        String[] values = {"王芳", "510107199505050044", "2", "简介", "备注"};
        String[] prompts = {"请输入真实姓名", "请输入身份证号", "请输入工作年限", "请输入个人简介", "请输入备注"};
        for (int n = 0; n < fields.length; n++) {
            click(apply, R.id.tv_sure_apply);
            checkToast(prompts[n]);
            type(apply, fields[n], values[n]);
        }
        int[] slots = {R.id.iv_idcard_positive, R.id.iv_idcard_reverse, R.id.iv_work_no, R.id.iv_work_prove};
        String[] missing = {"请选择身份证正面照", "请选择身份证背面照", "请选择工作牌", "请选择工作证明"};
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
        assertEquals("审核未通过|您的认证信息未通过|重新认证|", texts(status.getWindow().getDecorView()));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(status, R.id.btn_post_goods);
        assertTrue(status.isFinishing());
        BrokerApplyActivity apply = next(BrokerApplyActivity.class);
        assertEquals("孙丽", text(apply, R.id.et_real_name));
        assertEquals("510107199303030033", text(apply, R.id.et_id_number));
        assertEquals("2", text(apply, R.id.et_work_year));
        assertEquals("熟悉高新区租赁市场。", text(apply, R.id.et_intro));
        assertEquals("周末可带看", text(apply, R.id.et_attention));
        assertTrue(texts(apply.findViewById(R.id.tv_agent)).contains("锦江链家示范门店"));
        type(apply, R.id.et_work_year, "3");
        click(apply, R.id.tv_sure_apply);
        awaitToast("申请提交成功！");

        backToMe();
        click(main.get(), R.id.tv_borker_come);
        assertEquals("等待审核", text(next(BrokerStatusActivity.class), R.id.tv_title));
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
        await(() -> agents.getChildCount() == 3);
        assertEquals("蜀都置业顾问有限公司|", texts(agents.getChildAt(1)));
        agents.getChildAt(1).performClick();
        assertTrue(agent.isFinishing());
        shadowOf(apply).receiveResult(agent.getIntent(), Activity.RESULT_OK, shadowOf(agent).getResultIntent());
        assertTrue(texts(apply.findViewById(R.id.tv_agent)).contains("蜀都置业顾问有限公司"));
        for (int slot : new int[]{R.id.iv_idcard_positive, R.id.iv_idcard_reverse, R.id.iv_work_no, R.id.iv_work_prove}) {
            pickPhoto(apply, slot);
        }
        click(apply, R.id.tv_sure_apply);
        awaitToast("申请提交成功！");
        assertTrue(apply.isFinishing());

        backToMe();
        click(main.get(), R.id.tv_borker_come);
        BrokerStatusActivity status = next(BrokerStatusActivity.class);
        assertEquals("等待审核|信息提交中|您的信息正在审核中，请耐心等待|", texts(status.getWindow().getDecorView()));
    }

    /** The broker's dashboard, from the Me tab. */
    private BorkerActivity dashboard(String phone) {
        meTab(phone);
        click(main.get(), R.id.tv_borker_come);
        return next(BorkerActivity.class);
    }

    static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) out.append(texts(list.getChildAt(i))).append('\n');
        return out.toString();
    }

    /** The view of the dashboard's tab at this position (0 listings, 1 customers). */
    private static View page(BorkerActivity board, int position) {
        return board.getSupportFragmentManager().getFragments().get(position).getView();
    }

    @Test
    public void dashboardGrabsAnOwnersListing() {
        BorkerActivity board = dashboard("13800000002");
        View houses = page(board, 0);
        await(() -> text(board, R.id.iv_borker_name).equals("HI，李明"));
        assertEquals("6|房源|2|待完善|3|看房预约|2|成交|", texts((View) houses.findViewById(R.id.ll_house_come).getParent()));
        RecyclerView list = houses.findViewById(R.id.lv_house);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("锦城华府 6栋2单元1503|210万|武侯区天府大道北段1号|抢单|", texts(list.getChildAt(0)));
        list.getChildAt(0).findViewById(R.id.tv_apply_borker).performClick();
        await(() -> ShadowToast.showedToast("抢单成功！"));
        await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list.getChildAt(0)).startsWith("锦城华府 3栋2单元1201|145万|"));

        ((TabLayout) houses.findViewById(R.id.tab_borker)).getTabAt(1).select();
        await(() -> list.getAdapter().getItemCount() == 2 && texts(list.getChildAt(0)).contains("元"));
        assertTrue(rows(list), texts(list.getChildAt(0)).startsWith("天府新城 2栋1单元1102|"));
    }
}
