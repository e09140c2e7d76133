/*
 * Robolectric tests that hand JSON push payloads to the jump screen and check the activity it
 * starts and that activity's extras. Jumps.push builds the screen from a payload, and the shadow's
 * next started intent shows where the screen went. The first test runs without
 * JobTestSupport.login(), so it covers both the logged-out home route and the redirect to login.
 * The last test builds the screen itself from a "json" extra and checks whether it is finishing,
 * before and after the pay screen starts.
 */
package com.obredex.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obredex.JobTestSupport;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.booklist.BookListActivity;
import com.obredex.app.login.LoginActivity;
import com.obredex.app.order.CardPayActivity;
import com.obredex.app.spell.SpellGroupDetailActivity;
import com.obredex.application.ObreDexApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Landing from a notification, banner or message link (PushJumpActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class PushJumpActivityTest {

    @Test
    public void homeOpensWithoutLoginOtherPathsAskForIt() {
        // The query "tab=2" of the index path reaches the main screen as the int extra tab_index.
        // A default of -1 tells a missing extra apart from 0.
        Intent home = shadowOf(Jumps.push("{\"path\":\"index?tab=2\"}")).getNextStartedActivity();
        assertEquals(BookMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra("tab_index", -1));
        Intent bare = shadowOf(Jumps.push("{\"path\":\"index\"}")).getNextStartedActivity();
        // A bare "index" path still puts tab_index on the intent, with the value 0, so the -1
        // default is never returned.
        assertEquals(0, bare.getIntExtra("tab_index", -1));

        // Nothing in this test logs in, so any path other than index is sent to LoginActivity
        // instead of its own screen.
        Intent other = shadowOf(Jumps.push("{\"path\":\"group/lists\"}")).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), other.getComponent().getClassName());
    }

    @Test
    public void androidPathOpensItsClassWithTypedExtras() {
        JobTestSupport.login();
        // android_path carries a class name plus a query. As asserted, "group_type=61" arrives as
        // the int 61, while "from=String7" arrives as the string "7", without its "String" prefix.
        Intent next = shadowOf(Jumps.push("{\"path\":\"pages/pintuan/info\",\"android_path\":"
                + "\"com.obredex.app.spell.SpellGroupDetailActivity?group_type=61&from=String7\"}")).getNextStartedActivity();
        assertEquals(SpellGroupDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(61, next.getIntExtra("group_type", 0));
        assertEquals("7", next.getStringExtra("from"));
    }

    @Test
    public void bookListDetailOpensTheBookLists() {
        JobTestSupport.login();
        // The query value "bird" of booklists/detail is passed on unchanged as book_list_type.
        Intent next = shadowOf(Jumps.push("{\"path\":\"booklists/detail?type=bird\"}")).getNextStartedActivity();
        assertEquals(BookListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bird", next.getStringExtra("book_list_type"));
    }

    /** A card link waits for the card's details, opens its pay screen, and only then closes. */
    @Test
    public void buyCardClosesAfterOpeningThePayScreen() throws Exception {
        // The card endpoint is answered before login, so the jump's request for id 5 gets this
        // card info back.
        JobTestSupport api = new JobTestSupport().start().answer("book/card/get_card_buy_info", "{\"card_info\":{\"name\":\"年卡\"}}");
        JobTestSupport.login();
        // Only created, so the looper has not yet run the card's answer when the screen is looked at.
        PushJumpActivity jump = Robolectric.buildActivity(PushJumpActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PushJumpActivity.class).putExtra("json", "{\"path\":\"buy/card?id=5\"}")).create().get();
        // The screen is only created, so the card answer has not been handled yet and the screen
        // must not be finishing.
        assertFalse(jump.isFinishing());
        // Once the pay screen's start has been looked up, the jump screen must already be
        // finishing. Closing only after the start is what this test checks.
        JobTestSupport.startedIntent(jump, CardPayActivity.class);
        assertTrue(jump.isFinishing());
        api.shutdown();
    }
}
