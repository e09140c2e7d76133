/*
 * Tests that ARouter's route tables map paths to screens. Each test issues a navigation and reads
 * the intent it started from the application shadow. For one screen the extras are also injected
 * back into its Autowired fields. The second test sends the wallet route through
 * LoginNavigationCallback twice, first without and then with a stored user, to check that the
 * login detour carries the route's path and extras.
 */
package com.obredex.util.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.app.book.index.NewUpBookActivity;
import com.obredex.app.login.LoginActivity;
import com.obredex.app.person.wallet.MyWalletActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.db.User;
import com.obredex.manager.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Routes of the app's ARouter tables: the screen a path opens, its extras, and the login interceptor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class RouteNavigationTest {

    private Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // Each read removes the intent from the queue, so successive calls see successive
        // navigations.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void routeOpensItsActivityAndItsExtrasReachTheAutowiredFields() {
        ARouter.getInstance().build("/basics/path/new_up_book_path")
                .withString("class_type", "picture_book").withInt("merchant_id", 12).navigation();
        Intent intent = nextStarted();
        assertEquals(NewUpBookActivity.class.getName(), intent.getComponent().getClassName());

        // Built without any lifecycle call, so only the inject below fills the fields, not the
        // screen's own onCreate.
        NewUpBookActivity screen = Robolectric.buildActivity(NewUpBookActivity.class, intent).get();
        ARouter.getInstance().inject(screen);
        assertEquals("picture_book", screen.classType);
        assertEquals(12, screen.merchantId);
    }

    @Test
    public void loginRouteGoesToLoginWithoutAUserAndOnWithOne() {
        ARouter.getInstance().build("/basics/path/my_wallet_path").withString("from", "mine")
                .navigation(null, new LoginNavigationCallback());
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries the blocked route's path and its from extra.
        assertEquals("/basics/path/my_wallet_path", login.getStringExtra("path"));
        assertEquals("mine", login.getStringExtra("from"));

        User user = new User();
        user.setUser_id("7");
        // With a stored user, the same route passes straight through to the wallet screen.
        AppPrefs.saveUser(user);
        ARouter.getInstance().build("/basics/path/my_wallet_path").navigation(null, new LoginNavigationCallback());
        assertEquals(MyWalletActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
