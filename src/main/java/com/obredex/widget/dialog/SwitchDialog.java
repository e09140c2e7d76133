/*
 * Offers three choices and sends the tapped one to the listener as a fixed label string. The label
 * is the only value passed, so it is what a receiver can act on. The dialog does not close itself
 * after a tap, so dismissing is left to the listener.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.obredex.R;

public class SwitchDialog extends Dialog {

    private OnClickListener onClickListener;

    public SwitchDialog(Context context, OnClickListener onClickListener) {
        super(context, R.style.ActivityDialog);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch);
        findViewById(R.id.tvOfficial).setOnClickListener(view -> {
            onClickListener.onClick("正式环境");
        });
        findViewById(R.id.tvPre).setOnClickListener(view -> {
            onClickListener.onClick("预发环境");
        });
        findViewById(R.id.tvTest).setOnClickListener(view -> {
            onClickListener.onClick("测试环境");
        });
    }

    public interface OnClickListener {
        void onClick(String string);
    }
}
