/*
 * Shows a two-button prompt built from dialog_login. Cancel only dismisses; confirm dismisses and
 * then starts the login screen from the given activity, which is why the constructor takes an
 * Activity rather than any Context.
 */
package com.obredex.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.obredex.R;
import com.obredex.util.ExtFunUtilKt;

/**
 * Asks a signed-out user to sign in: "取消" closes it, "去登录" opens the login page.
 */
public class LoginDialog extends Dialog {

    public LoginDialog(Activity activity) {
        super(activity, R.style.Dialog);
        setContentView(R.layout.dialog_login);
        TextView cancel = findViewById(R.id.tv_cancel);
        TextView login = findViewById(R.id.tv_confirm);
        cancel.setOnClickListener(v -> dismiss());
        login.setOnClickListener(v -> {
            // Dismissed before the login screen starts, so the prompt is not still showing when
            // the user comes back.
            dismiss();
            ExtFunUtilKt.startLoginActivity(activity);
        });
    }
}
