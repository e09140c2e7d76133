// Stand-in for the China Mobile SSO SDK's AuthnHelper (com.cmic.sso.sdk), which no registry serves:
// one-tap carrier login is not available here, so every token request is answered at once with a
// failure (resultCode other than 103000) and the caller falls back to its SMS or password login.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import com.cmic.sso.sdk.AuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    private static final AuthnHelper INSTANCE = new AuthnHelper();

    public static AuthnHelper getInstance(Context context) {
        return INSTANCE;
    }

    /** The carrier's login page never opens here, so its look is not kept. */
    public void setAuthThemeConfig(AuthThemeConfig config) {
    }

    /** Opens the carrier's one-tap page and reports its token: answers "not available". */
    public void loginAuth(String appId, String appKey, TokenListener listener) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", "-1");
            result.put("resultDesc", "one-tap login is not available");
        } catch (JSONException ignored) {
        }
        // The listener is called before loginAuth returns, whereas the SDK answers only after its
        // own login page and network request have finished.
        listener.onGetTokenComplete(0, result);
    }
}
