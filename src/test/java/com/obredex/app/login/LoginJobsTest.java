/*
 * Drives the login screen's other routes end to end under Robolectric, against a JobTestSupport
 * instance that stands in for the server. Each test registers the JSON an endpoint should answer,
 * clicks through real activities, and then checks the stored AppPrefs user and the request bodies
 * that were sent. setUp starts that server before LoginActivity is built. tearDown removes the
 * WeChat fake, when one was installed, before stopping the server. Screens opened by a click are
 * built with Jumps.follow from the screen that started them.
 */
package com.obredex.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.push.Jumps;
import com.obredex.application.ObreDexApplication;
import com.obredex.manager.AppPrefs;
import com.obredex.wxapi.FakeWeChat;
import com.obredex.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Login's other ways: one-tap falling back to the form, register, WeChat with phone binding, reset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class LoginJobsTest {
    /**
     * This reply serves both login and register: user 8 with token tk8, which the password test
     * expects to find as the stored user's token.
     */
    private static final String USER = "{\"user_id\":\"8\",\"token\":\"tk8\",\"user_phone\":\"13800138000\"}";
    private final JobTestSupport api = new JobTestSupport();
    private FakeWeChat weChat;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        api.start();
        // as a login-guarded route opens it
        login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Only the WeChat test installs the fake, so this field stays null in the other tests and
        // has to be checked before uninstalling.
        if (weChat != null) weChat.uninstall();
        api.shutdown();
    }

    /**
     * Sets the field's text directly rather than typing keys into it; the id must name an EditText
     * on that screen, or the cast fails.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void withoutOneTapThePasswordFormLogsIn() throws Exception {
        api.answer("index/user/app_login", USER);
        // The layout_code block is already visible on arrival, so tv_switch has to be clicked
        // before the phone and password fields are filled.
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_code).getVisibility());
        login.findViewById(R.id.tv_switch).performClick();
        type(login, R.id.et_phone, "13800138000");
        type(login, R.id.et_password, "abc123");
        login.findViewById(R.id.btn_login).performClick();
        // Login finishes asynchronously, so the test polls until a user is stored and then checks
        // that its token came from the USER reply.
        assertTrue(JobTestSupport.waitFor(() -> AppPrefs.getUser() != null));
        assertEquals("tk8", AppPrefs.getUser().getToken());
        assertTrue(api.request("app_login").contains("13800138000"));
    }

    @Test
    public void aNewAccountIsRegisteredWithItsSmsCode() throws Exception {
        api.answer("index/user/app_register", USER);
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = Jumps.follow(login, RegisterActivity.class);
        type(register, R.id.et_phone, "13800138000");
        register.findViewById(R.id.tv_send_code).performClick();
        // The code request is awaited before its body is read, and that body must name the
        // register purpose.
        assertTrue(JobTestSupport.waitFor(() -> api.request("send_phone_code") != null));
        assertTrue(api.request("send_phone_code").contains("\"type\":\"register\""));
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_code, "2468");
        register.findViewById(R.id.btn_register).performClick();
        assertTrue(JobTestSupport.waitFor(() -> AppPrefs.getUser() != null));
        assertTrue(api.request("app_register").contains("\"code\":\"2468\""));
        assertTrue(register.isFinishing());
    }

    @Test
    public void aWeChatAccountWithoutAPhoneBindsOne() throws Exception {
        weChat = FakeWeChat.install(RuntimeEnvironment.getApplication());
        // A code 400 reply that carries only a unionid in user_info sends the user to phone
        // binding; the code_login reply registered after it then logs them in with USER.
        api.answer("app_empower_login", "{\"code\":400,\"msg\":\"请绑定手机号\",\"data\":{\"user_info\":{\"unionid\":\"u-1\"}}}")
                .answer("index/user/code_login", USER);
        login.findViewById(R.id.wx_login).performClick();
        assertEquals("snsapi_userinfo", weChat.last(SendAuth.Req.class).scope);
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "auth-1";
        // The answer is set before WXEntryActivity is built, so the entry screen has the auth code
        // auth-1 to deliver; the empower request is then expected to carry that code.
        weChat.answer = answer;
        Robolectric.buildActivity(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)).setup();

        BindingPhoneActivity binding = Jumps.follow(login, BindingPhoneActivity.class);
        assertTrue(api.request("app_empower_login").contains("app_code=auth-1"));
        type(binding, R.id.et_phone, "13800138000");
        type(binding, R.id.et_code, "2468");
        binding.findViewById(R.id.btn_binding).performClick();
        assertTrue(JobTestSupport.waitFor(() -> AppPrefs.getUser() != null));
        assertTrue(api.request("code_login").contains("unionid=u-1"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        login.findViewById(R.id.tv_forget_pwd).performClick();
        ResetPwdActivity reset = Jumps.follow(login, ResetPwdActivity.class);
        type(reset, R.id.et_phone, "13800138000");
        type(reset, R.id.et_password, "abc123");
        type(reset, R.id.et_code, "2468");
        reset.findViewById(R.id.btn_submit).performClick();
        // No reply is registered for update_password, so the test relies only on the reset screen
        // finishing and on the new password appearing in the sent body.
        assertTrue(JobTestSupport.waitFor(reset::isFinishing));
        assertTrue(api.request("update_password").contains("\"user_password\":\"abc123\""));
    }
}
