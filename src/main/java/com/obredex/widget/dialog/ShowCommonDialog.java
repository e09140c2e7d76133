/*
 * Wraps one CommonCustomDialog, created once and reused on every call: each show call resets the
 * title, message, button texts and handlers, then shows it. show lets a touch outside close it and
 * show2 does not; otherwise they match. Either button calls the optional listener first and then
 * dismisses.
 */
package com.obredex.widget.dialog;

import android.content.Context;

public class ShowCommonDialog {

    private CommonCustomDialog customDialog;

    public ShowCommonDialog(Context context) {
        customDialog = new CommonCustomDialog(context);
    }

    public void show(String title, String content, String yes, String no, OnBottomClickListener onClickListener) {
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setTitle(title);
        customDialog.setMessage(content);
        // A null listener is allowed; the button then only dismisses.
        customDialog.setYesOnClickListener(yes, () -> {
            if (onClickListener != null) {
                onClickListener.positive();
            }
            customDialog.dismiss();
        });
        customDialog.setNoOnClickListener(no, () -> {
            if (onClickListener != null) {
                onClickListener.negative();
            }
            customDialog.dismiss();
        });
        customDialog.show();
    }

    /**
     * Same as show, except that touching outside no longer closes the dialog.
     */
    public void show2(String title, String content, String yes, String no, OnBottomClickListener onClickListener) {
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setTitle(title);
        customDialog.setMessage(content);
        customDialog.setYesOnClickListener(yes, () -> {
            if (onClickListener != null) {
                onClickListener.positive();
            }
            customDialog.dismiss();
        });
        customDialog.setNoOnClickListener(no, () -> {
            if (onClickListener != null) {
                onClickListener.negative();
            }
            customDialog.dismiss();
        });
        customDialog.show();
    }

    public interface OnBottomClickListener {
        void positive();

        void negative();
    }

}
