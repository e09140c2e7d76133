// Stand-in for the China Mobile SSO SDK's TokenListener (com.cmic.sso.sdk), which no registry serves:
// told the carrier's answer to a token request as JSON (resultCode 103000 means success).
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
