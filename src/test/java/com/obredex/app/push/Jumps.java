package com.obredex.app.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obredex.JobTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The campaign jobs' ways in: a server link opened by PushJumpActivity, then the screens it starts. */
public final class Jumps {
    private Jumps() {
    }

    /** Opens the jump screen with a server link's JSON, as banners, popups and messages do. */
    public static PushJumpActivity push(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushJumpActivity.class).putExtra("json", json);
        return Robolectric.buildActivity(PushJumpActivity.class, intent).setup().get();
    }

    /** The next screen the activity started, which must be expected; opened with that Intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) throws InterruptedException {
        JobTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
