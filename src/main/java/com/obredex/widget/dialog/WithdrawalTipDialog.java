/*
 * Shows a fixed tip layout whose only wired control is a close icon. It carries no data and
 * reports nothing back, so callers just construct it and call show.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.obredex.R;

public class WithdrawalTipDialog extends Dialog {

    public WithdrawalTipDialog(Context context) {
        super(context, R.style.ActivityDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdrawal_tip);
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
    }
}
