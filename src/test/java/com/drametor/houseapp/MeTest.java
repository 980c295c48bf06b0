package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import com.drametor.houseapp.event.UploadEvent;
import com.drametor.houseapp.manage.AuthManager;
import com.drametor.houseapp.ui.DownApkActivity;
import com.drametor.houseapp.ui.H5Activity;
import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.home.PlotActivity;
import com.drametor.houseapp.ui.activity.login.LoginActivity;
import com.drametor.houseapp.ui.activity.me.*;
import com.drametor.houseapp.ui.activity.me.broker.*;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

public class MeTest extends AppTestCase {

    /** Counts the finished uploads (OssUtils posts one event for each). */
    public static class Uploads {
        int done;

        @Subscribe
        public void onEvent(UploadEvent event) {
            done++;
        }
    }

    private final Uploads uploads = new Uploads();

    @Before
    public void countUploads() {
        EventBus.getDefault().register(uploads);
    }

    @After
    public void stopCounting() {
        EventBus.getDefault().unregister(uploads);
    }

    /** The "data" the server now answers to a form POST. */
    static JsonElement ask(String base, String path, String form) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(base + "/house/" + path).openConnection();
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                return new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                        .getAsJsonObject().get("data");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private JsonElement user(int id) {
        return ask(server.base(), "app/user/my_info", "userId=" + id);
    }

    /** Logs in, then starts the app again and opens the Me tab, which now loads the user's summary. */
    private MainActivity meTab(String phone) {
        startLoggedIn(phone);
        // The first Me tab, built logged out, asked for a login twice (its field and its banner request).
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        MainActivity main = startApp();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        idle();
        await(() -> !text(main, R.id.tv_nick).isEmpty());
        return main;
    }

