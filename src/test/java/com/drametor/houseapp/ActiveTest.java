/*
 * Tests the community activity screens against the server. It covers browsing and signing up, the
 * real-name check before management, an owner's list of sign-ups with refresh and paging,
 * publishing with a cover and photos, the publish form's field checks, and editing a pre-filled
 * form. Helpers open the management screen as a verified user, fill the form's four text fields,
 * and pick dates in the time dialog. They also answer the image picker by driving its screen and
 * handing its result back to the form. Results between screens are handed back with receiveResult,
 * because the tests build each screen themselves.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.drametor.houseapp.entity.active.ActiveBean;
import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.home.ActiveActivity;
import com.drametor.houseapp.ui.activity.home.ActiveInfoActivity;
import com.drametor.houseapp.ui.activity.home.AddActiveActivity;
import com.drametor.houseapp.ui.activity.home.MapActivity;
import com.drametor.houseapp.ui.activity.me.ActiveManageActivity;
import com.drametor.houseapp.ui.activity.me.BookActiveActivity;
import com.drametor.houseapp.widget.MyItemEditText;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ActiveTest extends AppTestCase {

    @Test
    public void browseActivitiesAndSignUp() {
        MainActivity main = startLoggedIn("13800000002");
        click(main, R.id.tv_plot_active);
        ActiveActivity list = next(ActiveActivity.class);
        RecyclerView rows = list.findViewById(R.id.lv_active);
        // Official activities, then the shops' ones.
        assertTrue(texts(row(rows, "社区超市开业满减")).contains("社区便民超市"));
        View row = row(rows, "业主夏日音乐会");
        assertTrue(texts(row).contains("已报名2人"));
        row.performClick();
        ActiveInfoActivity info = next(ActiveInfoActivity.class);
        // The detail screen loads asynchronously, so the count is awaited rather than read at
        // once.
        await(() -> text(info, R.id.tv_active_number).equals("已报名2人 / 限100人"));
        // The trailing separator shows that a text view holds exactly this address, not a longer
        // text containing it.
        assertTrue(texts(info.getWindow().getDecorView()).contains("锦城华府中心花园|"));
        click(info, R.id.tv_apply_active);
        awaitToast("报名成功");
        // Signing up raises the count from 2 to 3.
        await(() -> text(info, R.id.tv_active_number).startsWith("已报名3人"));
        click(info, R.id.tv_apply_active);
        awaitToast("您已报名");
        // Back on the list, the counts are reloaded.
        info.onBackPressed();
        // The detail screen's result is handed to the list by hand, which makes the list reload
        // its counts.
        shadowOf(list).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        await(() -> texts(row(rows, "业主夏日音乐会")).contains("已报名3人"));
    }

    @Test
    public void activityManagementNeedsRealNameVerification() {
        MainActivity main = startLoggedIn("13800000003");
        // Without this, the me tab still shows its state from before the login (see backTo).
        backTo(main);
        click(main, R.id.tv_active_manage);
        awaitToast("请先实名认证");
        // Drains every started intent and checks that none of them is the management screen.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(ActiveManageActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    @Test
    public void ownerSeesHisActivitiesAndTheirSignUps() {
        ActiveManageActivity manage = manage();
        RecyclerView rows = manage.findViewById(R.id.lv);
        row(rows, "周末亲子手工课").findViewById(R.id.tv_order_list).performClick();
        BookActiveActivity book = next(BookActiveActivity.class);
        RecyclerView signs = book.findViewById(R.id.lv_book);
        String signed = texts(row(signs, "王芳"));
        assertTrue(signed.contains("13800000003") && signed.contains("报名时间:"));
        // Waits for a second sign-up in the list as well.
        row(signs, "赵强");
        // Pulled down, the list loads its first page again and the spinner stops.
        assertPullStopsSpinner(book.findViewById(R.id.swipe_book));
        // The second page fails while the server is down; scrolled to the end again, it comes.
        withServerDown(() -> signs.scrollToPosition(9));
        // Scrolling back to the top and then down 20 pixels on each poll gives the list repeated
        // chances to ask for the second page. A count of 11 shows that page's rows were appended.
        signs.scrollToPosition(0);
        await(() -> {
            signs.scrollBy(0, 20);
            return signs.getAdapter().getItemCount() == 11;
        });
        // A row from the second page.
        row(signs, "刘洋");

        // The owner opens the activity itself, not its sign-ups.
        row(rows, "周末亲子手工课").performClick();
        ActiveInfoActivity info = next(ActiveInfoActivity.class);
        await(() -> text(info, R.id.tv_active_name).equals("周末亲子手工课"));
        // Owner mode: no sign-up button.
        assertEquals(View.GONE, info.findViewById(R.id.tv_apply_active).getVisibility());
    }

    @Test
    public void publishAnActivity() throws IOException {
        ActiveManageActivity manage = manage();
        click(manage, R.id.iv_right);
        AddActiveActivity add = next(AddActiveActivity.class);
        fill(add, "邻里读书会", "桐梓林社区活动中心", "30", "带一本书来交换");
        pickTime(add, R.id.tv_active_time, 0);
        pickTime(add, R.id.tv_finish_time, 1);
        // While the cover uploads, the photo grid's picker is opened and cancelled: the cover still arrives.
        View grid = tile(add.findViewById(R.id.gv_detail_image));
        click(add, R.id.iv_image);
        // Picture 0 becomes the cover.
        pick(add, grid, 0);
        tile(add.findViewById(R.id.gv_detail_image)).performClick();
        // Two photos plus the add tile give the grid's 3 items.
        pick(add, 0, 1);
        assertEquals(3, ((GridView) add.findViewById(R.id.gv_detail_image)).getAdapter().getCount());
        click(add, R.id.tv_publish);
        await(add::isFinishing);
        // Hands the form's result back, so the management list reloads with the new activity.
        shadowOf(manage).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        row(manage.findViewById(R.id.lv), "邻里读书会").performClick();
        ActiveInfoActivity info = next(ActiveInfoActivity.class);
        await(() -> text(info, R.id.tv_active_address).equals("桐梓林社区活动中心"));
        assertTrue(text(info, R.id.tv_active_number).endsWith("限30人"));
        // The address was geocoded: the map opens at the place's position.
        click(info, R.id.tv_active_address);
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The coordinates the server gave this address, compared within 1e-6 degrees.
        assertEquals(30.6183, map.getDoubleExtra("lat", 0), 1e-6);
        assertEquals(104.0712, map.getDoubleExtra("lng", 0), 1e-6);
    }

    @Test
    public void publishChecksEachField() throws IOException {
        click(manage(), R.id.iv_right);
        AddActiveActivity add = next(AddActiveActivity.class);
        // On an empty form the address is checked first.
        publish(add, "请输入活动地址");
        fill(add, "", "没有这个地方", "", "");
        // An address the server cannot place is rejected before the name is checked.
        publish(add, "请输入正确地址");
        fill(add, "", "桐梓林社区活动中心", "", "");
        publish(add, "请输入活动名称");
        fill(add, "邻里读书会", "桐梓林社区活动中心", "", "");
        publish(add, "请选择活动开始时间");
        // The start is set a year ahead, and the end below stays on today, to reach the final
        // check.
        pickTime(add, R.id.tv_active_time, 1);
        publish(add, "请选择活动结束时间");
        pickTime(add, R.id.tv_finish_time, 0);
        publish(add, "请输入活动人数");
        fill(add, "邻里读书会", "桐梓林社区活动中心", "0", "");
        // A number of zero is rejected separately from an empty one.
        publish(add, "活动人数不能为0");
        fill(add, "邻里读书会", "桐梓林社区活动中心", "30", "");
        publish(add, "请输入活动详情");
        fill(add, "邻里读书会", "桐梓林社区活动中心", "30", "带一本书来交换");
        publish(add, "请添加封面图");
        click(add, R.id.iv_image);
        pick(add, 0);
        publish(add, "请添加活动图片");
        tile(add.findViewById(R.id.gv_detail_image)).performClick();
        pick(add, 1);
        // The start is a year after the end.
        publish(add, "开始时间不能大于等于结束时间");
        // The failed check leaves the form open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void editFormIsFilledFromTheActivityAndSendsTheEdit() {
        startLoggedIn("13800000001");
        ActiveBean bean = new ActiveBean();
        bean.setId(2);
        bean.setActivity_name("周末亲子手工课");
        bean.setAddress("望江名苑活动室");
        bean.setNumber(20);
        bean.setDetails("适合4-10岁儿童");
        bean.setCover_img("active_2.png");
        bean.setBanner("a.png,b.png,c.png,d.png,e.png,f.png,g.png,h.png");
        bean.setDetails_img("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddActiveActivity.class).putExtra("extra", bean);
        AddActiveActivity add = Robolectric.buildActivity(AddActiveActivity.class, intent).setup().get();
        assertEquals("周末亲子手工课", ((MyItemEditText) add.findViewById(R.id.tv_active_name)).getMsg());
        assertEquals("20", ((MyItemEditText) add.findViewById(R.id.tv_active_number)).getMsg());
        GridView banner = add.findViewById(R.id.gv_detail_image);
        // Eight comma-separated banner names plus the add tile make 9 items.
        assertEquals(9, banner.getAdapter().getCount());
        // Deleting one of the eight photos leaves seven and the one add tile.
        idleFor(20);
        banner.getChildAt(0).findViewById(R.id.img_delete).performClick();
        idle();
        // The grid drops to seven photos and the add tile.
        assertEquals(8, banner.getAdapter().getCount());
        // The edit is sent from the publish button (job 53).
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_publish).getVisibility());
        ((MyItemEditText) add.findViewById(R.id.tv_active_address)).setMsg("桐梓林社区活动中心");
        pickTime(add, R.id.tv_active_time, 0);
        pickTime(add, R.id.tv_finish_time, 1);
        click(add, R.id.tv_publish);
        await(add::isFinishing);
        // An OK result tells the opener to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    /** User 1 (real-name verified) opens 活动管理 from the me tab. */
    private ActiveManageActivity manage() {
        // This user passes the real-name check that the user in
        // activityManagementNeedsRealNameVerification fails.
        MainActivity main = startLoggedIn("13800000001");
        backTo(main);
        click(main, R.id.tv_active_manage);
        return next(ActiveManageActivity.class);
    }

    private void fill(AddActiveActivity add, String name, String address, String number, String details) {
        ((MyItemEditText) add.findViewById(R.id.tv_active_name)).setMsg(name);
        ((MyItemEditText) add.findViewById(R.id.tv_active_address)).setMsg(address);
        ((MyItemEditText) add.findViewById(R.id.tv_active_number)).setMsg(number);
        ((MyItemEditText) add.findViewById(R.id.tv_active_content)).setMsg(details);
    }

    private void publish(AddActiveActivity add, String toast) {
        // Clearing toasts first makes awaitToast wait for this click's toast, not match one left
        // over from an earlier check.
        ShadowToast.reset();
        click(add, R.id.tv_publish);
        awaitToast(toast);
    }

    /** Picks today's date (or years later) at the current time in the time dialog. */
    private void pickTime(AddActiveActivity add, int id, int yearsLater) {
        click(add, id);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is a ScrollView whose first child holds the DatePicker as its own
        // first child.
        ScrollView scroll = (ScrollView) shadowOf(dialog).getView();
        DatePicker date = (DatePicker) ((ViewGroup) scroll.getChildAt(0)).getChildAt(0);
        // Only the year moves; month and day are kept. With 0 the date stays today, and with 1 it
        // becomes the same day next year.
        date.updateDate(date.getYear() + yearsLater, date.getMonth(), date.getDayOfMonth());
        // The positive button sets the chosen time on the field.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The add tile of a photo grid. */
    private View tile(GridView grid) {
        // Lets the grid lay out its children before the last one, the add tile, is read.
        idleFor(20);
        return grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.img_photo);
    }

    private void pick(Activity from, int... pictures) throws IOException {
        pick(from, null, pictures);
    }

    /**
     * Answers the picker the screen opened by choosing these pictures, then waits for their upload;
     * meanwhile (when given) is tapped while they upload and the picker it opens is cancelled.
     */
    private void pick(Activity from, View meanwhile, int... pictures) throws IOException {
        // Creates a.png and b.png in the app's external pictures directory, four bytes each, for
        // the picker to list.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write(new byte[]{(byte) 137, 80, 78, 71});
            }
        }
        // The picker request the screen started most recently; its intent is used to build the
        // picker and to return its result.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup().get();
        // The picker's content root holds the file list as its first child and the confirm control
        // as its second.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) root.getChildAt(0);
        // Clicks each index as a file-list item, selecting that file.
        for (int p : pictures) files.performItemClick(null, p, p);
        root.getChildAt(1).performClick();
        // Returns the picker's result to the opening screen, which then starts the upload.
        shadowOf(from).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        if (meanwhile != null) {
            // Tapping meanwhile opens a second picker, which is answered as cancelled while the
            // first upload is still under way.
            meanwhile.performClick();
            shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        }
        // Waits for the latest dialog, shown during the upload, to close.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Back on a screen after the one on top closed (here the login): Android pauses and resumes it. */
    private void backTo(Activity activity) {
        // Reads the activity's private Instrumentation field so the full pause and resume
        // callbacks run through it.
        Instrumentation instrumentation = ReflectionHelpers.getField(activity, "mInstrumentation");
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
        // The me tab shows a masked phone only after it reloads the logged-in user.
        await(() -> texts(activity.getWindow().getDecorView()).contains("***"));
    }
}
