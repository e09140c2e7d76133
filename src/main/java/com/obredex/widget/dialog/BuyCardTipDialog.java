/*
 * Shows a tip dialog with a picture, a hint and two buttons, whose content depends on the Type
 * passed at construction. onCreate inflates the layout, finds the views, fills them for ACTIVE,
 * lets a non-empty hint replace the text, and wires both buttons to the optional listener. The
 * chainable setters write straight to the views, so they only work after onCreate has run, that is
 * after the dialog is first shown.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obredex.R;

/**
 * 购买挨批卡提醒dialog
 */

public class BuyCardTipDialog extends Dialog {

    private ImageView ivPic;
    private TextView tvHint;
    private TextView buttonLeft, buttonRight;
    private OnDialogClickListener mClickListener;
    /**
     * Codes passed as which to the listener: 0 for the left button, 1 for the right one.
     */
    public static final int NEGITIVE = 0, ACTIVE = 1;
    public Type type;
    /**
     * Starts empty so that onCreate keeps the layout or ACTIVE text unless a hint constructor
     * filled it.
     */
    private String title = "";

    public enum Type {
        JOIN,
        ACTIVE;
    }

    private BuyCardTipDialog(Context context, int themeResId, Type type) {
        super(context, themeResId);
        this.type = type;
    }

    public BuyCardTipDialog(Context context, Type type) {
        this(context, R.style.nullBorderDialog, type);
    }

    public BuyCardTipDialog(Context context, Type type, OnDialogClickListener clickListener) {
        this(context, R.style.nullBorderDialog, type);
        this.mClickListener = clickListener;
    }

    public BuyCardTipDialog(Context context, Type type, String hint, OnDialogClickListener clickListener) {
        this(context, R.style.nullBorderDialog, type);
        this.title = hint;
        this.mClickListener = clickListener;
    }

    //自定义dialog的点击事件
    public interface OnDialogClickListener {
        void onDialogButtonClick(BuyCardTipDialog dialog, View view, int which);
    }

    public BuyCardTipDialog setTvHint(String hint) {
        tvHint.setText(hint);
        return this;
    }

    public BuyCardTipDialog setLeftButtonText(String text) {
        buttonLeft.setText(text);
        return this;
    }

    public BuyCardTipDialog setRightButtonText(String text) {
        buttonRight.setText(text);
        return this;
    }

    public BuyCardTipDialog setIvPic(int id) {
        ivPic.setBackgroundResource(id);
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_buy_card);
        ivPic = (ImageView) findViewById(R.id.iv_pic);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        buttonLeft = (TextView) findViewById(R.id.button_left);
        buttonRight = (TextView) findViewById(R.id.button_right);
        // JOIN sets nothing here and keeps the layout's own picture, hint and button texts.
        if (type == Type.ACTIVE) {
            setIvPic(R.drawable.bg_active_card_tips);
            setTvHint(getContext().getResources().getString(R.string.active_buy_card_tips));
            setRightButtonText("马上激活");
        }
        // Runs after the ACTIVE block, so a given hint replaces the ACTIVE hint text.
        if (!TextUtils.isEmpty(title)) {
            setTvHint(title);
        }
        // Neither button dismisses the dialog; the listener gets the dialog itself to close it,
        // and with no listener a click does nothing.
        buttonLeft.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onDialogButtonClick(BuyCardTipDialog.this, v, NEGITIVE);
            }
        });
        buttonRight.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onDialogButtonClick(BuyCardTipDialog.this, v, ACTIVE);
            }
        });
    }

    public void setClickListener(OnDialogClickListener clickListener) {
        mClickListener = clickListener;
    }


}
