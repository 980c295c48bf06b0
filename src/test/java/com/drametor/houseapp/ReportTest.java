/*
 * Exercises reporting from a logged-in account: it opens the report screen from the home tab,
 * attaches one picture through the picker, types text and publishes it, then reads the report
 * record list reached from the me tab. openReport stores the main screen in the field main and
 * openReportList reads that field, so openReportList must run after openReport or after main is
 * assigned directly, as the listing test does. Besides the happy path, the tests check the
 * validation toasts and the rows and photo counts the list shows.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.home.ReportActivity;
import com.drametor.houseapp.ui.activity.me.ReportListActivity;
import com.drametor.houseapp.ui.adapter.AddPhotoAdapter;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class ReportTest extends AppTestCase {

    /**
     * Set by openReport or by a test itself, and read by openReportList to reach the tab bar.
     */
    private MainActivity main;

    private ReportActivity openReport() {
        main = startLoggedIn("13800000001");
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0).performClick();
        idle();
        click(main, R.id.tv_barbarism_report);
        return next(ReportActivity.class);
    }

    /** From the me tab of the app already started (and logged in). */
    private ReportListActivity openReportList() {
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        idle();
        click(main, R.id.tv_report_record);
        ReportListActivity list = next(ReportListActivity.class);
        RecyclerView lv = list.findViewById(R.id.lv);
        // The adapter fills after a request, so the list is empty at first; waiting for at least
        // one item keeps callers from reading an empty list.
        await(() -> lv.getAdapter().getItemCount() > 0);
        // The extra idle time lets the rows be laid out as child views, since callers read them
        // with getChildAt.
        idleFor(100);
        return list;
    }

    /** Picks one picture through the add tile of the grid, the picker screen and the upload. */
    private void addPhoto(Activity screen, int gridId) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Writes a small file into the app's pictures folder before the picker is opened.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "litter.png"))) {
            out.write(new byte[]{(byte) 137, 80, 78, 71});
        }
        GridView grid = screen.findViewById(gridId);
        grid.getChildAt(0).findViewById(R.id.img_photo).performClick();
        idle();
        PictureSelectorActivity picker = next(PictureSelectorActivity.class);
        // The picker's content root is expected to hold the file list as child 0 and the confirm
        // control as child 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) root.getChildAt(0);
        files.performItemClick(files.getChildAt(0), 0, 0);
        root.getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver activity results on its own, so the picker's result code
        // and intent are handed back to the calling screen here.
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        AddPhotoAdapter photos = (AddPhotoAdapter) grid.getAdapter();
        // Passing the result only starts the upload, so the test waits until the grid's adapter
        // holds exactly one photo.
        await(() -> photos.getDataList().size() == 1);
    }

    @Test
    public void aReportIsSentWithItsTextAndAnUploadedPhoto() throws Exception {
        ReportActivity report = openReport();
        assertEquals("不文明举报", text(report, R.id.tv_title));
        addPhoto(report, R.id.gv_report_img);
        type(report, R.id.et_report_content, "5栋门口有人遛狗不牵绳");
        click(report, R.id.tv_report_publish);
        awaitToast("提交成功！");
        assertTrue(report.isFinishing());

        ReportListActivity list = openReportList();
        View newest = ((RecyclerView) list.findViewById(R.id.lv)).getChildAt(0);
        // The regex strips the time field, a run of four digits and a dash up to the next bar, so
        // the text can be compared without a clock value. For example, "张三|time|text|" becomes
        // "张三|text|".
        assertEquals("张三|5栋门口有人遛狗不牵绳|", texts(newest).replaceAll("\\d{4}-.+?\\|", ""));
        // The newest row's image grid must hold the one uploaded photo.
        assertEquals(1, ((GridView) newest.findViewById(R.id.gv_image)).getAdapter().getCount());
    }

    @Test
    public void aReportNeedsTextWithoutEmoji() {
        ReportActivity report = openReport();
        // Publishing with empty text gives the first toast; the typed text then ends in a
        // surrogate pair, a character outside the basic plane, and gives the second.
        click(report, R.id.tv_report_publish);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_report_content, "楼道堆满杂物\uD83D\uDE21");
        click(report, R.id.tv_report_publish);
        assertEquals("内容不能包含表情", ShadowToast.getTextOfLatestToast());
        // Waiting gives any delayed finish time to happen, so the check that follows proves that a
        // refused report leaves the screen open.
        idleFor(500);
        assertFalse(report.isFinishing());
    }

    @Test
    public void myReportsAreListedNewestFirstWithTheirPhotos() {
        // main is assigned here because openReport is not used, and openReportList needs it.
        main = startLoggedIn("13800000001");
        ReportListActivity list = openReportList();
        assertEquals("举报记录", text(list, R.id.tv_title));
        RecyclerView lv = list.findViewById(R.id.lv);
        // Exactly two reports exist for this account in the server data, with the later one listed
        // first.
        assertEquals(2, lv.getAdapter().getItemCount());
        assertEquals("张三|2024-05-20 11:00:00|小区东门附近有人乱扔垃圾。|", texts(lv.getChildAt(0)));
        assertEquals("张三|2024-05-20 10:00:00|3栋楼下有车辆长期占用消防通道。|", texts(lv.getChildAt(1)));
        // Only the older report's image grid is checked, and it must show one picture.
        assertEquals(1, ((GridView) lv.getChildAt(1).findViewById(R.id.gv_image)).getAdapter().getCount());
    }
}
