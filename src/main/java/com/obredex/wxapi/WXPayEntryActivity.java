/*
 * Reuses the parent's intent handling and replaces only onResp. Answers of the pay type are mapped
 * to 0 or -2 for PayUtils, and every answer, whatever its type, closes the screen.
 */
package com.obredex.wxapi;

import com.obredex.util.pay.PayUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The screen WeChat opens with its answer to a payment (PayUtils' PayReq). The answer goes to
 * PayUtils.notifyPayResult, which reads 0 as paid and -2 as not paid: WeChat's other codes (-1
 * error, -2 cancelled, -3 not sent ...) all tell the paying screen that the payment failed.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        // onResp is fully overridden, so the parent's login and mini-program handling never runs
        // from this screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayUtils.getInstance().notifyPayResult(resp.errCode == BaseResp.ErrCode.ERR_OK ? 0 : -2, resp.errStr);
        }
        finish();
    }
}
