/*
 * Shows a two-button prompt: the add button calls the listener's onAddBaby and then closes the
 * dialog, while the cancel button only closes it.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.obredex.R;

/**
 * 添加宝贝提醒
 */

public class AddBabyDialog extends Dialog {
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onAddBaby();
    }

    public AddBabyDialog(Context context, OnClickListener onClickListener) {
        super(context, R.style.Dialog);
        this.onClickListener = onClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_baby);
        initView();
    }

    private void initView() {
        findViewById(R.id.btn_add).setOnClickListener(v -> {
            // The listener is called without a null check, so the constructor must receive a
            // non-null one.
            onClickListener.onAddBaby();
            dismiss();
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
        });
    }

}
