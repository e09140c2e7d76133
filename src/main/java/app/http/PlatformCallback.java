/*
 * Adapts OkHttp results to a SubCallback: a network failure reports false with a fixed message,
 * while any received response reports true with the raw body text, whatever its HTTP status.
 */
package app.http;

import com.submail.onelogin.sdk.client.SubCallback;
import com.submail.onelogin.sdk.utils.CallbackUtil;
import com.submail.onelogin.sdk.utils.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class PlatformCallback implements HttpCallback {
    public SubCallback callback;

    public PlatformCallback(SubCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        try {

            Logger.force("PlatformManager", "error :" + e.getMessage());
            CallbackUtil.doCallback(callback, false, "网络异常");


        } catch (Exception ee) {
            Logger.force("PlatformManager", "error :" + e.getMessage());
            CallbackUtil.doCallback(callback, false, "网络异常");

        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // Reading the body can throw, for example on a null body or a broken stream; that path
            // reports false with a fixed message instead.
            String json = response.body().string();

            CallbackUtil.doCallback(callback, true, json);

        } catch (Exception e) {

            Logger.e("PlatformManager", "error" + ":" + e.getMessage());
            CallbackUtil.doCallback(callback, false, "SUBMAIL返回值异常");
        }
    }


}
