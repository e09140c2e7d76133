package com.obredex.app.reading;

import static com.obredex.app.reading.ReadingSteps.click;
import static com.obredex.app.reading.ReadingSteps.next;
import static com.obredex.app.reading.ReadingSteps.openTab;
import static com.obredex.app.reading.ReadingSteps.storeBaby;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.application.ObreDexApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The baby's reading page and the pages it leads to (part 9), reached from the reading tab's baby avatar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class ReadingMyJobsTest {
    private final JobTestSupport web = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        web.start();
        JobTestSupport.login();
        storeBaby();
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    private ReadingMyActivity openBabyPage() throws Exception {
        click(openTab().findViewById(R.id.iv_baby_head));
        return next();
    }

    /** J4: the baby avatar opens the baby's page with its totals, recommended friends and feed; a friend is followed. */
    @Test
    public void babyPageShowsTotalsFriendsAndFeed() throws Exception {
        web.answer("baby_read_statistic", "{\"sign_num\":\"12\",\"sign_num_this_month\":\"4\",\"sign_time_this_month\":\"5\",\"sign_percent\":\"80\"}")
                .answer("get_shuwu_num", "{\"all_book\":\"23\",\"readed\":\"20\",\"not_read\":\"3\"}")
                .answer("recommend_friends", "[{\"user_id\":8,\"nickname\":\"豆豆妈\",\"is_follow\":0},{\"user_id\":9,\"nickname\":\"乐乐爸\",\"is_follow\":0}]")
                .answer("baby_sign_detail_list", "[{\"id\":51,\"user_id\":7,\"remark\":\"今天读了月亮船\",\"date\":\"2020-01-02\",\"sign_info\":[]},"
                        + "{\"id\":52,\"user_id\":7,\"remark\":\"小熊过河读完了\",\"date\":\"2020-01-01\",\"sign_info\":[]}]")
                .answer("follow_user", "{\"is_follow\":1}");
        ReadingMyActivity page = openBabyPage();
        View root = page.getWindow().getDecorView();
        assertTrue(JobTestSupport.waitForText(root, "今天读了月亮船"));
        assertTrue(JobTestSupport.waitForText(root, "小熊过河读完了"));
        assertTrue(JobTestSupport.waitForText(root, "宝贝书屋：藏书23本  "));
        assertTrue(JobTestSupport.waitForText(root, "4本"));
        assertTrue(JobTestSupport.waitForText(root, "乐乐爸"));
        RecyclerView friends = root.findViewById(R.id.rv_recommend);
        click(JobTestSupport.rowView(friends, 1, R.id.tv_add_attention));
        assertTrue(JobTestSupport.waitFor(() -> web.request("follow_user") != null));
        assertTrue(web.request("follow_user").contains("follow_user_id=9"));
        assertTrue(web.request("baby_sign_detail_list").contains("user_baby_id=3"));
    }
}
