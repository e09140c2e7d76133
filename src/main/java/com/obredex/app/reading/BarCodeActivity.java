/*
 * Runs a camera barcode scanner, plus decoding of a picked gallery image, and sends each decoded
 * text through handleResult. Launch extras choose what happens to the text. A request code returns
 * it to the caller. Otherwise the stored user's id and token go with it to one of three
 * BirdShopApi calls, or to an ISBN search through ApiRepository. A success posts a Message on
 * EventBus under a tag that tells listeners to refresh, and usually closes the screen. A failure
 * shows a toast and restarts decoding two seconds later. The activity lifecycle callbacks drive
 * the CaptureHelper.
 */
package com.obredex.app.reading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.obredex.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.response.IsbnSearchBookListBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.network.ApiRepository;
import com.obredex.network.method.BirdShopApi;
import com.obredex.util.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class BarCodeActivity extends BaseActivity implements OnCaptureCallback {
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    /**
     * Filled only when the "book_list" extra is present; onIsbnResult scans it to reject a book id
     * that is already listed.
     */
    private ArrayList<StudyBookBean> bookList;
    private int cateId = 0;
    /**
     * Selects the handleResult branch: above 0 adds the code to that recommend list, -1 runs an
     * ISBN search, and any other value (default 0) falls to the isLibrary choice.
     */
    private int recommendBookListId;
    private boolean isLibrary;
    /**
     * Created in initView; onPause, onResume, onDestroy and onTouchEvent all dereference it, so
     * they assume initView has already run.
     */
    private CaptureHelper scanner;

    /**
     * Nonzero only when the activity was launched through startForResult; handleResult then
     * returns the raw text instead of calling the server.
     */
    private int requestCode;

    /**
     * Sets only isLibrary, so recommendBookListId stays 0 and every scan takes the library branch
     * of handleResult.
     */
    public static void startFromLibrary(Context context) {
        Intent intent = new Intent(context, BarCodeActivity.class);
        intent.putExtra("isLibrary", true);
        context.startActivity(intent);
    }

    /**
     * Passing -1 as recommendListId selects the ISBN search, and bookList is then used for the
     * duplicate check.
     */
    public static void startWithBookList(Context context, int cateId, int recommendListId, ArrayList<StudyBookBean> bookList) {
        Intent intent = new Intent(context, BarCodeActivity.class);
        intent.putExtra("cateId", cateId);
        intent.putExtra("recommend_book_list_id", recommendListId);
        intent.putExtra("book_list", bookList);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bar_code;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            cateId = getIntent().getIntExtra("cateId", 0);
            recommendBookListId = getIntent().getIntExtra("recommend_book_list_id", 0);
            isLibrary = getIntent().getBooleanExtra("isLibrary", false);
            requestCode = getIntent().getIntExtra("request_code", 0);
            // The parcelled list is copied into a fresh ArrayList owned by this activity.
            if (getIntent().hasExtra("book_list")) {
                bookList = new ArrayList<>();
                ArrayList<StudyBookBean> extra = getIntent().getParcelableArrayListExtra("book_list");
                bookList.addAll(extra);
            }
        }
        // The helper draws the camera preview on surfaceView and the scan frame on viewfinderView,
        // and reports decoded text to onResultCallback once the callback below is set.
        scanner = new CaptureHelper(this, surfaceView, viewfinderView);
        // 启用扫码
        scanner.setOnCaptureCallback(this);
        scanner.onCreate();
        // 扫码选项
        scanner.vibrate(true)
                .fullScreenScan(true)
                .supportVerticalCode(true)
                .playBeep(true)
                .continuousScan(false);
    }

    /**
     * The same number is stored as an extra, so handleResult can tell that a result is expected.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, BarCodeActivity.class);
        intent.putExtra("request_code", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Empty text only shows a toast. With a request code the text goes straight back, with no
     * login needed. Otherwise a stored user is required, because the id and token go into every
     * request.
     */
    private void handleResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            // A caller that uses request code 0 gets no result back; the scan falls through to the
            // upload branches below.
            if (requestCode != 0) {
                Intent intent = new Intent();
                intent.putExtra("scan_result", result);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            }
        } else {
            postToast("扫描失败");
            return;
        }
        User userInfo = AppPrefs.getUser();
        if (userInfo == null) {
            postToast("扫描失败，请重试");
            return;
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        ObservableSubscribeProxy observable = null;
        BaseResponseObserver observer = null;
        // Example: started with recommendListId 12, the scanned text is sent as "keyword" together
        // with recommend_booklist_id 12.
        if (recommendBookListId > 0) {
            // 将书加入推荐书单
            Map<String, Object> params = new HashMap<>();
            params.put("keyword", result);
            params.put("recommend_booklist_id", recommendBookListId);
            params.put("user_id", userInfo.getUser_id());
            params.put("token", userInfo.getToken());
            // The AutoDispose wrapper ties the subscription to this activity's lifecycle, so the
            // callbacks below do not run after the screen is gone.
            observable = BirdShopApi.getInstance().fetchRecords(params).compose(defaultLoadingTransformer())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
            observer = new BaseResponseObserver() {

                @Override
                public void onSuccess(BaseResponse t) {
                    postToast("添加书单成功");
                    Message message = new Message();
                    message.what = 1;
                    // Listeners on this tag get what = 1 here; onIsbnResult posts what = 4 on the
                    // same tag, so receivers have to switch on what.
                    EventBus.getDefault().post(message, "refresh_add_recommend_book_list");
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    postToast(e.getMessage());
                    finishDelayed();
                }
            };
        } else if (recommendBookListId == -1) {
            // 通过isbn号搜索书籍
            ApiRepository.getInstance().searchBookByIsbn(activity, result, (bean) -> onIsbnResult(bean), (e) -> onIsbnError(e));
            // The ISBN search reports through its own callbacks, so this return skips the shared
            // subscribe below, where observable is still null.
            return;
        } else {
            // Library mode sends the code to updateInfo; on success it refreshes the borrow cart
            // and closes.
            if (isLibrary) {
                Map<String, Object> params = new HashMap<>();
                params.put("code", result);
                params.put("user_id", userInfo.getUser_id());
                params.put("token", userInfo.getToken());
                observable = BirdShopApi.getInstance().updateInfo(params).compose(defaultLoadingTransformer())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
                observer = new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        postToast("添加成功");
                        Message message = new Message();
                        message.what = 1;
                        EventBus.getDefault().post(message, "refresh_library_borrow_book_cart");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        postToast(e.getMessage());
                        finishDelayed();
                    }
                };
            } else {
                // Default mode sends the code with cateId to queryStatus.
                Map<String, Object> params = new HashMap<>();
                params.put("code", result);
                params.put("merchant", "90");
                params.put("cate_id", cateId);
                params.put("user_id", userInfo.getUser_id());
                params.put("token", userInfo.getToken());
                observable = BirdShopApi.getInstance().queryStatus(params).compose(defaultLoadingTransformer())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
                observer = new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        postToast("添加成功");
                        Message message = new Message();
                        message.what = 1;
                        EventBus.getDefault().post(message, "refresh_add_book_list");

                        // Unlike the other success paths, this one keeps the screen open and
                        // resumes decoding after the delay, so several books can be added in a
                        // row.
                        finishDelayed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        postToast(e.getMessage());
                        finishDelayed();
                    }
                };
            }
        }

        // Reached only after one of the three request branches has set both observable and
        // observer.
        observable.subscribe(observer);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a pick answered with request code 5002 and RESULT_OK is decoded. Anything else,
        // including a cancelled pick, shows the failure toast.
        if (requestCode == 5002 && resultCode == RESULT_OK) {
            String imagePath = ImageUtils.getPathFromUri(BarCodeActivity.this, data.getData());
            //耗时操作建议放在子线程中执行
            try {
                // Any exception from building this chain, such as a failed path lookup or parse,
                // is caught and shown as the failure toast.
                Observable.just(com.king.zxing.util.CodeUtils.parseCode(imagePath))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> handleResult(result));
            } catch (Exception e) {
                postToast("扫描失败");
                return;
            }
        } else {
            postToast("扫描失败");
        }
    }

    @Override
    protected void onDestroy() {
        // The scanner is released before the base class tears down the activity.
        scanner.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanner.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanner.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches go to the scanner first, then to the default handling, whose return value is
        // kept.
        scanner.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onResultCallback(String result) {
        handleResult(result);
        return true;
    }

    /**
     * The photo button opens the gallery, and the picked image comes back through
     * onActivityResult.
     */
    @OnClick({com.sobot.chat.R.id.iv_back, R.id.tv_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sobot.chat.R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_photo:
                ImageUtils.openGallery(BarCodeActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * A null bean restarts scanning after the delay. A book whose id is already in bookList only
     * shows a toast and restarts scanning after the delay. A new book is posted as a StudyBookBean with
     * what = 4, and the screen then closes.
     */
    private void onIsbnResult(IsbnSearchBookListBean.BookOneBean bean) {
        if (bean == null) {
            postToast("扫描失败，请重试");
            finishDelayed();
            return;
        }
        StudyBookBean studyBook = new StudyBookBean(bean.getBook_id(), 0, bean.getImg_medium(), bean.getTitle());
        for (StudyBookBean book : bookList) {
            // Ids are compared with equals, so a match needs equal id objects, not the same
            // StudyBookBean.
            if (book.getBook_id().equals(studyBook.getBook_id())) {
                postToast("已在列表中");
                finishDelayed();
                return;
            }
        }
        Message message = new Message();
        message.what = 4;
        message.obj = studyBook;
        // The new book travels as message.obj, so the receiver adds it to its own list; this
        // screen does not call the server for it.
        EventBus.getDefault().post(message, "refresh_add_recommend_book_list");
        postToast("添加成功");
        finish();
    }

    /**
     * The error is dropped without a toast; scanning simply resumes after the delay.
     */
    private void onIsbnError(Throwable e) {
        finishDelayed();
    }

    /**
     * Resumes decoding, which stops after each result because continuous scanning is off.
     */
    private void restartScanner() {
        scanner.restartPreviewAndDecode();
    }

    // 延迟后重新开始扫码
    private void finishDelayed() {
        // The 2000 ms delay leaves the toast from the failed or duplicate scan visible before the
        // camera decodes again.
        new Handler().postDelayed(() -> restartScanner(), 2000);
    }
}
