/*
 * Drives the circle screens of the app under Robolectric: the feed with paging and refresh, likes,
 * shares, deleting your own posts, publishing with photos and a place, comments and replies on the
 * detail page, and full-screen images. Each test starts the app as a guest or logs in with a phone
 * number, then opens the circle tab through feed. It reaches rows through row, which scrolls first
 * so that a bound view exists. Assertions read model values through posts and row views through
 * text and shown, and they reach dialogs through the latest dialog that Robolectric recorded.
 * Loading is asynchronous, so each step waits through the base class's await and idle helpers
 * before it reads a result.
 */
package com.drametor.houseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drametor.houseapp.entity.circle.CircleEntity;
import com.drametor.houseapp.ui.MainActivity;
import com.drametor.houseapp.ui.activity.circle.CircleInfoActivity;
import com.drametor.houseapp.ui.activity.circle.PublishCircleActivity;
import com.drametor.houseapp.ui.activity.circle.ReplyActivity;
import com.drametor.houseapp.ui.activity.circle.SearchCityActivity;
import com.drametor.houseapp.ui.activity.home.BigImagePagerActivity;
import com.drametor.houseapp.ui.activity.login.LoginActivity;
import com.drametor.houseapp.ui.activity.me.HouseCircleActivity;
import com.drametor.houseapp.ui.adapter.CricleAdapter;
import com.drametor.houseapp.ui.fragment.CircleFragment;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CircleTest extends AppTestCase {

    /** Opens the circle tab and waits for the first page of the feed. */
    private RecyclerView feed(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        // Lets the tab switch run before the list is looked up, and the await then holds until the
        // first load has put at least one item in the adapter.
        idle();
        RecyclerView lv = main.findViewById(R.id.lv_circle);
        await(() -> lv.getAdapter().getItemCount() > 0);
        return lv;
    }

    /** Scrolls the list to a row and gives its view. */
    private View row(RecyclerView lv, int position) {
        // The scroll has to come first, because findViewHolderForAdapterPosition gives null for a
        // position that has no bound view. The 100 ms idle lets the layout pass bind the row
        // before its itemView is read.
        lv.scrollToPosition(position);
        idleFor(100);
        return lv.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<CircleEntity> posts(RecyclerView lv) {
        // Reads the adapter's backing list, so tests see model fields such as like, share and
        // comment counts. The cast only works on lists built with CricleAdapter, as the feed list
        // is.
        return ((CricleAdapter) lv.getAdapter()).getData();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private boolean shown(View view, int id) {
        // Only VISIBLE counts, so both INVISIBLE and GONE give false.
        return view.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private AlertDialog dialog() {
        // Gives whichever dialog was shown last in the whole app, so a caller must use it straight
        // after the action that opens its dialog. The cast fails if that dialog is not an
        // AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The first view of a type under a view. */
    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth first and checks the view itself before its children in index order, so
        // when several views match, the first in layout order is returned. It gives null when no
        // view matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the comment dialog the detail screen shows and presses send. */
    private void send(String content) {
        AlertDialog dialog = dialog();
        // The first EditText in the dialog gets the text, and the positive button sends it. The
        // idle that follows lets the send run before the caller checks the result.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(content);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private CircleFragment circleFragment(MainActivity main) {
        // Gives null when the circle fragment has not been added to the activity's fragment
        // manager.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CircleFragment) return (CircleFragment) fragment;
        }
        return null;
    }

    @Test
    public void feedShowsPostsPagesAndRefreshes() {
        MainActivity main = startApp();
        RecyclerView lv = feed(main);
        // The first page holds ten posts.
        assertEquals(10, lv.getAdapter().getItemCount());
        View first = row(lv, 0);
        // The trailing numbers are the share, comment and like counts shown by tv_share, tv_commit
        // and tv_praise, in that order.
        assertTrue(texts(first).startsWith("李明|2024-05-13 21:00:00|小区新开了一家面包店，大家去试过吗？|玉林生活广场|1|5|0|"));
        assertEquals(2, ((GridView) first.findViewById(R.id.gv_image)).getAdapter().getCount());
        // The delete icon stays hidden for posts seen by a guest.
        assertFalse(shown(first, R.id.iv_circle_del));
        // A post without a place shows no address line.
        assertFalse(shown(row(lv, 3), R.id.tv_circle_address));

        // Scrolling to the last row asks for page 2; when the server cannot be reached, scrolling
        // back down to it asks for page 2 again.
        withServerDown(() -> row(lv, 9));
        // Walking every row from the top reaches row 9 again, now with the server up, so page 2 is
        // requested again and its two posts make 12.
        for (int p = 0; p < 10; p++) row(lv, p);
        await(() -> lv.getAdapter().getItemCount() == 12);
        assertEquals("小区门口的樱花开了，周末一起去拍照吧！", text(row(lv, 11), R.id.tv_circle_contenr));

        // Refresh is called on the fragment directly rather than through a pull gesture, and it
        // brings the list back to the single first page of ten posts.
        circleFragment(main).onRefresh();
        await(() -> lv.getAdapter().getItemCount() == 10);

        // A guest's like goes to the login screen and changes nothing.
        row(lv, 0).findViewById(R.id.tv_praise).performClick();
        idle();
        next(LoginActivity.class);
        awaitToast("请先登录");
        // The model's like count is still 0 after the redirect to login.
        assertEquals(0, posts(lv).get(0).getLike_number());
    }

    @Test
    public void likeReloadsTheFeed() {
        MainActivity main = startLoggedIn("13800000001");
        RecyclerView lv = feed(main);
        assertEquals(0, posts(lv).get(0).getIs_like());
        row(lv, 0).findViewById(R.id.tv_praise).performClick();
        // The is_like flag changes only once the feed has reloaded from the server, which is why
        // this uses await rather than idle.
        await(() -> posts(lv).get(0).getIs_like() == 1);
        TextView praise = row(lv, 0).findViewById(R.id.tv_praise);
        assertEquals("1", praise.getText().toString());
        // The liked state is checked through the resource id of the drawable on the left of the
        // count.
        assertEquals(R.mipmap.ic_like_pre, shadowOf(praise.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void shareTellsTheServerAfterTheShareIsDone() {
        MainActivity main = startLoggedIn("13800000001");
        RecyclerView lv = feed(main);
        row(lv, 0).findViewById(R.id.tv_share).performClick();
        idle();
        // The share sheet is a PopupWindow, taken as the latest one the application shadow
        // recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Cancelling shares nothing.
        popup.getContentView().findViewById(R.id.tv_pop_cancel).performClick();
        idle();
        assertFalse(popup.isShowing());
        // An empty ShareAction log shows that no share was started.
        assertTrue(ShadowLog.getLogsForTag("ShareAction").isEmpty());

        row(lv, 0).findViewById(R.id.tv_share).performClick();
        idle();
        popup.getContentView().findViewById(R.id.tv_pop_share_wechat).performClick();
        // The share count goes from 1 to 2 only after the share reports done, and the log entry
        // names the WEIXIN target.
        await(() -> posts(lv).get(0).getShare_number() == 2);
        assertTrue(ShadowLog.getLogsForTag("ShareAction").get(0).msg.contains("to WEIXIN"));
        assertEquals("2", text(row(lv, 0), R.id.tv_share));
    }

    @Test
    public void myPostsAreDeletedOnlyAfterConfirming() {
        MainActivity main = startLoggedIn("13800000001");
        click(main, R.id.tv_me_circle);
        HouseCircleActivity mine = next(HouseCircleActivity.class);
        RecyclerView lv = mine.findViewById(R.id.lv);
        await(() -> lv.getAdapter().getItemCount() > 0);
        assertEquals(1, lv.getAdapter().getItemCount());
        View post = row(lv, 0);
        assertEquals("小区门口的樱花开了，周末一起去拍照吧！", text(post, R.id.tv_circle_contenr));
        assertTrue(shown(post, R.id.iv_circle_del));
        // In my posts only the delete icon shows, and the share, comment and like controls are
        // hidden.
        assertFalse(shown(post, R.id.tv_share) || shown(post, R.id.tv_commit) || shown(post, R.id.tv_praise));
        // In my posts a row does not open the detail page.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        post.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        post.findViewById(R.id.iv_circle_del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否删除?", ((TextView) confirm.findViewById(R.id.tv_dialog_msg)).getText().toString());
        // The left button cancels the delete.
        confirm.findViewById(R.id.tv_dialog_left).performClick();
        // Waits a fixed second, because there is no event to wait for when nothing is supposed to
        // happen.
        long until = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > until);
        assertFalse(ShadowToast.showedToast("删除成功"));
        assertEquals(1, lv.getAdapter().getItemCount());

        post.findViewById(R.id.iv_circle_del).performClick();
        // The right button confirms, and the row goes away once the server answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        await(() -> lv.getAdapter().getItemCount() == 0);
        assertTrue(ShadowToast.showedToast("删除成功"));
    }

    @Test
    public void publishWithPhotoAndPlace() throws IOException {
        MainActivity main = startLoggedIn("13800000001");
        RecyclerView lv = feed(main);
        click(main, R.id.iv_add);
        PublishCircleActivity publish = next(PublishCircleActivity.class);
        type(publish, R.id.edit_opinion, "新邻居报到，请多关照！");

        // Photos from the picker are uploaded and shown before the add tile; deleting one of eight
        // leaves seven and the one add tile.
        File pictures = publish.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Writes eight small .png files into the app's pictures directory so the picker has files
        // to list.
        pictures.mkdirs();
        for (int n = 0; n < 8; n++) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, "door" + n + ".png"))) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            }
        }
        GridView photos = publish.findViewById(R.id.gv_post_img);
        // The first tile starts out as the add tile, which opens the picker.
        photos.getChildAt(0).findViewById(R.id.img_photo).performClick();
        PictureSelectorActivity picker = next(PictureSelectorActivity.class);
        View screen = picker.getWindow().getDecorView();
        ListView files = find(screen, ListView.class);
        // Selects the eight entries by position, with position and id both n.
        for (int n = 0; n < 8; n++) files.performItemClick(null, n, n);
        find(screen, Button.class).performClick();
        // Robolectric does not pass a result back to the calling activity by itself, so the
        // picker's result intent is handed to publish here.
        shadowOf(publish).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Eight photos plus the add tile make 9.
        await(() -> photos.getAdapter().getCount() == 9);
        photos.getChildAt(0).findViewById(R.id.img_delete).performClick();
        idle();
        // Seven photos are left, plus the add tile.
        assertEquals(8, photos.getAdapter().getCount());

        // The place comes from the search screen.
        click(publish, R.id.tv_position);
        SearchCityActivity search = next(SearchCityActivity.class);
        click(search, R.id.tv_right);
        awaitToast("请选择地址");
        // Confirming with no tip chosen shows a toast and keeps the search screen open.
        assertFalse(search.isFinishing());
        type(search, R.id.et_address, "东湖");
        RecyclerView tips = search.findViewById(R.id.lv_address);
        // The keyword brings back exactly one tip.
        await(() -> tips.getAdapter().getItemCount() == 1);
        assertEquals("东湖公园南门|锦江区东湖路9号|", texts(row(tips, 0)));
        row(tips, 0).performClick();
        idleFor(100);
        assertTrue(shown(row(tips, 0), R.id.iv_check));
        click(search, R.id.tv_right);
        assertTrue(search.isFinishing());
        // Hands the chosen place back to publish, the same way as the picker result above.
        shadowOf(publish).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());
        idle();
        assertTrue(texts(publish.findViewById(R.id.tv_position)).contains("东湖公园南门"));

        click(publish, R.id.tv_publish);
        await(publish::isFinishing);
        // Passing publish's result to main is what makes the feed reload and show the new post at
        // the top.
        shadowOf(main).receiveResult(publish.getIntent(), Activity.RESULT_OK, shadowOf(publish).getResultIntent());
        await(() -> posts(lv).get(0).getTitle().equals("新邻居报到，请多关照！"));
        CircleEntity post = posts(lv).get(0);
        assertEquals("东湖公园南门", post.getAddress());
        // Image URLs point at the test server's upload path, which shows the photos were uploaded
        // before the post was sent.
        assertTrue(post.getImg().startsWith(server.base() + "/files/upload_"));
        assertEquals("张三", text(row(lv, 0), R.id.tv_user_name));
    }

    @Test
    public void publishNeedsTextButNoPlace() {
        MainActivity main = startLoggedIn("13800000003");
        RecyclerView lv = feed(main);
        click(main, R.id.iv_add);
        PublishCircleActivity publish = next(PublishCircleActivity.class);
        click(publish, R.id.tv_publish);
        // Empty text is refused with a toast, and the screen stays open.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());

        type(publish, R.id.edit_opinion, "电梯今天在保养，请走楼梯。");
        click(publish, R.id.tv_publish);
        await(publish::isFinishing);
        shadowOf(main).receiveResult(publish.getIntent(), Activity.RESULT_OK, shadowOf(publish).getResultIntent());
        await(() -> posts(lv).get(0).getTitle().equals("电梯今天在保养，请走楼梯。"));
        View post = row(lv, 0);
        assertEquals("王芳", text(post, R.id.tv_user_name));
        // With no place and no photos, the address is hidden and the image grid is empty.
        assertFalse(shown(post, R.id.tv_circle_address));
        assertEquals(0, ((GridView) post.findViewById(R.id.gv_image)).getAdapter().getCount());
    }

    @Test
    public void detailShowsCommentsAndTakesCommentsAndReplies() {
        MainActivity main = startLoggedIn("13800000001");
        RecyclerView lv = feed(main);
        assertEquals("5", text(row(lv, 0), R.id.tv_commit));
        row(lv, 0).performClick();
        CircleInfoActivity info = next(CircleInfoActivity.class);
        RecyclerView comments = info.findViewById(R.id.lv_evalute);
        // The first post has one comment.
        await(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("小区新开了一家面包店，大家去试过吗？", text(info, R.id.tv_circle_contenr));
        assertEquals("玉林生活广场", text(info, R.id.tv_circle_address));
        // Three of the four replies show, then the way to all of them.
        assertTrue(texts(row(comments, 0)).contains("王芳|")
                && texts(row(comments, 0)).endsWith("去过，全麦面包很好吃。|赵强：|几点开门？|王芳：|早上七点。|李明：|谢谢推荐！|共4条回复>|"));

        // An empty comment is not sent.
        click(info, R.id.tv_input_evalute);
        // A string made only of spaces counts as empty.
        send("  ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        click(info, R.id.tv_input_evalute);
        send("我也想去看看");
        // The new comment is placed at the top of the list.
        await(() -> comments.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(comments, 0)).contains("张三|"));
        assertEquals("我也想去看看", text(row(comments, 0), R.id.tv_evalute_content));
        // The feed hears of the comment and reloads.
        await(() -> posts(lv).get(0).getCom_number() == 6);

        // Tapping a comment replies to it.
        row(comments, 0).findViewById(R.id.tv_evalute_content).performClick();
        // Tapping a comment opens the same dialog, with a hint naming the commenter it replies to.
        assertEquals("回复张三", find(dialog().getWindow().getDecorView(), EditText.class).getHint().toString());
        send("周六一起");
        // The reply is added to the end of that comment's replies.
        await(() -> texts(row(comments, 0)).endsWith("我也想去看看|张三：|周六一起|"));
    }

    @Test
    public void allRepliesOpenFromTheDetail() {
        MainActivity main = startLoggedIn("13800000001");
        row(feed(main), 0).performClick();
        CircleInfoActivity info = next(CircleInfoActivity.class);
        RecyclerView comments = info.findViewById(R.id.lv_evalute);
        await(() -> comments.getAdapter().getItemCount() == 1);
        ViewGroup replies = row(comments, 0).findViewById(R.id.ll_evalute_evalute);
        // Child 3 is the link to all replies, placed after the three replies that show.
        replies.getChildAt(3).performClick();
        ReplyActivity all = next(ReplyActivity.class);
        assertEquals("王芳", text(all, R.id.tv_evalute_username));
        assertEquals("去过，全麦面包很好吃。", text(all, R.id.tv_evalute_content));
        // All four replies show, including the one the detail page leaves out.
        assertEquals("赵强：|几点开门？|王芳：|早上七点。|李明：|谢谢推荐！|张三：|周末去试试。|",
                texts(all.findViewById(R.id.lv_reply)));
    }

    @Test
    public void imagesOpenFullScreen() {
        MainActivity main = startApp();
        GridView images = row(feed(main), 0).findViewById(R.id.gv_image);
        images.getChildAt(1).findViewById(R.id.iv_image).performClick();
        BigImagePagerActivity big = next(BigImagePagerActivity.class);
        // Opening the second image starts the pager at 2 of 2.
        assertEquals("2/2", text(big, R.id.tv_image_index));
        ViewPager pager = big.findViewById(R.id.vp_big_image);
        pager.setCurrentItem(0);
        idle();
        assertEquals("1/2", text(big, R.id.tv_image_index));
        // A tap on the image closes the screen.
        pager.getChildAt(0).performClick();
        assertTrue(big.isFinishing());
    }
}
