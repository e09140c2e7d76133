/*
 * Wraps a WeChat open SDK IWXAPI to start login and to share text, images, web pages and mini
 * programs. share checks that WeChat is installed, then dispatches on the ShareParams share type,
 * while its int argument is passed on as the request scene. Link and mini program messages are
 * completed on a new thread by sendWebpage, which loads a thumbnail before sending. A single
 * lazily created instance keeps the first context it receives under a soft reference, for
 * resources and toasts.
 */
package com.obredex.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obredex.application.ObreDexApplication;
import com.obredex.util.BitmapUtils;
import com.obredex.util.DecimalUtils;
import com.obredex.util.ToastUtils;

import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.List;

public class WeChatShareHelper {
    /**
     * App id passed to createWXAPI; every request from this helper goes out under it.
     */
    private static final String WXAPPID = "YOUR_WECHAT_APP_ID";
    /**
     * Softly held so the context can be collected; each use checks get() and silently skips the
     * toast or resource decode when it is gone.
     */
    private SoftReference<Context> contextRef;
    private IWXAPI wxApi;
    /**
     * Instance field written by sendWebpage on the background thread started in
     * sendLinkOrMiniProgram.
     */
    private Bitmap bitmap = null;
    private static WeChatShareHelper instance;

    private WeChatShareHelper(Context context) {
        this.wxApi = WXAPIFactory.createWXAPI(context, WXAPPID);
        this.contextRef = new SoftReference<>(context);
    }

    private String buildTransaction(final String type) {
        // The type followed by the current millisecond count, so two requests of the same type in
        // the same millisecond share a transaction id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static WeChatShareHelper getInstance(Context context) {
        // Not synchronized. After the first call the context argument is ignored, so the first
        // caller's context is the one kept.
        if (instance == null) {
            instance = new WeChatShareHelper(context);
        }
        return instance;
    }

    /**
     * 发送网页分享
     */
    private void sendWebpage(ShareParams shareParams, WXMediaMessage msg, final int flag) {
        try {
            // A numeric URL string is taken as a drawable resource id and decoded locally;
            // anything else is opened as a URL and downloaded on the current thread.
            if (DecimalUtils.isNumeric(shareParams.getUrl())) {
                if (contextRef.get() != null) {
                    bitmap = BitmapFactory.decodeResource(contextRef.get().getResources(), Integer.parseInt(shareParams.getUrl()));
                }
            } else {
                URL newurl = new URL(shareParams.getUrl());
                bitmap = BitmapFactory.decodeStream(newurl.openStream());
            }
            // The thumbnail is scaled to 120 by 120 and passed to BitmapUtils.compressBitmap with
            // a limit of 200.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
            byte[] bytes = BitmapUtils.compressBitmap(thumbBmp, 200);
            // createScaledBitmap can return the source itself when it is already 120 by 120, so
            // thumbBmp is recycled only when it is a separate bitmap; the source is recycled in
            // finally.
            if (thumbBmp != bitmap) {
                thumbBmp.recycle();
            }
            msg.thumbData = bytes;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // Scene 4 marks a mini program share in sendLinkOrMiniProgram and is sent to the chat
            // session scene; any other flag is used directly as the scene.
            req.scene = (flag == 4) ? SendMessageToWX.Req.WXSceneSession : flag;
            wxApi.sendReq(req);
        } catch (Exception e) {
            // Any failure here, such as a bad URL, a network error or a null bitmap, is only
            // printed; nothing is sent and no toast is shown.
            e.printStackTrace();
        }finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * 微信 分享图片
     */
    private void sendImage(final int flag, ShareParams shareParams) {
        try {
            WXMediaMessage msg = new WXMediaMessage();
            // The cast expects share type 2 params to be BitmapShareParams; any other class throws
            // inside the try and is dropped by the empty catch.
            Bitmap map = ((BitmapShareParams) shareParams).getBitmap();
            if (map == null) {
                showToast("分享失败，请重试");
                return;
            }
            msg.mediaObject = new WXImageObject(map);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(map, 120, 120, true);
            // Image thumbnails are compressed with 120, against 200 for web page thumbnails.
            byte[] bytes2 = BitmapUtils.compressBitmap(thumbBmp, 120);
            msg.thumbData = bytes2;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("imgshareappdata");
            req.message = msg;
            req.scene = flag;
            wxApi.sendReq(req);
        } catch (Exception e) {
        }
    }

    /**
     * 微信分享文本
     */
    private void sendText(final int shareType, ShareParams shareParams) {
        if (!ObreDexApplication.wxApi.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }
        String text = shareParams.getText();
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("textshare");
        req.message = msg;
        req.scene = shareType;
        wxApi.sendReq(req);
    }

    private void sendLinkOrMiniProgram(final int wxSceneSession, ShareParams shareParams) {
        if (!ObreDexApplication.wxApi.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }
        WXMediaMessage.IMediaObject object;
        // Scene 4 builds a mini program object whose path comes from getImageUrl; any other scene
        // builds a web page whose URL comes from getImageUrl.
        if (wxSceneSession == 4) {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 小程序原始id
            miniProgramObj.path = shareParams.getImageUrl();
            List<String> list = AppPrefs.getCurrentPower();
            // Environment comes from the saved current-power list. With exactly two entries, the
            // second picks test, release or preview, and an unmatched name leaves the SDK default
            // type. Any other list, or none, gives release.
            if (list != null && list.size() == 2) {
                switch (list.get(1)) {
                    case "测试环境":
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;// 正式版:0，测试版:1，体验版:2
                        break;
                    case "正式环境":
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        break;
                    case "预发环境":
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;// 正式版:0，测试版:1，体验版:2
                        break;
                    default:
                        break;
                }
            } else {
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
            }
            object = miniProgramObj;
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareParams.getImageUrl();
            object = webpage;
        }
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = shareParams.getTitle();
        msg.description = shareParams.getText();
        // sendWebpage may download over the network, so it runs on a new thread; the message and
        // params are captured by the lambda.
        new Thread(() -> sendWebpage(shareParams, msg, wxSceneSession)).start();
    }


    /**
     * 微信登录
     */
    public void requestLogin() {
        if (!ObreDexApplication.wxApi.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The current millisecond count becomes the state string, which WeChat returns with the
        // auth response.
        req.state = System.currentTimeMillis() + "";
        wxApi.sendReq(req);
    }


    /**
     * 微信分享
     */
    public void share(ShareParams shareParams, int shareType) {
        if (!ObreDexApplication.wxApi.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }
        // 1: 文本, 2: 图片, 3/4: 网页或小程序
        switch (shareParams.getShareType()) {
            case 1:
                sendText(shareType, shareParams);
                break;
            case 2:
                sendImage(shareType, shareParams);
                break;
            case 3:
            case 4:
                sendLinkOrMiniProgram(shareType, shareParams);
                break;
            default:
                break;
        }
    }

    protected void showToast(String msg) {
        // No toast is shown once the softly held context has been collected.
        if (contextRef.get() != null) {
            ToastUtils.showToast(contextRef.get(), msg);
        }
    }
}
