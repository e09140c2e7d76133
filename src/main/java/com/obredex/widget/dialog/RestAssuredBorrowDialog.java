/*
 * Shows an offer dialog whose headline is built from the damage-excess percentage and the price,
 * with a "don't remind" check row and two buttons. The constructor only stores values; onCreate
 * inflates the layout and calls initView, which formats the text and wires the clicks. Both
 * buttons follow the same order: dismiss, save the check choice in AppPrefs if it is ticked, then
 * call the listener.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obredex.R;
import com.obredex.manager.AppPrefs;

import java.util.Locale;

public class RestAssuredBorrowDialog extends Dialog {

    /**
     * Toggled by the check row and read only when a button is tapped.
     */
    private boolean isNotTip = false;

    private final OnDialogClickListener onClickListener;

    /**
     * Not final because initView may trim its trailing ".00".
     */
    private String damageExcess;

    private final String originalPrice;
    private final boolean isCard;
    private final int price;

    public RestAssuredBorrowDialog(Context context, String damageExcess, int price, String originalPrice, boolean isCard, OnDialogClickListener onClickListener) {
        super(context, R.style.comment_dialog);
        this.onClickListener = onClickListener;
        this.damageExcess = damageExcess;
        this.price = price;
        this.originalPrice = originalPrice;
        this.isCard = isCard;
    }

    private void initView() {

        ImageView ivTip = findViewById(R.id.iv_tip);
        TextView tvDamageExcess = findViewById(R.id.tv_title);

        // Trims a whole-number amount, e.g. "80.00" becomes "80"; "80.50" has no ".00" and is kept
        // as is.
        if (!TextUtils.isEmpty(damageExcess)) {
            if (damageExcess.contains(".00")) {
                damageExcess = damageExcess.substring(0, damageExcess.indexOf("."));
            }
        }
        // A price of 0 picks the message with no amount; any other price shows originalPrice, not
        // price. The "%" goes in as an argument so String.format does not read it as a format
        // specifier.
        tvDamageExcess.setText(price == 0 ? String.format(Locale.CHINA, "0元购买放心借，损坏直接免赔%s%s", damageExcess, "%") : String.format(Locale.CHINA, "购买放心借仅需%s元，损坏直接免赔%s%s", originalPrice, damageExcess, "%"));

        findViewById(R.id.rl_check).setOnClickListener(v -> {
            isNotTip = !isNotTip;
            ivTip.setImageResource(isNotTip? R.drawable.ic_dialog_check:R.drawable.ic_dialog_no_check);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
            // isCard decides which AppPrefs flag is set; nothing is written when the box is
            // unticked.
            if (isNotTip) {
                if (isCard) {
                    AppPrefs.setDotTipCard();
                }else {
                    AppPrefs.setDotTip();
                }
            }
            onClickListener.onNext();
        });
        findViewById(R.id.tv_buy).setOnClickListener(view -> {
            dismiss();
            if (isNotTip) {
                if (isCard) {
                    AppPrefs.setDotTipCard();
                }else {
                    AppPrefs.setDotTip();
                }
            }
            onClickListener.onBuy();
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_restassured_tip);
        setCanceledOnTouchOutside(false);

        initView();
        
        // initView has already run, so only the background depends on the window.
        if (getWindow() == null) return;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnDialogClickListener {
        void onNext();

        void onBuy();
    }

}
