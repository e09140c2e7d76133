/*
 * Asks the user to confirm a refund request with an optional tick-style choice. Tapping either the
 * label or the icon flips isChoose and swaps the icon, the confirm button reports the current
 * choice to the listener, and the close icon dismisses.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.obredex.R;

/**
 * 申请退款确定
 */

public class CardApplyRefundDialog extends Dialog {

    private OnDialogClickListener onClickListener;

    /**
     * Starts false for each new dialog object and keeps its value while the same object is hidden
     * and shown again.
     */
    private boolean isChoose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_active_card_refund);
        setCanceledOnTouchOutside(false);
        initView();
        if (getWindow() == null) {
            return;
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  //去掉黑色边框
    }

    public interface OnDialogClickListener {
        void onConfirm(boolean isChoose);
    }

    public CardApplyRefundDialog(Context context, OnDialogClickListener onClckListener) {
        super(context, R.style.Dialog);
        this.onClickListener = onClckListener;
    }

    private void initView() {
        TextView tvChoose = findViewById(R.id.tv_choose);
        ImageView ivChoose = findViewById(R.id.iv_choose);

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        tvChoose.setOnClickListener(v -> {
            isChoose = !isChoose;
            ivChoose.setImageResource(isChoose ? R.drawable.button_choose_select_ic : R.drawable.button_choose_defaule_ic);
        });

        ivChoose.setOnClickListener(v -> {
            isChoose = !isChoose;
            ivChoose.setImageResource(isChoose ? R.drawable.button_choose_select_ic : R.drawable.button_choose_defaule_ic);
        });

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Confirming does not dismiss the dialog; the listener must close it if needed, and
            // must be non-null since no check is made.
            onClickListener.onConfirm(isChoose);
        });

    }


}