    private <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return next(type);
    }

    private String rows(RecyclerView list) {
        idleFor(50);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) out.append(texts(list.getChildAt(i))).append('\n');
        return out.toString();
    }

    private void awaitRows(RecyclerView list, int count) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** Taps a view of the row at position. */
    private void tapInRow(RecyclerView list, int position, int id) {
        idleFor(50);
        list.getChildAt(position).findViewById(id).performClick();
        idle();
    }

    private void tapDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** Answers the activity that caller started for a result with what the finished activity set. */
    private void answer(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** Taps a photo slot, picks the first picture in the picker and waits for its upload. */
    private void pickPhoto(Activity caller, int id) {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            Files.write(new File(dir, "photo.png").toPath(), new byte[]{(byte) 137, 'P', 'N', 'G', 1, 2, 3});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        PictureSelectorActivity picker = open(caller, id, PictureSelectorActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) root.getChildAt(0);
        files.performItemClick(null, 0, 0);
        root.getChildAt(1).performClick();
        int before = uploads.done;
        answer(caller, picker);
        await(() -> uploads.done == before + 1);
    }

    @Test
    public void meTabShowsTheSummaryAndEachEntryOpensItsScreen() {
        MainActivity main = meTab("13800000001");
        assertEquals("¥5000.00", text(main, R.id.tv_balance));
        // The banner shows the user's second-hand houses on sale.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.me_banner)).getChildAt(0);
        await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
        Object[][] entries = {{R.id.iv_setting, SettingActivity.class}, {R.id.ll_attention, AttentionActivity.class},
                {R.id.ll_area, PlotActivity.class}, {R.id.ll_collect, CollectActivity.class},
                {R.id.tv_active_manage, ActiveManageActivity.class}, {R.id.tv_browsing_record, HistoryActivity.class},
                {R.id.tv_recommend_friend, AboutActivity.class}, {R.id.tv_me_offer, MeBiddingActivity.class},
                {R.id.tv_me_comment, CommentActivity.class}, {R.id.tv_bank, BankListActivity.class},
                {R.id.tv_add_house, HouseManageActivity.class}, {R.id.rl_info, PersionActivity.class},
                {R.id.tv_account, ParticularsActivity.class}, {R.id.ll_balance, BalanceActivity.class},
                {R.id.tv_order_service, SubscribeActivity.class}, {R.id.tv_me_broker, MeBorkerActivity.class},
                {R.id.tv_me_circle, HouseCircleActivity.class}, {R.id.tv_borker_come, BrokerApplyActivity.class},
                {R.id.tv_withdraw, WithdrawActivity.class}, {R.id.tv_report_record, ReportListActivity.class},
                {R.id.tv_house_record, HouseRecordActivity.class}};
        for (Object[] entry : entries) {
            click(main, (Integer) entry[0]);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
        }
        click(main, R.id.tv_put_advertising);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutALoginEveryEntryAsksForOneAndUnverifiedUsersManageNoActivities() {
        MainActivity main = startApp();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        idle();
        next(LoginActivity.class);
        for (int id : new int[]{R.id.iv_setting, R.id.rl_info, R.id.ll_balance, R.id.tv_bank, R.id.tv_recommend_friend}) {
            click(main, id);
            assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName());
        }
        main = meTab("13800000003");
        click(main, R.id.tv_active_manage);
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void editTheAvatarNicknameAndSex() {
        MainActivity main = meTab("13800000001");
        PersionActivity persion = open(main, R.id.rl_info, PersionActivity.class);
        assertEquals("头像|昵称|张三|性别|男|实名认证|已认证|", texts(persion.findViewById(R.id.content_layout)));

        pickPhoto(persion, R.id.rl_image);
        await(() -> user(1).getAsJsonObject().get("img").getAsString().contains("/files/upload_"));

        EditActivity edit = open(persion, R.id.tv_nickname, EditActivity.class);
        assertEquals("张三", text(edit, R.id.et_contact_phone));
        type(edit, R.id.et_contact_phone, "   ");
        click(edit, R.id.tv_right);
        assertEquals("名字不能为空！", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_contact_phone, "小张\uD83D\uDE00");
        click(edit, R.id.tv_right);
        assertEquals("内容不能包含Emoji", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_contact_phone, " 小张 ");
        click(edit, R.id.tv_right);
        answer(persion, edit);
        await(() -> user(1).getAsJsonObject().get("name").getAsString().equals("小张"));

        click(persion, R.id.tv_sex);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        await(() -> user(1).getAsJsonObject().get("sex").getAsInt() == 0);
        // Opened again, the profile shows what was saved.
        persion = open(main, R.id.rl_info, PersionActivity.class);
        PersionActivity again = persion;
        await(() -> texts(again.findViewById(R.id.content_layout)).contains("昵称|小张|性别|女|"));
    }

    @Test
    public void realNameVerificationChecksTheFormAndAllThreePhotos() {
        MainActivity main = meTab("13800000003");
        PersionActivity persion = open(main, R.id.rl_info, PersionActivity.class);
        await(() -> texts(persion.findViewById(R.id.content_layout)).contains("实名认证|未认证|"));
        RealAuthActivity real = open(persion, R.id.tv_auth, RealAuthActivity.class);
        String[][] steps = {{"", "", "请输入真实姓名"}, {"王芳", "", "请输入身份证号"},
                {"王芳", "51010719950303", "身份证号不正确"}, {"王芳", "510107199503030024", "身份证正面照不能为空"}};
        for (String[] step : steps) {
            type(real, R.id.et_real_name, step[0]);
            type(real, R.id.et_id_number, step[1]);
            click(real, R.id.btn_apply_auth);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        pickPhoto(real, R.id.iv_identity_positive);
        click(real, R.id.btn_apply_auth);
        assertEquals("身份证背面照不能为空", ShadowToast.getTextOfLatestToast());
        pickPhoto(real, R.id.iv_identity_reverse);
        click(real, R.id.btn_apply_auth);
        assertEquals("手持身份证正面照不能为空", ShadowToast.getTextOfLatestToast());
        pickPhoto(real, R.id.iv_hand_identity_positive);
        click(real, R.id.btn_apply_auth);
        await(real::isFinishing);
        assertEquals(1, user(3).getAsJsonObject().get("is_real").getAsInt());
        PersionActivity again = open(main, R.id.rl_info, PersionActivity.class);
        await(() -> texts(again.findViewById(R.id.content_layout)).contains("实名认证|已认证|"));
        assertFalse(again.findViewById(R.id.tv_auth).isEnabled());
    }

    @Test
    public void settingsShowTheCacheSize() throws IOException {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "pages.bin"))) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        MainActivity main = startLoggedIn("13800000002");
        SettingActivity setting = open(main, R.id.iv_setting, SettingActivity.class);
        assertEquals("3.00MB", text(setting, R.id.tv_cache));
    }

    @Test
    public void favouriteHousesByType() {
        MainActivity main = meTab("13800000001");
        AttentionActivity attention = open(main, R.id.ll_attention, AttentionActivity.class);
        RecyclerView list = attention.findViewById(R.id.lv_history);
        String[] houses = {"望江名苑 两室 近川大", "天府新城 三室 高新核心", "锦城华府·新品"};
        for (int tab = 0; tab < 3; tab++) {
            ((android.support.design.widget.TabLayout) attention.findViewById(R.id.tab_house)).getTabAt(tab).select();
            int t = tab;
            await(() -> list.getAdapter().getItemCount() == 1 && rows(list).startsWith(houses[t]));
        }
    }

    @Test
    public void browsingHistoryByType() {
        MainActivity main = meTab("13800000001");
        HistoryActivity history = open(main, R.id.tv_browsing_record, HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.lv_history);
        awaitRows(list, 2);
        assertTrue(rows(list), rows(list).startsWith("锦城华府 四室 大平层|"));
        String[] houses = {"", "锦城华府 精装两室 整租", "天府悦城"};
        for (int tab = 1; tab < 3; tab++) {
            ((android.support.design.widget.TabLayout) history.findViewById(R.id.tab_house)).getTabAt(tab).select();
            int t = tab;
            await(() -> list.getAdapter().getItemCount() == 1 && rows(list).startsWith(houses[t]));
        }
    }

    @Test
    public void myBrokersCallChatAndRate() {
        MainActivity main = meTab("13800000001");
        MeBorkerActivity brokers = open(main, R.id.tv_me_broker, MeBorkerActivity.class);
        RecyclerView list = brokers.findViewById(R.id.lv_borker);
        awaitRows(list, 2);
        // Already rated by this user: no rating button for 赵强.
        assertEquals("赵强|入职年限：3年|4.7｜1次评价|电话|消息|\n李明|入职年限：5年|4.8｜1次评价|评价|电话|消息|\n", rows(list));

        tapInRow(list, 0, R.id.iv_borker_phone);
        tapDialog(R.id.tv_dialog_right);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000004", dial.getDataString());
        tapInRow(list, 1, R.id.iv_borker_message);
        assertTrue(ShadowLog.getLogsForTag("RongIM").stream().anyMatch(log -> log.msg.equals("startPrivateChat 2 李明")));

        tapInRow(list, 1, R.id.tv_borker_comment);
        EvaluteActivity evalute = next(EvaluteActivity.class);
        click(evalute, R.id.tv_commit_evalute);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        type(evalute, R.id.et_evalute, "看房安排得很好");
        ((RatingBar) evalute.findViewById(R.id.rt_goods_quality)).setRating(4);
        ((RatingBar) evalute.findViewById(R.id.rt_goods_des)).setRating(4);
        ((RatingBar) evalute.findViewById(R.id.rt_service)).setRating(5);
        click(evalute, R.id.tv_commit_evalute);
        awaitToast("评论成功！");
        answer(brokers, evalute);
        // 4, 4 and 5 average 4.33, rounded up to 4.4; with the earlier 4.8 the broker's score is 4.6.
        await(() -> rows(list).contains("李明|入职年限：5年|4.6｜2次评价|电话|消息|"));
    }

    @Test
    public void myReviewsAndDeletingOne() {
        MainActivity main = meTab("13800000001");
        CommentActivity comments = open(main, R.id.tv_me_comment, CommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.lv_comment);
        awaitRows(list, 1);
        assertEquals("经纪人：赵强|张三|准时：5.0星  安排：4.5星  专业：4.5星|带看很耐心，讲解专业。|2024-05-15 10:00|删除|\n", rows(list));
        tapInRow(list, 0, R.id.tv_comment_del);
        tapDialog(R.id.tv_dialog_left);
        assertEquals(1, list.getAdapter().getItemCount());
        tapInRow(list, 0, R.id.tv_comment_del);
        tapDialog(R.id.tv_dialog_right);
        awaitRows(list, 0);
    }

    @Test
    public void viewingAppointmentsByStateAndType() {
        MainActivity main = meTab("13800000001");
        HouseRecordActivity record = open(main, R.id.tv_house_record, HouseRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.lv_record);
        awaitRows(list, 1);
        assertTrue(rows(list), rows(list).contains("望江名苑 两室 近川大|"));
        android.support.design.widget.TabLayout tabs = record.findViewById(R.id.tab_type);
        tabs.getTabAt(2).select();
        await(() -> rows(list).contains("锦城华府 四室 大平层|"));
        click(record, R.id.tv_right);
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup items = popup.findViewById(R.id.ll_pop_select_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (texts(items.getChildAt(i)).equals("租房|")) items.getChildAt(i).performClick();
        }
        idle();
        assertEquals("租房", text(record, R.id.tv_right));
        awaitRows(list, 0);
        tabs.getTabAt(1).select();
        await(() -> rows(list).contains("望江名苑 一室 近川大|"));
    }

    /** Picks the entry with this text in the drop-down the manage screen shows under its sort bar. */
    private void dropDown(Activity activity, int id, String item) {
        click(activity, id);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView options = popup.getContentView().findViewById(R.id.lv_sort);
        idleFor(50);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (texts(options.getChildAt(i)).equals(item + "|")) options.getChildAt(i).findViewById(R.id.tv_position_name).performClick();
        }
        idle();
    }

    @Test
    public void myPropertiesFilterBidAndTakeDown() {
        MainActivity main = meTab("13800000001");
        HouseManageActivity manage = open(main, R.id.tv_add_house, HouseManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.lv_house);
        awaitRows(list, 1);
        assertTrue(rows(list), rows(list).startsWith("锦城华府 精装三室 满五唯一|3室2厅1卫|98.5m2|南北|锦城华府|售价：158万|"));
        assertTrue(rows(list), rows(list).endsWith("出售中|竞价|下架|\n"));
        tapInRow(list, 0, R.id.tv_house_bidding);
        assertEquals(AuctionActiviy.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        tapInRow(list, 0, R.id.tv_house_down);
        assertTrue(texts(ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_root)).contains("您确认下架房源吗?"));
        tapDialog(R.id.tv_dialog_right);

        dropDown(manage, R.id.tv_house_resource, "租房");
        await(() -> rows(list).startsWith("锦城华府 精装两室 整租|"));
        dropDown(manage, R.id.tv_status, "下架");
        awaitRows(list, 0);
    }

    @Test
    public void entrustAHouseForRent() {
        MainActivity main = meTab("13800000001");
        HouseManageActivity manage = open(main, R.id.tv_add_house, HouseManageActivity.class);
        AddHouseActivity add = open(manage, R.id.tv_sell_house, AddHouseActivity.class);
        assertEquals("出售", text(add, R.id.tv_entrust_style));
        click(add, R.id.tv_sure_apply);
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        AreaActivity area = open(add, R.id.tv_area_name, AreaActivity.class);
        RecyclerView communities = area.findViewById(R.id.lv_area);
        awaitRows(communities, 3);
        communities.getChildAt(1).performClick();
        answer(add, area);
        assertEquals("望江名苑", text(add, R.id.tv_area_name));
        String[][] steps = {{"", "", "", "请输入门牌号"}, {"8栋1单元201", "", "", "请输入建筑面积"},
                {"8栋1单元201", "76", "", "请输入期望售价"}, {"8栋1单元201", "76", "2800", "请选择身份证正面照"}};
        for (String[] step : steps) {
            type(add, R.id.et_house_no, step[0]);
            type(add, R.id.et_house_area, step[1]);
            type(add, R.id.et_expect_price, step[2]);
            click(add, R.id.tv_sure_apply);
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        pickPhoto(add, R.id.iv_idcard_positive);
        click(add, R.id.tv_sure_apply);
        assertEquals("请选择身份证背面照", ShadowToast.getTextOfLatestToast());
        pickPhoto(add, R.id.iv_idcard_reverse);
        click(add, R.id.tv_sure_apply);
        assertEquals("请选择房产证", ShadowToast.getTextOfLatestToast());
        pickPhoto(add, R.id.iv_house_property);
        click(add, R.id.tv_entrust_style);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals("出租", text(add, R.id.tv_entrust_style));
        click(add, R.id.tv_sure_apply);
        await(add::isFinishing);
        String rentals = ask(server.base(), "app/broker/apply_house_list", "type=2").toString();
        assertTrue(rentals, rentals.contains("\"house_number\":\"8栋1单元201\""));
    }

    @Test
    public void aboutOpensTheAgreementsAndTheHotline() throws IOException {
        MainActivity main = meTab("13800000001");
        AboutActivity about = open(main, R.id.tv_recommend_friend, AboutActivity.class);
        assertEquals("V1.1.0", ((com.drametor.houseapp.widget.MyItemTextView) about.findViewById(R.id.tv_version)).getMsg());
        String[][] pages = {{"用户协议", "/agree/user_agreement.html"}, {"隐私协议", "/agree/privacy_agreement.html"}};
        for (int n = 0; n < 2; n++) {
            H5Activity page = open(about, n == 0 ? R.id.tv_agreement : R.id.tv_teamwork, H5Activity.class);
            assertEquals(pages[n][0], text(page, R.id.tv_title));
            String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
            assertEquals(server.base() + pages[n][1], url);
            try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
                assertTrue(in.useDelimiter("\\A").next().contains("<h1>" + (n == 0 ? "用户协议" : "隐私政策") + "</h1>"));
            }
        }
        click(main, R.id.tv_platform_service);
        assertTrue(texts(ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_root)).contains("客服热线|400-0000-000|"));
        tapDialog(R.id.tv_dialog_right);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(main, R.id.tv_platform_service);
        tapDialog(R.id.tv_dialog_right);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-0000-000", call.getDataString());
    }

    /** Waits for the installer to be handed the downloaded package, and checks it is the server's. */
    private void awaitInstaller() throws IOException {
        Intent[] install = new Intent[1];
        await(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content://com.drametor.houseapp.fileprovider/download/update.apk", install[0].getDataString());
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk");
        byte[] bytes = Files.readAllBytes(apk.toPath());
        assertEquals("PK", new String(bytes, 0, 2, StandardCharsets.ISO_8859_1));
    }

    @Test
    public void checkForAnUpdateAndInstallIt() throws IOException {
        MainActivity main = meTab("13800000001");
        AboutActivity about = open(main, R.id.tv_recommend_friend, AboutActivity.class);
        click(about, R.id.tv_version);
        awaitToast("当前版本为最新版本");

        server.setVersion("android_version", "3");
        click(about, R.id.tv_version);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_root)).endsWith("检测更新|当前版本已有最新版本，请更新|暂不|立即更新|"));
        tapDialog(R.id.tv_dialog_left);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        server.setVersion("android_is_update", "Y");
        click(about, R.id.tv_version);
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("检测更新|当前版本已有最新版本，请更新|立即更新|", texts(ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_root)));
        tapDialog(R.id.tv_dialog_right);
        awaitInstaller();
    }

    @Test
    public void downloadScreenInstallsOnlyWithPermissions() throws IOException {
        String url = server.base() + "/files/houseapp-2.apk";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownApkActivity.class).putExtra("url", url);
        DownApkActivity denied = Robolectric.buildActivity(DownApkActivity.class, intent).setup().get();
        assertTrue(denied.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        DownApkActivity granted = Robolectric.buildActivity(DownApkActivity.class, intent).setup().get();
        assertFalse(granted.isFinishing());
        awaitInstaller();
    }
}
