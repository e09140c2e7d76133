/*
 * Each public show, update or dismiss call first asks postedToMain whether it is running off the
 * main thread. If it is, a ProgressDialog*Call carrying the same arguments is posted to the main
 * looper; otherwise the work runs inline. Showing goes through showWith: it walks the context
 * chain to the Activity and drops the call if that Activity is finishing, then sets cancelability,
 * sets the wheel spinning and fills the text. setDialogProgress does its own thread check and
 * leaves the wheel in fixed-progress mode until the next show.
 */
package com.obredex.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.obredex.R;

import kotlin.jvm.functions.Function0;

/**
 * The loading dialog of every screen: a turning wheel above a short text. Each call may come
 * from any thread; off the main thread it is posted there (the ProgressDialog*Call classes).
 * Nothing is shown for a screen that is finishing.
 */
public class MProgressDialog extends Dialog {
    private static final String DEFAULT_TEXT = "加载中...";
    /**
     * Bound to the main looper whichever thread builds the dialog, so every post lands on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MProgressWheel wheel;
    private final TextView loadingText;

    public MProgressDialog(Context context) {
        super(context, R.style.MProgressDialogStyle);
        setContentView(R.layout.dialog_progress);
        wheel = findViewById(R.id.progress_wheel);
        loadingText = findViewById(R.id.tv_loading_text);
        // Touches outside never close it; only the back key can, and only when the show call
        // allowed cancelling.
        setCanceledOnTouchOutside(false);
    }

    /** true shows the dialog with the default text, false closes it. */
    public void isShowLoading(boolean show) {
        if (show) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    public void showLoading() {
        if (!postedToMain(new ProgressDialogShowCall(this))) {
            // The plain show is cancelable, so the back key closes it.
            showWith(true, DEFAULT_TEXT);
        }
    }

    public void showLoadingCancelable(boolean cancelable) {
        if (!postedToMain(new ProgressDialogBooleanCall(this, cancelable))) {
            showWith(cancelable, DEFAULT_TEXT);
        }
    }

    public void showLoadingWithText(boolean cancelable, String text) {
        if (!postedToMain(new ProgressDialogBooleanStringCall(this, cancelable, text))) {
            showWith(cancelable, text);
        }
    }

    /** Shows the dialog with the given text (the default text when empty). */
    public void show(String text) {
        // Always cancelable; a null or empty text shows DEFAULT_TEXT.
        showLoadingWithText(true, text);
    }

    public void updateLoadingText(String text) {
        if (!postedToMain(new ProgressDialogStringCall(this, text))) {
            loadingText.setText(TextUtils.isEmpty(text) ? DEFAULT_TEXT : text);
        }
    }

    public void dismissLoading() {
        // Off the main thread the post returns true and the inline dismiss is skipped. On the main
        // thread a dialog that is not showing is left alone, so repeated calls do nothing extra.
        if (!postedToMain(new ProgressDialogDismissCall(this)) && isShowing()) {
            dismiss();
        }
    }

    /** Shows a fixed progress (0..100) in the wheel with the given text under it. */
    public void setDialogProgress(int progress, String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-enters this method on the main thread with the same arguments, where the check
            // above then passes.
            mainHandler.post(() -> setDialogProgress(progress, text));
            return;
        }
        // Turning indeterminate off is what makes setProgress visible; the next showWith turns it
        // back on.
        wheel.setIndeterminate(false);
        wheel.setProgress(progress);
        // Unlike the other text setters, this one does not replace an empty text with
        // DEFAULT_TEXT.
        loadingText.setText(text);
    }

    private void showWith(boolean cancelable, String text) {
        Context context = getContext();
        // A dialog's context may be a wrapper around the Activity, so unwrap it. A chain with no
        // Activity ends at a plain Context, and then the finishing check below is skipped.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            // A finishing Activity gets no dialog; the call is dropped without any notice.
            return;
        }
        setCancelable(cancelable);
        wheel.setIndeterminate(true);
        loadingText.setText(TextUtils.isEmpty(text) ? DEFAULT_TEXT : text);
        // show is skipped when the dialog is already up, so a second show call only updates
        // cancelability and text.
        if (!isShowing()) {
            show();
        }
    }

    /** Off the main thread, posts the call to it and answers true. */
    private boolean postedToMain(Function0<Object> call) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return false;
        }
        // call::invoke adapts the Kotlin Function0 into a Runnable, and the value it returns is
        // ignored.
        mainHandler.post(call::invoke);
        return true;
    }
}
