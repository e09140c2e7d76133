/*
 * Tests the in-app web screens by calling the JavaScript objects registered on a WebView under the
 * name "Android" directly through the Robolectric shadow, as page script would. Other tests click
 * native share buttons or feed URLs to the WebViewClient. Each test checks the next started
 * intent, the request recorded by a fake WeChat, or whether the bridge is still attached. The fake
 * WeChat is installed only by the sharing test and is removed in tearDown.
 */
package com.obredex.app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.book.index.SeriesListActivity;
import com.obredex.app.document.DocumentActivity;
import com.obredex.app.h5activity.ActivitiesActivity;
import com.obredex.app.h5activity.H5PhotoActivity;
import com.obredex.app.h5activity.WebAppInterface;
import com.obredex.app.push.Jumps;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.wxapi.FakeWeChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** In-app web pages: the native bridge, H5 campaigns, agreements, the shared picture, the partner page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class WebJobsTest {
    private final JobTestSupport api = new JobTestSupport();
    /**
     * Stays null unless a test installs the fake. tearDown checks it, so tests that never share
     * don't uninstall anything.
     */
    private FakeWeChat weChat;

    @Before
    public void setUp() throws Exception {
        api.start();
        JobTestSupport.login();
    }

    @After
    public void tearDown() throws Exception {
        if (weChat != null) weChat.uninstall();
        api.shutdown();
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // setClass overwrites any component on the intent, so callers pass only extras. setup()
        // drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void thePagesBridgeOpensASeries() {
        // as the service introduction opens its page
        WebviewActivity page = open(WebviewActivity.class, new Intent().putExtra("url", "https://m.example/#/serverState"));
        // Found by id because the shadow of this view holds the registered JavaScript interfaces.
        WebView web = page.findViewById(R.id.webView);
        ((WebviewActivity.JsBridge) shadowOf(web).getJavascriptInterface("Android")).seriesInfo("12");
        // seriesInfo("12") must start SeriesListActivity, carrying the id unchanged as the string
        // extra "series".
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SeriesListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("series"));
    }

    @Test
    public void thePartnerPageOpensAsAnH5CampaignWhosePagesJumpNatively() throws Exception {
        // The agent info answer with status "adopt" is what the partner push path gets from the
        // server before it opens the campaign page.
        api.answer("book/agent/get_wx_agent_info", "{\"agent_info\":{\"status\":\"adopt\"}}");
        PushJumpActivity jump = Jumps.push("{\"path\":\"agent/index\"}");
        ActivitiesActivity campaign = Jumps.follow(jump, ActivitiesActivity.class);
        // The campaign URL must carry the myaccount route with an agent_bind_info parameter
        // appended.
        assertTrue(campaign.getIntent().getStringExtra("url").contains("#/myaccount?agent_bind_info="));

        // This screen's bridge is a WebAppInterface, a different class from WebviewActivity's
        // JsBridge.
        WebView web = campaign.getMAgentWeb().getWebCreator().getWebView();
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("Android")).appPage("{\"path\":\"group/lists\"}");
        // appPage passes its JSON unchanged to PushJumpActivity as the "json" extra, so links from
        // pages go through the same routing as pushes.
        Intent next = shadowOf(campaign).getNextStartedActivity();
        assertEquals(PushJumpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"path\":\"group/lists\"}", next.getStringExtra("json"));
    }

    @Test
    public void deliveryRulesShowTheirText() throws Exception {
        // Type 3 selects the delivery-rules document, as the test name says. The text arrives
        // asynchronously, so waitFor polls until it begins with its heading line.
        DocumentActivity rules = open(DocumentActivity.class, new Intent().putExtra("type", 3));
        TextView text = rules.findViewById(R.id.tv_label);
        assertTrue(JobTestSupport.waitFor(() -> text.getText().toString().startsWith("发货与物流\n")));
    }

    @Test
    public void aSharedPictureGoesToWeChatAsAMiniProgramCard() throws Exception {
        // Installed on the application so the share code's WeChat calls are recorded instead of
        // sent.
        weChat = FakeWeChat.install(RuntimeEnvironment.getApplication());
        // Both images point at the stub server, so any image fetch the screen makes is answered
        // locally.
        H5PhotoActivity photo = open(H5PhotoActivity.class, new Intent().putExtra("title", "一起拿绘本")
                .putExtra("path", "/pages/zlshare?assistance_id=7").putExtra("pic", api.server.url("/thumb.png").toString())
                .putExtra("img", api.server.url("/poster.png").toString()));
        // tv_share_talk is the share-to-chat button; the expected scene is WXSceneSession.
        photo.findViewById(R.id.tv_share_talk).performClick();

        // Polls until the fake has recorded a send request.
        assertTrue(JobTestSupport.waitFor(() -> weChat.last(SendMessageToWX.Req.class) != null));
        SendMessageToWX.Req card = weChat.last(SendMessageToWX.Req.class);
        assertEquals(SendMessageToWX.Req.WXSceneSession, card.scene);
        assertEquals("一起拿绘本", card.message.title);
        // The mini-program path must be the "path" extra, unchanged.
        assertEquals("/pages/zlshare?assistance_id=7", ((WXMiniProgramObject) card.message.mediaObject).path);
    }

    @Test
    public void aLinkToAnotherSiteLeavesTheBridgeBehind() {
        WebviewActivity page = open(WebviewActivity.class, new Intent().putExtra("url", "https://m.example/#/serverState"));
        WebView web = page.findViewById(R.id.webView);
        // The page links to another site, and that site links back to the app's pages.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://news.example.org/story.html");
        assertNull(shadowOf(web).getJavascriptInterface("Android"));
        // Navigating back to the app's own host must attach the bridge again.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://m.example/#/coupon");
        assertNotNull(shadowOf(web).getJavascriptInterface("Android"));
    }
}
