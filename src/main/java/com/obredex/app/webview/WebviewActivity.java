/*
 * Shows a web page in a WebView, loaded from the "url" intent extra, and lets that page call
 * native features through a JavaScript bridge registered under the name "Android". initView
 * applies the WebView settings and then initWebView attaches the clients and the bridge. The
 * clients show load progress, copy the page title to the toolbar, tell the page its platform once
 * it finishes, and decide before each navigation whether the bridge stays exposed. Bridge calls
 * route into private helpers that read the stored user from AppPrefs, send coupon, card or share
 * requests through RxJava, and answer with toasts, a share sheet or other screens. The back key
 * steps through web history first, and QQ share results return through onActivityResult to the
 * listener that started the share.
 */
package com.obredex.app.webview;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.Gson;
import com.tencent.tauth.Tencent;
import com.obredex.R;
import com.obredex.config.OptionLists;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.card.MyCardPlanActivity;
import com.obredex.app.book.choose.ChooseBookListActivity;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.book.index.SeriesActivity;
import com.obredex.app.book.index.SeriesListActivity;
import com.obredex.app.login.LoginActivity;
import com.obredex.app.person.adapter.ShareAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.local.ShareTabBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.HttpResult;
import com.obredex.entity.remote.request.BookUserTokenParams;
import com.obredex.entity.remote.request.HoldCouParams;
import com.obredex.entity.remote.request.ReceiveCouParams;
import com.obredex.entity.remote.request.ReceivePlatCouParams;
import com.obredex.entity.remote.request.ShareActivityParams;
import com.obredex.entity.remote.response.ConditionBean;
import com.obredex.entity.remote.response.ConditionBookBean;
import com.obredex.entity.remote.response.ConditionBookListBean;
import com.obredex.entity.remote.response.NewCoupEntity;
import com.obredex.entity.remote.response.ShareEntity;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.RxSchedulers;
import com.obredex.manager.TencentShareListener;
import com.obredex.manager.WebShareParams;
import com.obredex.manager.WeChatShareHelper;
import com.obredex.network.ResultError;
import com.obredex.network.method.BaseApi;
import com.obredex.network.method.BirdShopApi;
import com.obredex.network.method.CouponApi;
import com.obredex.util.AppExtKt;
import com.obredex.util.BitmapUtils;
import com.obredex.util.StringUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class WebviewActivity extends BaseActivity {
    @BindView(R.id.titleView)
    TitleView mToolbar;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.webView)
    WebView mWebview;
    /**
     * Kept as a field because onPageFinished reads it after initView has returned, to turn image
     * loading back on.
     */
    WebSettings webSettings;
    /**
     * One listener instance goes both to shareToQQ and to the Tencent result handlers in
     * onActivityResult, so a returning result reaches the object that started the share.
     */
    private TencentShareListener uiListener;
    private Tencent tencentAuth;
    /**
     * Read from the intent in initView. It is loaded as the first page and serves as the reference
     * host that exposeBridge compares every later page against.
     */
    String url;
    private ShareEntity shareEntity;
    /**
     * A single bridge object, built at field initialisation with this activity as its context, so
     * exposeBridge can register it again under the same name after a removal.
     */
    private final JsBridge jsBridge = new JsBridge(this);

    /**
     * Used by share option 5. It replaces the clipboard text with the link and confirms with a
     * toast.
     */
    private void copyToClipboard(String url) {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(url);
        postToast("复制成功");
    }

    /**
     * Reads the user with no null check, so a logged-in user is a precondition; bookCard checks it
     * before calling. On any response it toasts the server message and then opens
     * MyCardPlanActivity regardless of that message. On error, showError runs and no screen opens.
     */
    private void requestBookCard() {
        User user = AppPrefs.getUser();
        BookUserTokenParams params = new BookUserTokenParams(user.getUser_id(), user.getToken());
        BirdShopApi
                .getInstance()
                .updateToken(params)
                .compose(RxSchedulers.composeIoToMain())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        postToast(baseResponse.getMsg());
                        startActivity(new Intent(getContext(), MyCardPlanActivity.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * With no stored user, no request is sent and the login screen opens instead. Otherwise it
     * sends the card name and store id with the user's id and token, and toasts whatever message
     * the server returns.
     */
    private void holdStoreCoupon(String cardName, String storeId) {
        User user = AppPrefs.getUser();
        if (user != null) {
            String userId = user.getUser_id();
            String token = user.getToken();
            HoldCouParams params = new HoldCouParams(userId, token, cardName, storeId);
            CouponApi.getInstance()
                    .holdCoupon(params)
                    .compose(RxSchedulers.composeIoToMain())
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            postToast(baseResponse.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            showError(e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            ((BaseActivity) getContext()).startIntent(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Called for the hardware back key. While web history exists it steps back inside the WebView;
     * only at the first entry does it leave through onBackPressed.
     */
    private void handleBack() {
        if (mWebview.canGoBack()) {
            WebBackForwardList history = mWebview.copyBackForwardList();
            // canGoBack guarantees the current index is at least 1, so index minus one is valid.
            // For example, at index 2 of three entries it reads entry 1, the page goBack will
            // show, and sets the bridge for that page before going back.
            exposeBridge(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
            mWebview.goBack();
        } else {
            onBackPressed();
        }
    }

    /**
     * Wired to the toolbar's back arrow in applyTitleBar. Unlike the back key, it skips the web
     * history and leaves the screen directly.
     */
    private void onBackClicked(@SuppressWarnings("unused") View view) {
        onBackPressed();
    }

    /**
     * The object is the tapped ShareTabBean from the sheet's adapter. Its type picks the channel;
     * a type with no case, such as 2, shares nothing.
     */
    private void onShareItemSelected(ShareEntity shareData, BottomView bottomView, Object object) {
        ShareTabBean shareTabBean = (ShareTabBean) object;
        switch (shareTabBean.getType()) {
            case 0://微信好友
                WebShareParams webShareParams = new WebShareParams(shareData.getTitle(), shareData.getContent(), shareData.getShareurl(), shareData.getSharepic());
                WeChatShareHelper.getInstance(getContext()).share(webShareParams, 0);
                break;
            case 1://微信朋友圈
                WebShareParams shareParams = new WebShareParams(shareData.getTitle(), shareData.getContent(), shareData.getShareurl(), shareData.getSharepic());
                WeChatShareHelper.getInstance(getContext()).share(shareParams, 1);
                break;
            case 3://qq
                shareToQq(shareData, false);
                break;
            case 4://qq空间
                shareToQq(shareData, true);
                break;
            case 5://复制链接
                copyToClipboard(shareData.getShareurl());
                break;
        }
        // Runs after every type, including unmatched ones, so any tap closes the sheet.
        bottomView.dismissBottomView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    private void initWebView() {
        mWebview.loadUrl(url);
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            /**
             *显示加载进度
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Below 100 the bar is shown and updated; at exactly 100 it is hidden.
                // onPageFinished hides it again in case it was shown by onPageStarted.
                if (newProgress < 100) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                } else if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            /**
             * 监听标题
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mToolbar.getTitleTv().setText(view.getTitle());
            }
        });
        mWebview.setWebViewClient(new WebViewClient() {

            /**
             * 加载结束
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every finished page, including pages on other hosts, so any page that
                // defines changePlatform is told it runs on Android.
                mWebview.loadUrl("javascript:changePlatform(\"android\")");
                mProgressBar.setVisibility(View.GONE);
                // On SDK levels below 19, initView turns image loading off, so images stay
                // deferred until the page finishes and are switched on here. Later pages then load
                // images at once.
                if (!webSettings.getLoadsImagesAutomatically()) {
                    webSettings.setLoadsImagesAutomatically(true);
                }
            }

            /**
             * 加载开始
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgressBar.setVisibility(View.VISIBLE);
            }

            /**
             * 跳转前按目标页决定是否开放原生桥，页面照常在本 WebView 中打开
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the address itself. The bridge decision is
                // made first so that it applies to the page being opened.
                exposeBridge(url);
                return false;
            }

            /**
             * 处理webview的https连接处理
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any certificate error, so such a page never shows.
                handler.cancel();
            }
        });
        // The first page is on the reference host by definition, so it gets the bridge here. Later
        // pages go through exposeBridge.
        mWebview.addJavascriptInterface(jsBridge, "Android");
    }

    /**
     * The native bridge is exposed only to pages on the host of the address this screen was opened
     * with (the app's own page); a page on any other host gets none. A change takes effect with the
     * next page, so it is made before each navigation.
     */
    private void exposeBridge(String pageUrl) {
        // The host comparison ignores letter case. Addresses with no host, such as "about:blank"
        // or "javascript:" ones, give null and always lose the bridge.
        String host = Uri.parse(pageUrl).getHost();
        if (host != null && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
            mWebview.addJavascriptInterface(jsBridge, "Android");
        } else {
            mWebview.removeJavascriptInterface("Android");
        }
    }

    /**
     * Same flow as holdStoreCoupon, but it sends only the voucher id with the user's credentials
     * and opens login with startActivity. It is reached from the page's getCard call.
     */
    private void receivePlatformCoupon(String voucherId) {
        User user = AppPrefs.getUser();
        if (user != null) {
            String userId = user.getUser_id();
            String token = user.getToken();
            ReceivePlatCouParams params = new ReceivePlatCouParams(userId, token, voucherId);
            CouponApi.getInstance()
                    .receivePlatformCoupon(params)
                    .compose(RxSchedulers.composeIoToMain())
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            postToast(baseResponse.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            showError(e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * On success it opens the share sheet only when data is present. On error, only ResultError
     * messages are toasted and other failures pass silently. With no user, nothing is sent and
     * login opens.
     */
    private void requestShareActivity(int id) {
        User user = AppPrefs.getUser();
        if (user != null) {
            ShareActivityParams shareActivityParams = new ShareActivityParams(user.getUser_id(), user.getToken(), id);
            CouponApi.getInstance().shareActivity(shareActivityParams)
                    .compose(RxSchedulers.composeIoToMain())
                    .subscribe(new Observer<HttpResult<ShareEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(HttpResult<ShareEntity> shareEntityHttpResult) {
                            if (shareEntityHttpResult.getData() != null) {
                                showShareSheet(shareEntityHttpResult.getData());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof ResultError) {
                                ResultError resultError = (ResultError) e;
                                postToast(resultError.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            startIntent(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Stores the entity, then builds a bottom sheet from the share layout listing
     * OptionLists.shareTabs.
     */
    private void showShareSheet(ShareEntity shareData) {
        shareEntity = shareData;
        BottomView bottomView = new BottomView(getContext(), R.style.BottomViewTheme_Defalut, R.layout.popupwindow_share);
        bottomView.showBottomView(true);
        View view = bottomView.getView();
        RecyclerView rvTabList = (RecyclerView) view.findViewById(R.id.rv_tab_list);
        // Three columns, so the share options wrap into rows of three.
        rvTabList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ShareAdapter shareAdapter = new ShareAdapter();
        shareAdapter.setItems(OptionLists.shareTabs);
        rvTabList.setAdapter(shareAdapter);
        // The lambda captures both this share's data and this sheet, so each tap shares the entity
        // the sheet was opened with and closes the right sheet.
        shareAdapter.setListener(object -> onShareItemSelected(shareData, bottomView, object));
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(view1 -> bottomView.dismissBottomView());
    }

    @Override
    protected void initView() {
        uiListener = new TencentShareListener();
        // Created with the application context and kept for the life of the screen; shareToQq and
        // its session check use it.
        tencentAuth = Tencent.createInstance("YOUR_QQ_APP_ID", getContext().getApplicationContext());
        // A missing extra leaves url null, which both the first load and exposeBridge's host
        // comparison depend on.
        url = getIntent().getStringExtra("url");
        mWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // User settings
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true); //设置适应Html5 的一些方法
        // Replaces the whole default user agent, so the server sees only this string and no
        // WebView or device details.
        webSettings.setUserAgentString("storyshelf-app");
        // Overrides the earlier setLoadsImagesAutomatically(true): below SDK 19 images wait for
        // onPageFinished.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets http resources load inside https pages on SDK 21 and above.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Runs last because it starts loading url and its clients use webSettings and the bound
        // views prepared above.
        initWebView();
    }

    /**
     * 领取优惠券
     */
    protected void receiveCoupon() {
        // Unlike the other helpers, the login screen here carries the extra registerType 1. On
        // success nothing is shown to the user; errors go to showError.
        User user = AppPrefs.getUser();
        if (user == null) {
            startIntent(new Intent(getContext(), LoginActivity.class).putExtra("registerType", 1));
            return;
        }
        ReceiveCouParams getCouParams = new ReceiveCouParams(user.getUser_id(), user.getToken());
        CouponApi.getInstance()
                .receiveCoupon(getCouParams)
                .compose(RxSchedulers.composeIoToMain())
                .subscribe(new Observer<HttpResult<List<NewCoupEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<List<NewCoupEntity>> listHttpResult) {
                        StringUtils.isNotEmptyList(listHttpResult.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void shareToQq(ShareEntity shareEntity, boolean isShareToZone) {
        // Shows the "QQ not installed" toast and stops only when the session is valid but has no
        // open id. In every other case the share goes ahead.
        if (tencentAuth.isSessionValid() && tencentAuth.getOpenId() == null) {
            postToast("您还未安装QQ");
            return;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", shareEntity.getTitle());
        params.putString("summary", shareEntity.getContent());
        params.putString("targetUrl", shareEntity.getShareurl());
        params.putString("imageUrl", shareEntity.getSharepic());
        params.putString("appName", "童书乐园");
        //qq空间
        if (isShareToZone) {
            // cflag is added only for zone shares; a plain QQ share sends the bundle without it.
            params.putInt("cflag", 1);
        }
        // Passing this activity means the share's result comes back through onActivityResult.
        tencentAuth.shareToQQ(this, params, uiListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Tencent SDK first. The request and result codes below
        // trigger a second pass that hands the data to the same listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        // QQ 分享回调的请求码与结果码
        if (requestCode == 10100) {
            if (resultCode == 10103
                    || resultCode == 10104
                    || resultCode == 11103) {
                Tencent.handleResultData(data, uiListener);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears history and destroys the view before super.onDestroy. The field is then nulled so
        // later use hits the null check here instead of a destroyed WebView.
        if (mWebview != null) {
            mWebview.clearHistory();
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default back handling never runs for it;
        // handleBack decides between web history and leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the page can refresh its data each time the screen returns to
        // the foreground.
        mWebview.loadUrl("javascript:refreshDataWillAppear()");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // The toolbar arrow is set after the base title bar setup so this listener replaces any
        // default one.
        mToolbar.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    public class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void bookClick(String bookId) {
            BookDetailActivity.start(context, bookId);
        }

        @JavascriptInterface
        public void goodClick(String goodId) {
        }

        @JavascriptInterface
        public void storeClick(String storeId) {
        }

        //首页系列跳转
        @JavascriptInterface
        public void series(String locationId) {
            SeriesActivity.startWithClassType(context, "recommend");
        }

        //系列详情跳转
        @JavascriptInterface
        public void seriesInfo(String arrayId) {
            // Passes the page's id unchanged, with the fixed value 90, to the series list screen.
            SeriesListActivity.startWithSeries(context, arrayId, 90);
        }

        @JavascriptInterface
        public void shareWxPic(String id) {
            // Builds a share whose path carries the id as agent_uid, with a fixed title and image,
            // and sends it with share mode 4.
            WebShareParams webShareParams = new WebShareParams("童书乐园，百万妈妈的选择；100册中外绘本，国际一线品牌玩具，0元借，往返包邮哦！", "", "/pages/shouye/shouye?agent_uid=" + id, "https://m.storyshelf.example/xcximg/shouye/agent_share.png");
            WeChatShareHelper.getInstance(context).share(webShareParams, 4);
        }

        @JavascriptInterface
        public void getCard(String CardId) {
            receivePlatformCoupon(CardId);
        }

        @JavascriptInterface
        public void buyVipCard(String type) {
            // "mycard" opens the user's card plan; any other value, including null, routes to the
            // card plan path through ARouter with a login-check callback.
            if ("mycard".equals(type)) {
                startIntent(new Intent(getContext(), MyCardPlanActivity.class));
            } else {
                ARouter.getInstance().build("/basics/path/card_plan_path").navigation(context, new LoginNavigationCallback());
            }
            // Runs after both branches, so this web screen closes whichever screen opens next.
            finish();
        }

        /**
         * 领取优惠券
         */
        @JavascriptInterface
        public void getCoupon() {
            receiveCoupon();
        }

        @JavascriptInterface
        public void getStoreCard(String cardName, String storeId) {
            holdStoreCoupon(cardName, storeId);
        }

        @JavascriptInterface
        public void bookCard() {
            // This check keeps requestBookCard's logged-in precondition.
            if (AppPrefs.getUser() == null) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }
            requestBookCard();
        }

        /**
         * 领取优惠券并打开优惠券页面
         */
        @JavascriptInterface
        public void youhuiquan() {
            if (AppPrefs.getUser() == null) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }
            // receiveCoupon only starts an asynchronous request, so the coupon page opens at once
            // without waiting for the claim to finish.
            receiveCoupon();
            ARouter.getInstance().build("/basics/path/coupon_path").navigation(context, new LoginNavigationCallback());
        }

        /**
         * 保存图片
         */
        @JavascriptInterface
        public void savePhoto(String url) {
            // Asks for storage permission first. When it is denied, nothing happens and no message
            // is shown.
            PermissionUtils.permission(PermissionConstants.STORAGE)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            BaseApi.getNetworkService()
                                    .downloadImage(url)
                                    .compose(RxSchedulers.composeIoToMain())
                                    .subscribe(new Observer<ResponseBody>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(ResponseBody responseBody) {
                                            try {
                                                // Reads the whole body into memory and decodes it.
                                                // Any exception thrown here is turned into the "save
                                                // failed" toast.
                                                byte[] bytes = responseBody.bytes();
                                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                                BitmapUtils.saveImageToGallery(activity, bitmap, new Observer<Boolean>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {
                                                        // The loading dialog opens when saving subscribes
                                                        // and closes on error or completion. onNext only
                                                        // shows the success toast.
                                                        progressDialog.isShowLoading(true);
                                                    }

                                                    @Override
                                                    public void onNext(Boolean isStoreSuccessful) {
                                                        postToast("保存成功");
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        postToast("保存失败");
                                                        progressDialog.isShowLoading(false);
                                                    }

                                                    @Override
                                                    public void onComplete() {
                                                        progressDialog.isShowLoading(false);
                                                    }
                                                });
                                            } catch (Exception e) {
                                                postToast("保存失败");
                                                progressDialog.isShowLoading(false);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // A failed download is only printed to the log; the
                                            // user sees no message.
                                            e.printStackTrace();
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }

                        @Override
                        public void onDenied() {

                        }
                    })
                    .request();
        }

        @JavascriptInterface
        public void shareActivity(int id) {
            requestShareActivity(id);
        }

        @JavascriptInterface
        public void chooseBook(String condition) {
            // Anything that is not JSON is ignored. For JSON, the presence of brackets, as checked
            // by containsBrackets, picks between a list of conditions and a single condition.
            if (StringUtils.isJson(condition)) {
                Intent intent;
                if (StringUtils.containsBrackets(condition)) {
                    intent = new Intent();
                    // The list form is parsed as ConditionBookListBean, and its conditions go
                    // straight into the "searchList" extra.
                    ConditionBookListBean conditionBookListBean = new Gson().fromJson(condition, ConditionBookListBean.class);
                    intent.setClass(getContext(), ChooseBookListActivity.class);
                    intent.putExtra("title", conditionBookListBean.getName());
                    intent.putParcelableArrayListExtra("searchList", conditionBookListBean.getCondition());
                } else {
                    intent = new Intent();
                    ConditionBookBean bookBean = new Gson().fromJson(condition, ConditionBookBean.class);
                    intent.setClass(getContext(), ChooseBookListActivity.class);
                    intent.putExtra("title", bookBean.getName());
                    // A single condition is wrapped in a one-element list so the book list screen
                    // always gets the same "searchList" extra type.
                    ArrayList<ConditionBean> conditionBeanList = new ArrayList<>();
                    conditionBeanList.add(bookBean.getCondition());
                    intent.putParcelableArrayListExtra("searchList", conditionBeanList);
                }
                startActivity(intent);
            }
        }

        //拨打电话
        @JavascriptInterface
        public void callPhone(String phone) {
            // Passes the number unchanged from the page to AppExtKt.dialPhone, using the activity
            // as context.
            AppExtKt.dialPhone(activity, phone);
        }
    }
}
