/*
 * Helpers the reading tests chain together the way a user would. They build screens through
 * Robolectric from the intents the app starts, tap views and then drain the main looper so posted
 * work runs, wait until list rows are laid out, and seed the stored baby. next reads the
 * application's queue of started activities, so it must follow the tap that started a screen.
 */
package com.obredex.app.reading;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obredex.JobTestSupport;
import com.obredex.app.book.BookMainActivity;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.manager.AppPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The user's steps the reading job tests share: open the reading tab, follow a navigation, tap. */
final class ReadingSteps {
    private ReadingSteps() {
    }

    static BookMainActivity openTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookMainActivity.class).putExtra("tab_index", 2);
        // setup() runs the whole start of the lifecycle, up to resumed and visible, so the
        // returned screen already has its views and has sent its first requests.
        return Robolectric.buildActivity(BookMainActivity.class, intent).setup().get();
    }

    /** Opens the screen that the last navigation started, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next() throws Exception {
        // Waits until some navigation has queued an intent; the assertion fails the test if none
        // appears within waitFor's limit. peek leaves the intent queued, and the get on the next
        // line removes it, so each started screen is opened only once.
        assertTrue(JobTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class comes from the intent's component, so the caller's T must match it or the cast
        // fails at the assignment.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap per frame). */
    static void click(View view) {
        assertNotNull(view);
        view.performClick();
        // idle runs everything already posted to the main looper, so the tap's effects are visible
        // when click returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position of list, once the list has laid it out. */
    static View row(RecyclerView list, int position) throws Exception {
        // Either check ends the wait, but the return still reads the view holder, so the row must
        // have a bound holder by then.
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.rowView(list, position, View.NO_ID) != null
                || list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The baby the reading pages work for, as the baby page stores it. */
    static void storeBaby() {
        BabyInfoBean baby = new BabyInfoBean();
        baby.setId(3);
        baby.setBaby_nick("豆豆");
        AppPrefs.saveBabyInfo(baby);
    }
}
