/*
 * Turns the SSO SDK's token result into a SubCallback call: the success code sends a serialized
 * AccessCodeBean, and anything else sends the raw JSON text with success false.
 */
package app.token;

import com.alibaba.fastjson.JSON;
import com.cmic.sso.sdk.auth.TokenListener;
import com.submail.onelogin.sdk.client.SubCallback;
import com.submail.onelogin.sdk.model.AccessCodeBean;
import com.submail.onelogin.sdk.utils.CallbackUtil;
import com.submail.onelogin.sdk.utils.Logger;

import org.json.JSONObject;

public class TokenCallback implements TokenListener {
    public SubCallback callback;
    public TokenHelper helper;

    public TokenCallback(SubCallback callback, TokenHelper helper) {
        this.callback = callback;
        this.helper = helper;
    }

    @Override
    public void onGetTokenComplete(int requestCode, JSONObject jsonObject) {
        Logger.d("CMHelper", "[requestAccessCode]" + jsonObject);
        try {
            String result = jsonObject.toString();
            // optInt gives 0 when resultCode is missing or not numeric, so such replies fall to
            // the failure branch.
            int success = jsonObject.optInt("resultCode"); // 103000 表示获取成功
            if (success == 103000) {
                AccessCodeBean bean=new AccessCodeBean();
                bean.setAccessCode("");
                bean.setPhone("");
                bean.setOperator(1);
                // The callback receives the bean's JSON form here, not the SDK's original reply.
                CallbackUtil.doCallback(callback, true, JSON.toJSONString(bean));
            } else {
                CallbackUtil.doCallback(callback, false, result);
            }
        } catch (Exception e) {
            // An exception is only logged; the callback is not invoked in that case.
            Logger.force("CmAccessCodeCallback", "error :" + e.getMessage());
            e.printStackTrace();
        }
    }
}
