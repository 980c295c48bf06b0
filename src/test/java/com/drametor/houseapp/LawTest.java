/*
 * Checks the legal counsel screens reached from the home page. The lawyer list shows each lawyer's
 * title and description. On a lawyer's detail page, the call button asks for confirmation and
 * calls only once the CALL_PHONE permission is granted, and the message button starts a private
 * chat.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.home.LawCounselorActivity;
import com.drametor.houseapp.ui.activity.home.LawInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class LawTest extends AppTestCase {

    private RecyclerView openLawyers() {
        MainActivity main = startApp();
        click(main, R.id.tv_law_counselor);
        LawCounselorActivity lawyers = next(LawCounselorActivity.class);
        assertEquals("法律顾问", text(lawyers, R.id.tv_title));
        RecyclerView lv = lawyers.findViewById(R.id.lv);
        // The adapter is filled when the list arrives; the extra 100 ms lets its rows lay out,
        // since the tests read them through getChildAt.
        await(() -> lv.getAdapter().getItemCount() > 0);
        idleFor(100);
        return lv;
    }

    @Test
    public void lawyersAreListedWithTheirSpeciality() {
        RecyclerView lv = openLawyers();
        assertEquals(3, lv.getAdapter().getItemCount());
        assertEquals("刘律师|房产纠纷律师|执业十年，擅长房屋买卖、租赁合同纠纷。|", texts(lv.getChildAt(0)));
        assertEquals("孙律师|合同审查律师|专注购房合同审查与产权过户咨询。|", texts(lv.getChildAt(1)));
    }

    @Test
    public void aLawyerIsCalledOnlyWithPermissionOrMessagedInChat() {
        RecyclerView lv = openLawyers();
        lv.getChildAt(1).performClick();
        LawInfoActivity info = next(LawInfoActivity.class);
        assertEquals("孙律师|合同审查律师|就职律所：成都锦官律师事务所|专注购房合同审查与产权过户咨询。|电话咨询|在线咨询|",
                texts(info.getWindow().getDecorView()));

        Application app = RuntimeEnvironment.getApplication();
        // Starts queued so far, such as the list and detail screens, are dropped so that only the
        // call flow's starts are counted.
        shadowOf(app).clearNextStartedActivities();
        // The call flow runs twice, first without the permission and then with it. Between the two
        // passes exactly one activity is started, a direct ACTION_CALL to the lawyer's number, as
        // the null check after it shows.
        for (boolean granted : new boolean[]{false, true}) {
            if (granted) shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
            click(info, R.id.tv_contact_law);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("拨打电话|13900000032|取消|拨打|", texts(dialog.getWindow().getDecorView()));
            dialog.findViewById(R.id.tv_dialog_right).performClick();
            idle();
        }
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000032", call.getDataString());
        assertNull(shadowOf(app).getNextStartedActivity());

        click(info, R.id.tv_contact_msg);
        // anyMatch is used because the tag may hold entries other than this chat start.
        assertTrue(ShadowLog.getLogsForTag("RongIM").stream()
                .anyMatch(log -> log.msg.equals("startPrivateChat 0 孙律师")));
    }
}
