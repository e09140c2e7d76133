/*
 * Shows a return-book prompt that back and outside touches cannot cancel; only the close icon or
 * the confirm button act. Confirm does not dismiss: it hands the dialog to the listener, which
 * decides when to close it.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.obredex.R;

public class ReturnBookDialog extends Dialog {

    private onOnClickListener onClickListener;

    public ReturnBookDialog(Context context) {
        super(context, R.style.comment_dialog);
    }

    private void initView() {
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // setOnClickListener must have been called before this tap, because the listener is
            // used without a null check.
            onClickListener.onConfirm(this);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_return_book);
        setCancelable(false);

        initView();
    }

    public void setOnClickListener(onOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onOnClickListener {
        void onConfirm(ReturnBookDialog returnBookDialog);
    }
}
