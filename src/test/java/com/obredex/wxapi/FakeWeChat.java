/*
 * Replaces the three IWXAPI handles the app keeps with one dynamic proxy and saves the originals
 * for uninstall: the application's static field and the private wxApi fields of the
 * WeChatShareHelper and PayUtils singletons. The proxy records sent requests, answers handleIntent
 * with the answer a test has set, and reports the newest API level, so the app behaves as if
 * WeChat were present. Tests call install before building the screen under test and uninstall in
 * tearDown; last reads back the recorded requests.
 */
package com.obredex.wxapi;

import android.content.Context;

import com.obredex.application.ObreDexApplication;
import com.obredex.manager.WeChatShareHelper;
import com.obredex.util.pay.PayUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * WeChat for the tests: installed, it keeps every request the app sends (the SDK call) and hands
 * the answer a test sets to the app's answer screens (WXEntryActivity, WXPayEntryActivity).
 */
public final class FakeWeChat {
    /**
     * Appended from whatever thread sends and read only under a lock on the list itself.
     */
    public final List<BaseReq> sent = new ArrayList<>();
    /**
     * Read when an answer screen calls handleIntent; a null answer is passed on as null.
     */
    public BaseResp answer;
    private Context context;
    /**
     * Originals in a fixed order: application, share helper, PayUtils. uninstall restores them by
     * these indexes.
     */
    private IWXAPI[] real;

    /** Puts the fake in place of the app's WeChat handle, the share helper's and PayUtils'. */
    public static FakeWeChat install(Context context) throws Exception {
        FakeWeChat weChat = new FakeWeChat();
        weChat.context = context;
        weChat.real = new IWXAPI[]{ObreDexApplication.wxApi, (IWXAPI) get(WeChatShareHelper.getInstance(context), "wxApi"),
                (IWXAPI) get(PayUtils.getInstance(), "wxApi")};
        IWXAPI api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "sendReq":
                            synchronized (weChat.sent) {
                                weChat.sent.add((BaseReq) args[0]);
                            }
                            // Returning true reports the request as accepted.
                            return true;
                        // args[1] is the handler the answer screen passes; it receives the test's
                        // answer synchronously, whatever the intent holds.
                        case "handleIntent":
                            ((IWXAPIEventHandler) args[1]).onResp(weChat.answer);
                            return true;
                        case "getWXAppSupportAPI":
                            // The largest int passes any minimum-version check the app makes.
                            return Integer.MAX_VALUE;
                        case "hashCode":
                            // The proxy routes Object methods through this handler too. Without
                            // these cases the default branch would give null for hashCode and true
                            // for every equals.
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "FakeWeChat";
                        default:
                            // Any other boolean method, such as an installed check, answers true;
                            // every other method returns null.
                            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                    }
                });
        // The swap happens only after all originals are saved, so uninstall still has them even
        // though the same getters now return the proxy.
        ObreDexApplication.wxApi = api;
        set(WeChatShareHelper.getInstance(context), "wxApi", api);
        set(PayUtils.getInstance(), "wxApi", api);
        return weChat;
    }

    /** Puts the real handles back: the share helper and PayUtils outlive a test. */
    public void uninstall() throws Exception {
        ObreDexApplication.wxApi = real[0];
        set(WeChatShareHelper.getInstance(context), "wxApi", real[1]);
        set(PayUtils.getInstance(), "wxApi", real[2]);
    }

    /** The last request of that kind sent to WeChat, or null. */
    public <T extends BaseReq> T last(Class<T> kind) {
        synchronized (sent) {
            // Walks from the newest entry, so the latest request of the kind wins.
            for (int i = sent.size() - 1; i >= 0; i--) {
                if (kind.isInstance(sent.get(i))) return kind.cast(sent.get(i));
            }
        }
        return null;
    }

    private static Object get(Object target, String name) throws Exception {
        // getDeclaredField on the runtime class finds only fields declared there, not inherited
        // ones.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
