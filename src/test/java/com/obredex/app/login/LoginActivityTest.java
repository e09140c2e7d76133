/*
 * A single Robolectric test of SMS code login against a local MockWebServer. The dispatcher
 * answers only the code_login path and records its body, and RetrofitUrlManager points the "path"
 * domain at the server. The login screen is opened with the route it interrupted. After a
 * successful login, the user is stored in AppPrefs, the interrupted route's screen is started and
 * the login screen finishes.
 */
package com.obredex.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.obredex.R;
import com.obredex.app.person.wallet.MyWalletActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.manager.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The login screen: phone and SMS code against a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class LoginActivityTest {

    @Test
    public void codeLoginStoresTheUserAndGoesOnToTheBlockedRoute() throws Exception {
        AtomicReference<String> sent = new AtomicReference<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any other path gets a JSON code 404, so stray requests fail instead of hanging.
                if (!request.getPath().endsWith("index/user/code_login")) {
                    return new MockResponse().setBody("{\"code\":404,\"msg\":\"none\"}");
                }
                // The body is recorded from the server's thread, hence the AtomicReference.
                sent.set(request.getBody().readUtf8());
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":"
                        + "{\"user_id\":\"7\",\"token\":\"tk\",\"user_phone\":\"13800138000\"}}");
            }
        });
        server.start();
        // Requests on the "path" domain now go to this server.
        RetrofitUrlManager.getInstance().putDomain("path", server.url("/").toString());
        // The "path" extra names the route that was blocked by the login, here the wallet.
        Intent blocked = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("path", "/basics/path/my_wallet_path");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, blocked).setup().get();

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.et_code)).setText("2468");
        activity.findViewById(R.id.btn_login).performClick();
        // Polls for up to 100 × 50 ms, about 5 s. It sleeps to let the network thread answer and
        // idles the main looper so posted callbacks run.
        for (int i = 0; i < 100 && AppPrefs.getUser() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertEquals("tk", AppPrefs.getUser().getToken());
        assertTrue(sent.get(), sent.get().contains("13800138000") && sent.get().contains("2468"));
        // The blocked route resolves to MyWalletActivity, which is started after login.
        assertEquals(MyWalletActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        server.shutdown();
    }
}
