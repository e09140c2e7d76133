/*
 * Shows one text document chosen by the integer extra "type". initView reads the extra, then
 * subscribes to an Observable whose body sets the title bar text and reads the matching asset
 * file; the emitted text is then set on the label. Types 1 through 7 each map to a title and a
 * file, and 1 and 7 read the same file under different titles. The back icon on the title bar
 * calls onBackPressed.
 */
package com.obredex.app.document;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.util.AppInfoUtils;
import com.obredex.view.TitleView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 类名	 DocumentActivity
 * 描述	协议页面
 */
public class DocumentActivity extends BaseActivity {
    @BindView(R.id.tv_label)
    TextView mTvLabel;
    @BindView(R.id.title_view)
    TitleView titleView;
    /**
     * Defaults to 0 when the intent has no "type" extra; 0, or any value outside 1 to 7, matches
     * no case, so the label gets an empty string and the title is left as it was.
     */
    private int documentType;

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document;
    }

    @Override
    protected void initView() {
        // The text is read where the title is set, on the main thread (views take no other), and
        // delivered there, where the label is set.
        documentType = getIntent().getIntExtra("type", 0);
        // AutoDispose ties the subscription to the activity's lifecycle, so it is disposed at the
        // matching end event. An exception thrown while reading the asset is routed by
        // Observable.create to onError, which does nothing, so the label is not changed.
        Observable.<String>create(this::loadDocumentText)
                .observeOn(AndroidSchedulers.mainThread())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        // The check keeps a late delivery from touching a label whose binding has
                        // already been cleared.
                        if (mTvLabel != null) {
                            mTvLabel.setText(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载协议文本
     */
    private void loadDocumentText(ObservableEmitter emitter) throws Exception {
        String documentText = "";
        String title = "";
        // If the title view is not bound, no file is read and an empty string is emitted.
        if (titleView != null) {
            switch (documentType) {
                case 1:
                    title = "星河书屋用户协议";
                    documentText = AppInfoUtils.readAssetFile(getContext(), "obredex_protocal.txt");
                    titleView.getTitleTv().setText(title);
                    break;
                case 2:
                    title = "交易相关说明";
                    documentText = AppInfoUtils.readAssetFile(getContext(), "change_explain.txt");
                    titleView.getTitleTv().setText(title);
                    break;
                case 3:
                    title = "发货与物流";
                    documentText = AppInfoUtils.readAssetFile(getContext(), "deliver_express.txt");
                    titleView.getTitleTv().setText(title);
                    break;
                case 4:
                    title = "退租和售后";
                    documentText = AppInfoUtils.readAssetFile(getContext(), "refund_service.txt");
                    titleView.getTitleTv().setText(title);
                    break;
                case 5:
                    title = "隐私政策";
                    documentText = AppInfoUtils.readAssetFile(getContext(), "violate_privacy.txt");
                    titleView.getTitleTv().setText(title);
                    break;
                case 6:
                    title = "会员须知";
                    documentText = AppInfoUtils.readAssetFile(getContext(), "card_express.txt");
                    titleView.getTitleTv().setText(title);
                    break;
                case 7:
                    title = "用户协议";
                    documentText = AppInfoUtils.readAssetFile(getContext(), "obredex_protocal.txt");
                    titleView.getTitleTv().setText(title);
                    break;
                default:break;

            }
        }
        // Only one value is emitted, so the label is set once per subscription.
        emitter.onNext(documentText);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

}
