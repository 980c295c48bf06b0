/*
 * Robolectric tests of the Me tab and the screens it opens: the summary and its entries, the login
 * redirects, profile editing and real-name verification, favourites and history, brokers and
 * reviews, viewing appointments, property management and entrusting, the about page, update checks
 * and the download screen. Each test logs in one of the seeded phone numbers through the
 * MeTestCase steps. It opens a screen by clicking an entry and taking the activity it started,
 * then drives that screen's views. It checks texts, toasts, dialogs and started intents, and in
 * some tests it asks `server` directly what was stored. Photo uploads are counted by an EventBus
 * subscriber that lives for one test, so pickPhoto can wait for exactly one more upload.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RatingBar;

import com.drametor.houseapp.event.UploadEvent;
import com.drametor.houseapp.manage.AuthManager;
import com.drametor.houseapp.ui.DownApkActivity;
import com.drametor.houseapp.ui.H5Activity;
import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.login.LoginActivity;
import com.drametor.houseapp.ui.activity.me.AboutActivity;
import com.drametor.houseapp.ui.activity.me.AddHouseActivity;
import com.drametor.houseapp.ui.activity.me.AreaActivity;
import com.drametor.houseapp.ui.activity.me.AttentionActivity;
import com.drametor.houseapp.ui.activity.me.AuctionActiviy;
import com.drametor.houseapp.ui.activity.me.CommentActivity;
import com.drametor.houseapp.ui.activity.me.EditActivity;
import com.drametor.houseapp.ui.activity.me.EvaluteActivity;
import com.drametor.houseapp.ui.activity.me.HistoryActivity;
import com.drametor.houseapp.ui.activity.me.HouseManageActivity;
import com.drametor.houseapp.ui.activity.me.HouseRecordActivity;
import com.drametor.houseapp.ui.activity.me.MeBorkerActivity;
import com.drametor.houseapp.ui.activity.me.PersionActivity;
import com.drametor.houseapp.ui.activity.me.RealAuthActivity;
import com.drametor.houseapp.ui.activity.me.SettingActivity;
import com.drametor.houseapp.widget.MyItemTextView;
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
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Scanner;

public class MeTest extends MeTestCase {

    /** Counts the finished uploads (OssUtils posts an event for each). */
    public static class Uploads {
        /**
         * This count only grows. pickPhoto takes a snapshot of it before each pick is answered,
         * then waits until the count is one above that snapshot.
         */
        int done;

        /**
         * EventBus calls this for each posted UploadEvent, but only while `uploads` is registered.
         * countUploads and stopCounting limit that to a single test.
         */
        @Subscribe
        public void onEvent(UploadEvent event) {
            done++;
        }
    }

    private final Uploads uploads = new Uploads();

    @Before
    public void countUploads() throws ReflectiveOperationException {
        // This call is paired with the unregister in stopCounting. EventBus refuses to register
        // the same subscriber twice, so the pair must stay balanced within each test.
        EventBus.getDefault().register(uploads);
        // FileProvider keeps the folders of the first test that used it; each test has its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it is made accessible and read with a null
        // receiver. Clearing it makes FileProvider build its paths again from the current test's
        // application.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopCounting() {
        EventBus.getDefault().unregister(uploads);
    }

    /** Waits for the profile screen to report a save. */
    private void awaitSaved() {
        awaitToast("修改成功");
        // The toasts are reset so the next awaitSaved waits for a new save toast instead of
        // matching this one again. realNameVerification relies on this when it checks that no
        // later save toast appears.
        ShadowToast.reset();
    }

    private String profile(PersionActivity persion) {
        // The profile's texts, each followed by |. For the first user this gives
        // 头像|昵称|张三|性别|男|实名认证|已认证|.
        return texts(persion.findViewById(R.id.content_layout));
    }

    /** Taps a photo slot, picks the first picture in the picker and waits for its upload. */
    private void pickPhoto(Activity caller, int id) {
        // A small file is written into the app's external pictures folder so the picker has a
        // first item to choose. Every call overwrites the same photo.png.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.png"))) {
            out.write(new byte[]{(byte) 137, 'P', 'N', 'G', 1, 2, 3});
        } catch (IOException e) {
            // A failed write fails the test here, instead of letting the picker open with nothing
            // to pick.
            throw new AssertionError(e);
        }
        PictureSelectorActivity picker = open(caller, id, PictureSelectorActivity.class);
        // The picker's views are reached by position: child 0 of its root is the file list and
        // child 1 is the button that confirms the choice.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) root.getChildAt(0);
        files.performItemClick(null, 0, 0);
        root.getChildAt(1).performClick();
        // The snapshot is taken before answer, because the upload follows handing the result back
        // to caller. A snapshot taken after answer could already include this upload, and the wait
        // would then never end.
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
        // The banner's pager is child 0 of me_banner. Its adapter only appears when the banner
        // request answers, so the test waits for the adapter and for its single page.
        await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
        Object[][] entries = {{R.id.iv_setting, "me.SettingActivity"}, {R.id.ll_attention, "me.AttentionActivity"},
                {R.id.ll_area, "home.PlotActivity"}, {R.id.ll_collect, "me.CollectActivity"},
                {R.id.tv_active_manage, "me.ActiveManageActivity"}, {R.id.tv_browsing_record, "me.HistoryActivity"},
                {R.id.tv_recommend_friend, "me.AboutActivity"}, {R.id.tv_me_offer, "me.MeBiddingActivity"},
                {R.id.tv_me_comment, "me.CommentActivity"}, {R.id.tv_bank, "me.BankListActivity"},
                {R.id.tv_add_house, "me.HouseManageActivity"}, {R.id.rl_info, "me.PersionActivity"},
                {R.id.tv_account, "me.ParticularsActivity"}, {R.id.ll_balance, "me.BalanceActivity"},
                {R.id.tv_order_service, "me.SubscribeActivity"}, {R.id.tv_me_broker, "me.MeBorkerActivity"},
                {R.id.tv_me_circle, "me.HouseCircleActivity"}, {R.id.tv_borker_come, "me.BrokerApplyActivity"},
                {R.id.tv_withdraw, "me.WithdrawActivity"}, {R.id.tv_report_record, "me.ReportListActivity"},
                {R.id.tv_house_record, "me.HouseRecordActivity"}};
        // Each click is followed at once by started(), which takes that click's intent off the
        // queue. An entry that starts no activity, or two, therefore fails on itself and not on a
        // later entry.
        for (Object[] entry : entries) {
            click(main, (Integer) entry[0]);
            assertEquals("com.drametor.houseapp.ui.activity." + entry[1], started().getComponent().getClassName());
        }
        // This entry starts no activity, so the queue stays empty.
        click(main, R.id.tv_put_advertising);
        assertNull(started());
    }

    @Test
    public void withoutALoginEveryEntryAsksForOneAndUnverifiedUsersManageNoActivities() {
        MainActivity main = startApp();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        idle();
        // Shown without a user, the Me tab opens the login screen; next takes that screen off the
        // queue.
        next(LoginActivity.class);
        // Each of these entries sends a logged-out user to LoginActivity.
        // started(LoginActivity.class) checks that intent and removes it from the queue.
        for (int id : new int[]{R.id.iv_setting, R.id.rl_info, R.id.ll_balance, R.id.tv_bank, R.id.tv_recommend_friend}) {
            click(main, id);
            started(LoginActivity.class);
        }
        // The third seeded phone is not verified. Tapping activity management only shows a toast
        // and starts nothing.
        main = meTab("13800000003");
        click(main, R.id.tv_active_manage);
        assertEquals("请先实名认证", toast());
        assertNull(started());
    }

    @Test
    public void editTheAvatarNicknameAndSex() {
        MainActivity main = loggedIn("13800000001");
        PersionActivity persion = open(main, R.id.rl_info, PersionActivity.class);
        await(() -> profile(persion).equals("头像|昵称|张三|性别|男|实名认证|已认证|"));

        // Picking an avatar uploads the photo and then saves the profile, which the save toast
        // confirms.
        pickPhoto(persion, R.id.rl_image);
        awaitSaved();

        EditActivity edit = open(persion, R.id.tv_nickname, EditActivity.class);
        assertEquals("张三", text(edit, R.id.et_contact_phone));
        // A blank name and a name with an emoji are refused. The padded " 小张 " is accepted and
        // later shown as 小张, so the name is saved trimmed.
        type(edit, R.id.et_contact_phone, "   ");
        refused(edit, R.id.tv_right, "名字不能为空！");
        // The name ends in a surrogate pair, which the screen refuses as an emoji.
        type(edit, R.id.et_contact_phone, "小张\uD83D\uDE00");
        refused(edit, R.id.tv_right, "内容不能包含Emoji");
        type(edit, R.id.et_contact_phone, " 小张 ");
        click(edit, R.id.tv_right);
        // EditActivity has finished holding the new name. answer hands its result to persion,
        // which then saves the name.
        answer(persion, edit);
        awaitSaved();

        click(persion, R.id.tv_sex);
        // Item 1 of the sex list is 女, as the reopened profile shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        awaitSaved();
        // Opened again, the profile shows what the server stored.
        PersionActivity again = open(main, R.id.rl_info, PersionActivity.class);
        await(() -> profile(again).contains("昵称|小张|性别|女|"));
        // The stored avatar now points at an upload on the server, left there by the first
        // pickPhoto.
        assertTrue(AuthManager.getAuth().getImg().contains("/files/upload_"));
    }

    @Test
    public void realNameVerificationChecksTheFormAndAllThreePhotos() {
        MainActivity main = loggedIn("13800000003");
        PersionActivity persion = open(main, R.id.rl_info, PersionActivity.class);
        await(() -> profile(persion).contains("实名认证|未认证|"));
        // The avatar takes its own upload once: a cancelled pick after it leaves the profile to
        // the verification photos below, which save nothing to it.
        pickPhoto(persion, R.id.rl_image);
        awaitSaved();
        PictureSelectorActivity cancelled = open(persion, R.id.rl_image, PictureSelectorActivity.class);
        cancelled.onBackPressed();
        answer(persion, cancelled);
        RealAuthActivity real = open(persion, R.id.tv_auth, RealAuthActivity.class);
        // Each refusal names the first field that is missing or wrong. The steps therefore follow
        // the form's check order: name, number, then the front, back and hand-held photos.
        refused(real, R.id.btn_apply_auth, "请输入真实姓名");
        type(real, R.id.et_real_name, "王芳");
        refused(real, R.id.btn_apply_auth, "请输入身份证号");
        type(real, R.id.et_id_number, "51010719950303");
        // A 14-digit number is refused as wrong; the 18-digit number below passes.
        refused(real, R.id.btn_apply_auth, "身份证号不正确");
        type(real, R.id.et_id_number, "510107199503030024");
        refused(real, R.id.btn_apply_auth, "身份证正面照不能为空");
        pickPhoto(real, R.id.iv_identity_positive);
        refused(real, R.id.btn_apply_auth, "身份证背面照不能为空");
        pickPhoto(real, R.id.iv_identity_reverse);
        refused(real, R.id.btn_apply_auth, "手持身份证正面照不能为空");
        pickPhoto(real, R.id.iv_hand_identity_positive);
        click(real, R.id.btn_apply_auth);
        await(real::isFinishing);
        // awaitRequests lets the submit's requests finish first. Because awaitSaved reset the
        // toasts, a 修改成功 toast at this point could only come from the verification photos.
        awaitRequests();
        assertFalse(ShadowToast.showedToast("修改成功"));
        PersionActivity again = open(main, R.id.rl_info, PersionActivity.class);
        await(() -> profile(again).contains("实名认证|已认证|"));
        // After verification succeeds, the verification entry is disabled.
        assertFalse(again.findViewById(R.id.tv_auth).isEnabled());
    }

    @Test
    public void settingsShowTheCacheSize() throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "a"))) {
            // The file is 3 * 1024 * 1024 bytes and is shown as 3.00MB, so the size is counted in
            // 1024-based units with two decimals.
            out.write(new byte[3 * 1024 * 1024]);
        }
        MainActivity main = loggedIn("13800000002");
        SettingActivity setting = open(main, R.id.iv_setting, SettingActivity.class);
        assertEquals("3.00MB", text(setting, R.id.tv_cache));
    }

    /** Selects each house-type tab of the favourites or history screen and checks its first row. */
    private void byType(Activity screen, String... first) {
        RecyclerView list = screen.findViewById(R.id.lv_history);
        for (int tab = 0; tab < first.length; tab++) {
            // Earlier requests finish before the tab changes, so a late answer for the previous
            // tab cannot refill the list after the check.
            awaitRequests();
            ((TabLayout) screen.findViewById(R.id.tab_house)).getTabAt(tab).select();
            String row = first[tab];
            // Each tab is judged only by its first row. In the history screen that row is the
            // newest visit.
            await(() -> rows(list).startsWith(row));
        }
    }

    @Test
    public void favouriteHousesByType() {
        MainActivity main = loggedIn("13800000001");
        byType(open(main, R.id.ll_attention, AttentionActivity.class), "望江名苑 两室 近川大|", "天府新城 三室 高新核心|", "锦城华府·新品|");
    }

    @Test
    public void browsingHistoryByTypeNewestFirst() {
        MainActivity main = loggedIn("13800000001");
        byType(open(main, R.id.tv_browsing_record, HistoryActivity.class), "锦城华府 四室 大平层|", "锦城华府 精装两室 整租|", "天府悦城|");
    }

    @Test
    public void myBrokersCallChatAndRate() {
        MainActivity main = loggedIn("13800000001");
        MeBorkerActivity brokers = open(main, R.id.tv_me_broker, MeBorkerActivity.class);
        RecyclerView list = brokers.findViewById(R.id.lv_borker);
        awaitRows(list, 2);
        // Already rated by this user: no rating button for 赵强.
        assertEquals("赵强|入职年限：3年|4.7｜1次评价|电话|消息|\n李明|入职年限：5年|4.8｜1次评价|评价|电话|消息|\n", rows(list));

        // The phone icon asks first, and the right button confirms. What starts is ACTION_DIAL,
        // which needs no permission, unlike the hotline's ACTION_CALL in the about test.
        tapInRow(list, 0, R.id.iv_borker_phone);
        tapDialog(R.id.tv_dialog_right);
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000004", dial.getDataString());
        tapInRow(list, 1, R.id.iv_borker_message);
        // The chat call leaves no started activity, so it is checked through a log line under that
        // tag.
        assertTrue(ShadowLog.getLogsForTag("RongIM").stream().anyMatch(log -> log.msg.equals("startPrivateChat 2 李明")));

        tapInRow(list, 1, R.id.tv_borker_comment);
        EvaluteActivity evalute = next(EvaluteActivity.class);
        refused(evalute, R.id.tv_commit_evalute, "请输入评价内容");
        type(evalute, R.id.et_evalute, "看房安排得很好");
        int[] stars = {R.id.rt_goods_quality, 4, R.id.rt_goods_des, 4, R.id.rt_service, 5};
        // stars holds pairs of view id and rating, so i steps by 2 across the three pairs.
        for (int i = 0; i < 6; i += 2) ((RatingBar) evalute.findViewById(stars[i])).setRating(stars[i + 1]);
        click(evalute, R.id.tv_commit_evalute);
        awaitToast("评论成功！");
        // Giving the result back to the broker list makes it reload, which the score check below
        // waits for.
        answer(brokers, evalute);
        // 4, 4 and 5 average 4.33, rounded up to 4.4; with the earlier 4.8 the broker's score is 4.6.
        await(() -> rows(list).contains("李明|入职年限：5年|4.6｜2次评价|电话|消息|"));
    }

    @Test
    public void myReviewsAndDeletingOne() {
        MainActivity main = loggedIn("13800000001");
        CommentActivity comments = open(main, R.id.tv_me_comment, CommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.lv_comment);
        awaitRows(list, 1);
        assertEquals("经纪人：赵强|张三|准时：5.0星  安排：4.5星  专业：4.5星|带看很耐心，讲解专业。|2024-05-15 10:00|删除|\n", rows(list));
        tapInRow(list, 0, R.id.tv_comment_del);
        // The left button cancels, and the row stays. The right button used next deletes the row.
        tapDialog(R.id.tv_dialog_left);
        assertEquals(1, list.getAdapter().getItemCount());
        tapInRow(list, 0, R.id.tv_comment_del);
        tapDialog(R.id.tv_dialog_right);
        awaitRows(list, 0);
    }

    @Test
    public void viewingAppointmentsByStateAndType() {
        MainActivity main = loggedIn("13800000001");
        HouseRecordActivity record = open(main, R.id.tv_house_record, HouseRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.lv_record);
        awaitRows(list, 1);
        assertTrue(rows(list), rows(list).contains("望江名苑 两室 近川大|"));
        TabLayout tabs = record.findViewById(R.id.tab_type);
        // Requests finish before the tab changes, for the same reason as in byType.
        awaitRequests();
        tabs.getTabAt(2).select();
        await(() -> rows(list).contains("锦城华府 四室 大平层|"));
        // tv_right opens a popup of house kinds. Choosing 租房 becomes the button's text and, on the
        // chosen tab, leaves the list empty.
        click(record, R.id.tv_right);
        tapInPopup("租房");
        assertEquals("租房", text(record, R.id.tv_right));
        awaitRows(list, 0);
        awaitRequests();
        tabs.getTabAt(1).select();
        await(() -> rows(list).contains("望江名苑 一室 近川大|"));
    }

    @Test
    public void myPropertiesFilterBidAndTakeDown() {
        MainActivity main = loggedIn("13800000001");
        HouseManageActivity manage = open(main, R.id.tv_add_house, HouseManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.lv_house);
        awaitRows(list, 1);
        // The row is checked at both ends: the house details come first, and the state with its
        // bid and take-down buttons comes last.
        assertTrue(rows(list), rows(list).startsWith("锦城华府 精装三室 满五唯一|3室2厅1卫|98.5m2|南北|锦城华府|售价：158万|"));
        assertTrue(rows(list), rows(list).endsWith("出售中|竞价|下架|\n"));
        tapInRow(list, 0, R.id.tv_house_bidding);
        // Bidding starts AuctionActiviy at once; started checks that intent and removes it from
        // the queue.
        started(AuctionActiviy.class);
        tapInRow(list, 0, R.id.tv_house_down);
        assertTrue(dialogTexts().contains("您确认下架房源吗?"));
        tapDialog(R.id.tv_dialog_right);

        // The resource and status popups filter the list. Rentals show a different first row, and
        // the 下架 state has no rows.
        click(manage, R.id.tv_house_resource);
        tapInPopup("租房");
        await(() -> rows(list).startsWith("锦城华府 精装两室 整租|"));
        click(manage, R.id.tv_status);
        tapInPopup("下架");
        awaitRows(list, 0);
    }

    @Test
    public void entrustAHouseForRent() throws IOException {
        MainActivity main = loggedIn("13800000001");
        HouseManageActivity manage = open(main, R.id.tv_add_house, HouseManageActivity.class);
        AddHouseActivity add = open(manage, R.id.tv_sell_house, AddHouseActivity.class);
        // The entrust form opens set to sale.
        assertEquals("出售", text(add, R.id.tv_entrust_style));
        // The refusals below follow the form's check order: community, door number, area, price,
        // then the three photos. Filling each field moves the refusal on to the next one.
        refused(add, R.id.tv_sure_apply, "请选择小区");
        AreaActivity area = open(add, R.id.tv_area_name, AreaActivity.class);
        RecyclerView communities = area.findViewById(R.id.lv_area);
        awaitRows(communities, 4);
        // Row 1 of the four communities is 望江名苑; answer brings that choice back to the form.
        communities.getChildAt(1).performClick();
        answer(add, area);
        assertEquals("望江名苑", text(add, R.id.tv_area_name));
        refused(add, R.id.tv_sure_apply, "请输入门牌号");
        type(add, R.id.et_house_no, "8栋1单元201");
        refused(add, R.id.tv_sure_apply, "请输入建筑面积");
        type(add, R.id.et_house_area, "76");
        refused(add, R.id.tv_sure_apply, "请输入期望售价");
        type(add, R.id.et_expect_price, "2800");
        refused(add, R.id.tv_sure_apply, "请选择身份证正面照");
        pickPhoto(add, R.id.iv_idcard_positive);
        refused(add, R.id.tv_sure_apply, "请选择身份证背面照");
        pickPhoto(add, R.id.iv_idcard_reverse);
        refused(add, R.id.tv_sure_apply, "请选择房产证");
        pickPhoto(add, R.id.iv_house_property);
        click(add, R.id.tv_entrust_style);
        // Item 1 of the style list switches the entrust from sale to rent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals("出租", text(add, R.id.tv_entrust_style));
        click(add, R.id.tv_sure_apply);
        await(add::isFinishing);
        // The server's list of entrusted houses is asked directly with type=2, the rentals, to
        // confirm the submitted door number was stored. A Scanner with the \A delimiter reads the
        // whole body as one token.
        HttpURLConnection http = (HttpURLConnection) new URL(server.base() + "/house/app/broker/apply_house_list").openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write("type=2".getBytes(StandardCharsets.UTF_8));
        String rentals = new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(rentals, rentals.contains("\"house_number\":\"8栋1单元201\""));
    }

    @Test
    public void aboutOpensTheAgreementsAndTheHotline() throws IOException {
        MainActivity main = loggedIn("13800000001");
        AboutActivity about = open(main, R.id.tv_recommend_friend, AboutActivity.class);
        assertEquals("V1.1.0", ((MyItemTextView) about.findViewById(R.id.tv_version)).getMsg());
        String[][] pages = {{"用户协议", "/agree/user_agreement.html"}, {"隐私协议", "/agree/privacy_agreement.html"}};
        // n selects both the entry and the expected page: 0 is the user agreement and 1 is the
        // privacy one.
        for (int n = 0; n < 2; n++) {
            H5Activity page = open(about, n == 0 ? R.id.tv_agreement : R.id.tv_teamwork, H5Activity.class);
            assertEquals(pages[n][0], text(page, R.id.tv_title));
            // The WebView must have loaded the server's page, and fetching that URL must return
            // the page's heading.
            String url = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
            assertEquals(server.base() + pages[n][1], url);
            try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
                assertTrue(in.useDelimiter("\\A").next().contains(n == 0 ? "<h1>用户协议</h1>" : "<h1>隐私政策</h1>"));
            }
        }
        // Without CALL_PHONE, confirming the hotline starts nothing. After the permission is
        // granted, the same steps start ACTION_CALL.
        click(main, R.id.tv_platform_service);
        assertTrue(dialogTexts().contains("客服热线|400-0000-000|"));
        tapDialog(R.id.tv_dialog_right);
        assertNull(started());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(main, R.id.tv_platform_service);
        tapDialog(R.id.tv_dialog_right);
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-0000-000", call.getDataString());
    }

    /** Waits for the installer to be handed the downloaded package, and checks it is the server's. */
    private void awaitInstaller() throws IOException {
        // A one-slot array holds the intent because a lambda cannot assign a local variable. Each
        // round of await takes the next started intent.
        Intent[] install = new Intent[1];
        await(() -> (install[0] = started()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The installer gets a content URI from the app's FileProvider. That is what countUploads
        // clears the provider's cache for.
        assertEquals("content://com.drametor.houseapp.fileprovider/download/update.apk", install[0].getDataString());
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk");
        // ISO_8859_1 maps each byte to one char, so the saved file's first two bytes can be
        // compared as text with what the server serves.
        assertEquals("PK", new String(Files.readAllBytes(apk.toPath()), 0, 2, StandardCharsets.ISO_8859_1));
    }

    @Test
    public void checkForAnUpdateAndInstallIt() throws IOException {
        MainActivity main = loggedIn("13800000001");
        AboutActivity about = open(main, R.id.tv_recommend_friend, AboutActivity.class);
        click(about, R.id.tv_version);
        // When the server's version is not newer, only a toast is shown.
        awaitToast("当前版本为最新版本");

        // Raising android_version offers an optional update with a 暂不 button; declining it starts
        // nothing.
        server.setVersion("android_version", "3");
        click(about, R.id.tv_version);
        assertEquals("检测更新|当前版本已有最新版本，请更新|暂不|立即更新|", awaitConfirm());
        tapDialog(R.id.tv_dialog_left);
        assertNull(started());

        // With android_is_update set to Y, the dialog drops 暂不 and cannot be cancelled, so 立即更新 is
        // the only way on. That button downloads the package and hands it to the installer.
        server.setVersion("android_is_update", "Y");
        click(about, R.id.tv_version);
        assertEquals("检测更新|当前版本已有最新版本，请更新|立即更新|", awaitConfirm());
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        tapDialog(R.id.tv_dialog_right);
        awaitInstaller();
    }

    @Test
    public void downloadScreenInstallsOnlyWithPermissions() throws Exception {
        String url = server.base() + "/files/houseapp-2.apk";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownApkActivity.class).putExtra("url", url);
        DownApkActivity denied = Robolectric.buildActivity(DownApkActivity.class, intent).setup().get();
        // Without the storage and location permissions, the screen finishes as soon as it is set
        // up.
        assertTrue(denied.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        DownApkActivity granted = Robolectric.buildActivity(DownApkActivity.class, intent).setup().get();
        assertFalse(granted.isFinishing());
        awaitInstaller();
        // One download for all the permissions granted, not one for each.
        Thread.sleep(1000);
        idle();
        assertNull(started());
    }
}
