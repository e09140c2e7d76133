// Stand-in for the SUBMAIL one-tap login SDK's LoginPageConfig (com.submail.onelogin), which no
// registry serves: how the one-tap login page looks. That page never opens here, so only the dialog
// settings that callers read back are kept.
package com.submail.onelogin.sdk.ui;

import android.view.View;

public class LoginPageConfig {
    private final boolean dialogTheme;
    private final int dialogWidth;
    private final int dialogHeight;
    private final int dialogX;
    private final int dialogY;
    private final boolean dialogBottom;

    private LoginPageConfig(Builder b) {
        dialogTheme = b.dialogTheme;
        dialogWidth = b.dialogWidth;
        dialogHeight = b.dialogHeight;
        dialogX = b.dialogX;
        dialogY = b.dialogY;
        dialogBottom = b.dialogBottom;
    }

    public boolean isDialogTheme() {
        return dialogTheme;
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public int getDialogX() {
        return dialogX;
    }

    public int getDialogY() {
        return dialogY;
    }

    public boolean isDialogBottom() {
        return dialogBottom;
    }

    public static class Builder {
        private boolean dialogTheme;
        private int dialogWidth;
        private int dialogHeight;
        private int dialogX;
        private int dialogY;
        private boolean dialogBottom;

        public Builder setDialogTheme(boolean dialogTheme, int width, int height, int x, int y, boolean bottom) {
            this.dialogTheme = dialogTheme;
            this.dialogWidth = width;
            this.dialogHeight = height;
            this.dialogX = x;
            this.dialogY = y;
            this.dialogBottom = bottom;
            return this;
        }

        public Builder setAuthActivityLayoutId(int layoutId) {
            return this;
        }

        public Builder setStusBar(int colorRes, boolean lightText) {
            return this;
        }

        public Builder setAuthActivityViewIds(int toLoginId, int loginButtonId, int changeNumberId, int maskNumberId,
                                              int checkboxId, int checkboxLayoutId, int titleId, int backId) {
            return this;
        }

        public Builder setWebviewActivityLayoutId(int layoutId) {
            return this;
        }

        public Builder setWebviewActivityViewIds(int backLayoutId, int titleId) {
            return this;
        }

        public Builder setExtendView(int viewId, View.OnClickListener listener) {
            return this;
        }

        public Builder setPrivacyPolicy(int viewId, String url) {
            return this;
        }

        public LoginPageConfig build() {
            return new LoginPageConfig(this);
        }
    }
}
