package com.obredex.app.reading;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.book.BookMainActivity;
import com.obredex.application.ObreDexApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The reading tab's jobs (part 9), from the main screen's tab 2 against a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class ReadingCircleJobsTest {
    static final String FEED = "[{\"id\":51,\"user_id\":8,\"nickname\":\"豆豆妈\",\"remark\":\"今天读了月亮船\",\"date\":\"2020-01-02\","
            + "\"praise_num\":3,\"is_praise\":0,\"is_follow\":0,\"sign_info\":[]},"
            + "{\"id\":52,\"user_id\":7,\"nickname\":\"我自己\",\"remark\":\"小熊过河读完了\",\"date\":\"2020-01-01\",\"sign_info\":[]}]";
    private final JobTestSupport web = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        web.start();
        JobTestSupport.login();
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    private BookMainActivity openTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookMainActivity.class).putExtra("tab_index", 2);
        return Robolectric.buildActivity(BookMainActivity.class, intent).setup().get();
    }

    private static View row(View root, int position, int id) {
        return JobTestSupport.rowView((RecyclerView) root.findViewById(R.id.recycler_view), position, id);
    }

    /** J1: the hot feed lists sign-ins; like, unlike and follow reach their endpoints; my own sign-in is deleted once. */
    @Test
    public void feedLikesFollowsAndDeletesMySignIn() throws Exception {
        web.answer("hot_sign_detail_list", FEED).answer("make_praise", "{\"score\":\"0\"}")
                .answer("follow_user", "{\"is_follow\":1}");
        View root = openTab().getWindow().getDecorView();
        assertTrue(JobTestSupport.waitForText(root, "今天读了月亮船"));
        assertTrue(JobTestSupport.waitForText(root, "小熊过河读完了"));

        row(root, 0, R.id.tv_praise).performClick();
        assertTrue(JobTestSupport.waitFor(() -> web.request("make_praise") != null));
        row(root, 0, R.id.tv_praise).performClick();
        assertTrue(JobTestSupport.waitFor(() -> web.request("delete_praise") != null));
        row(root, 0, R.id.tv_like).performClick();
        assertTrue(JobTestSupport.waitForText(root, "已关注"));
        assertTrue(web.request("follow_user").contains("follow_user_id=8"));
        row(root, 0, R.id.tv_like).performClick();
        assertTrue(JobTestSupport.waitFor(() -> web.request("cancel_follow_user") != null));

        row(root, 1, R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(JobTestSupport.waitFor(() -> web.request("baby_sign_delete") != null));
        assertTrue(web.request("baby_sign_delete").contains("plan_id=52"));
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.findText(root, "小熊过河读完了") == null));
        assertNotNull(JobTestSupport.findText(root, "今天读了月亮船"));
    }
}
