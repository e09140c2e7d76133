/*
 * Tests of PayUtils' payment flows against a local server, with FakeWeChat in place of the SDK for
 * the WeChat flow. payAndAnswer starts a WeChat order, waits for the PayReq built from the
 * server's prepay answer, then sets the answer and builds WXPayEntryActivity, whose intent
 * handling returns that answer to PayUtils and on to the test's callback. The Alipay test goes
 * through the pay sheet dialog and checks that a server refusal reaches onPayFail with the
 * server's message.
 */
package com.obredex.util.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.document.DocumentActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.wxapi.FakeWeChat;
import com.obredex.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Paying with WeChat: the order's pay request goes to WeChat and WeChat's answer back to the paying screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class PayJobsTest {
    private final JobTestSupport api = new JobTestSupport();
    private FakeWeChat weChat;
    /**
     * Callback outcomes in order, shared by every payment a test starts.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        api.start();
        JobTestSupport.login();
        // Prepay answer registered under book/; the PayReq checks below expect its prepayid,
        // pre-9.
        api.answer("book/", "{\"appid\":\"wxapp\",\"partnerid\":\"p1\",\"prepayid\":\"pre-9\",\"noncestr\":\"n\","
                + "\"timestamp\":\"1700000000\",\"sign\":\"s\"}");
    }

    @After
    public void tearDown() throws Exception {
        if (weChat != null) weChat.uninstall();
        api.shutdown();
    }

    private void payAndAnswer(FakeWeChat weChat, int errCode) throws Exception {
        DocumentActivity screen = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        PayUtils.getInstance().startWechatPayOrder(screen, "SN42", new PayUtils.PayCallback() {
            @Override
            public void onPaySuccess() {
                results.add("paid");
            }

            @Override
            public void onPayFail(String message) {
                results.add("failed " + message);
            }
        });
        // Counting from the current size lets the second call in a test wait for its own request,
        // not the first one's.
        int before = weChat.sent.size();
        assertTrue(JobTestSupport.waitFor(() -> weChat.sent.size() > before));
        assertEquals("pre-9", weChat.last(PayReq.class).prepayId);
        // Sign=WXPay is the fixed package value the WeChat SDK expects in an app pay request.
        assertEquals("Sign=WXPay", weChat.last(PayReq.class).packageValue);

        PayResp answer = new PayResp();
        answer.errCode = errCode;
        // In the WeChat SDK, errCode 0 is success; any other code here carries a message.
        answer.errStr = errCode == 0 ? "" : "支付失败";
        weChat.answer = answer;
        // Building the entry screen hands its intent to the fake's handleIntent, which delivers
        // the set answer at once.
        Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)).setup();
    }

    @Test
    public void weChatsAnswerReachesThePayingScreen() throws Exception {
        weChat = FakeWeChat.install(RuntimeEnvironment.getApplication());
        payAndAnswer(weChat, 0);
        // The order number reached the server in one of the recorded requests.
        assertTrue(api.sent.toString(), api.sent.toString().contains("SN42"));
        payAndAnswer(weChat, -1);
        // Both outcomes arrive in order: success from errCode 0, then failure with errStr from -1.
        assertEquals("[paid, failed 支付失败]", results.toString());
    }

    /** Alipay chosen on the pay sheet: the server's refusal of the order reaches the paying screen as a failure. */
    @Test
    public void refusedAlipayOrderReachesThePayingScreen() throws Exception {
        // A 400 code with null data is the refusal, and its msg becomes the failure message.
        api.answer("pay/jsapi/cardPay", "{\"code\":400,\"msg\":\"订单已关闭\",\"data\":null}");
        DocumentActivity screen = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        PayUtils.getInstance().payCashBuy(screen, "SN43", "", "12.00", false, new PayUtils.PayCallback() {
            @Override
            public void onPaySuccess() {
                results.add("paid");
            }

            @Override
            public void onPayFail(String message) {
                results.add("failed " + message);
            }
        });
        // The first tap picks Alipay on the pay sheet and the second confirms. Both read the
        // latest dialog, which is the sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_zfb_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay).performClick();
        assertTrue(JobTestSupport.waitFor(() -> !results.isEmpty()));
        assertEquals("[failed 订单已关闭]", results.toString());
    }
}
