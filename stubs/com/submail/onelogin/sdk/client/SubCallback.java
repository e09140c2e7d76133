// Stand-in for the SUBMAIL one-tap login SDK's SubCallback (com.submail.onelogin), which no registry
// serves: told whether a step of the one-tap login worked, with its result text.
package com.submail.onelogin.sdk.client;

public interface SubCallback {
    void onResult(boolean success, String result);
}
