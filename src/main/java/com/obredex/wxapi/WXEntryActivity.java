/*
 * Passes the launching Intent, and any later one delivered to the same instance, to the shared
 * WeChat API object, which calls back onReq or onResp. Both callbacks end by finishing, so the
 * activity never shows content of its own. A login answer is handed once to the static
 * loginCallback, which is then cleared. Mini-program and business-view answers go to PayUtils with
 * the same 0 or -2 mapping the pay screen uses.
 */
package com.obredex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obredex.application.ObreDexApplication;
import com.obredex.util.pay.PayUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The screen WeChat opens with its answer to a login or share request. A login's answer goes to
 * loginCallback: the WeChat error code and, on success, the auth code that the server exchanges
 * for the account (ApiRepository.requestUserInfo).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /** Set by WeChatLoginViewMode before the login request is sent. */
    public static LoginCallback loginCallback;

    /**
     * code is WeChat's error code. unionId receives the auth code on success and an empty string
     * otherwise.
     */
    public interface LoginCallback {
        void onWechatAuth(int code, String unionId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObreDexApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest answer when this instance is reused.
        setIntent(intent);
        ObreDexApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && loginCallback != null) {
            boolean ok = resp.errCode == BaseResp.ErrCode.ERR_OK;
            loginCallback.onWechatAuth(resp.errCode, ok ? ((SendAuth.Resp) resp).code : "");
            // Cleared after one use, so a later answer cannot reach a stale callback and the
            // static field stops holding it.
            loginCallback = null;
        }
        // A mini-program payment or a Pay Score (PayUtils' WX_XCX_PAY, WXF_PAY) answers here, not to WXPayEntryActivity.
        if (resp instanceof WXLaunchMiniProgram.Resp || resp instanceof WXOpenBusinessView.Resp) {
            // Any code other than OK, including a cancel, is reported as -2.
            PayUtils.getInstance().notifyPayResult(resp.errCode == BaseResp.ErrCode.ERR_OK ? 0 : -2, resp.errStr);
        }
        finish();
    }
}
