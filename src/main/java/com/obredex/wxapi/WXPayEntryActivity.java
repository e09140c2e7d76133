package com.obredex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obredex.application.ObreDexApplication;
import com.obredex.util.pay.PayUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The screen WeChat opens with its answer to a payment (PayUtils' PayReq). The answer goes to
 * PayUtils.notifyPayResult, which reads 0 as paid and -2 as not paid: WeChat's other codes (-1
 * error, -2 cancelled, -3 not sent ...) all tell the paying screen that the payment failed.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObreDexApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ObreDexApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayUtils.getInstance().notifyPayResult(resp.errCode == BaseResp.ErrCode.ERR_OK ? 0 : -2, resp.errStr);
        }
        finish();
    }
}
