/*
 * Wraps a plain Dialog instead of extending one and builds the views in the constructor, so
 * setTips works before show. The sure button notifies the sure listener, then the dismiss listener
 * with true. The cancel button notifies the dismiss listener with false. Both buttons then close
 * the dialog. Listeners are read when a button is tapped, so they may be set at any time before
 * that.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obredex.R;

public class TipsDialog {

    private Dialog mDialog;
    private TextView tvTips;
    private OnDismissListener mOnDismissListener;
    private OnSureListener mOnSureListener;

    public TipsDialog(Context context) {
        initView(context, true);
    }

    public TipsDialog(Context context, boolean isShow) {
        initView(context, isShow);
    }

    private void initView(Context context, boolean isShow) {
        mDialog = new Dialog(context, R.style.ActivityDialog_NotBackCancel);
        mDialog.setContentView(R.layout.dialog_tips);
        tvTips = mDialog.findViewById(R.id.tvTips);
        TextView tvSure = mDialog.findViewById(R.id.tvSure);
        TextView tvCancel = mDialog.findViewById(R.id.tvCancel);
        // When isShow is false the cancel button is gone, leaving sure as the only button.
        tvCancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvSure.setOnClickListener(v -> {
            if (mOnSureListener != null) {
                mOnSureListener.onSure();
            }
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss(true);
            }
            dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss(false);
            }
            dismiss();
        });
    }

    /**
     * Closing through this method alone does not reach the dismiss listener; only the two button
     * handlers call it.
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        mOnSureListener = onSureListener;
    }

    public void setTips(String tips) {
        tvTips.setText(tips);
    }

    public void show() {
        mDialog.show();
    }

    public interface OnDismissListener {
        void onDismiss(boolean certain);
    }

    public interface OnSureListener {
        void onSure();
    }
}
