/*
 * Gives Robolectric tests the two halves of a link-driven job. `push` builds PushJumpActivity from
 * a JSON extra and runs it through setup. `follow` takes the Intent a screen started, checks its
 * target class and builds that screen from the same Intent, so its extras carry over.
 * `enableClicks` resets the static debounce flag the click listeners share, and `push` calls it
 * first so taps in each new screen register.
 */
package com.obredex.app.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obredex.JobTestSupport;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The campaign jobs' ways in: a server link opened by PushJumpActivity, then the screens it starts. */
public final class Jumps {
    private Jumps() {
    }

    /**
     * ButterKnife's click listeners ignore taps until a main-looper message re-enables them; one
     * left unrun by an earlier test would swallow this test's taps, so each test starts enabled.
     */
    public static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the receiver passed is null.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // Rethrown as an error so the test fails here instead of running on with taps ignored.
            throw new AssertionError(e);
        }
    }

    /** Opens the jump screen with a server link's JSON, as banners, popups and messages do. */
    public static PushJumpActivity push(String json) {
        enableClicks();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushJumpActivity.class).putExtra("json", json);
        // `setup()` runs create, start and resume, so any screen started during that is already
        // recorded when this returns.
        return Robolectric.buildActivity(PushJumpActivity.class, intent).setup().get();
    }

    /** The next screen the activity started, which must be expected; opened with that Intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) throws InterruptedException {
        // The start may follow async work, so this polls; peek leaves the Intent queued.
        JobTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // `getNext` removes it from the queue, so a second `follow` on the same screen sees the
        // start after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
