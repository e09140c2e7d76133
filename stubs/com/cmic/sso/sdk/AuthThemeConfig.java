// Stand-in for the China Mobile SSO SDK's AuthThemeConfig (com.cmic.sso.sdk), which no registry
// serves: how the carrier's one-tap login page looks. That page never opens here (one-tap login is
// not available), so the builder accepts the settings without keeping them.
package com.cmic.sso.sdk;

import android.view.View;

public class AuthThemeConfig {

    public static class Builder {
        public Builder setStatusBar(int color, boolean lightText) {
            return this;
        }

        public Builder setAuthLayoutResID(int layoutId) {
            return this;
        }

        public Builder setClauseLayoutResID(int layoutId, String backViewName) {
            return this;
        }

        public Builder setAuthContentView(View view) {
            return this;
        }

        public Builder setNavTextSize(int size) {
            return this;
        }

        public Builder setNavTextColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberOffsetX(int x) {
            return this;
        }

        public Builder setNumFieldOffsetY(int y) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(String drawableName) {
            return this;
        }

        public Builder setLogBtnOffsetY(int y) {
            return this;
        }

        public Builder setLogBtn(int width, int height) {
            return this;
        }

        public Builder setLogBtnMargin(int left, int right) {
            return this;
        }

        public Builder setCheckBoxImgPath(String checkedName, String uncheckedName, int width, int height) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyAlignment(String text, String clause1, String url1, String clause2, String url2) {
            return this;
        }

        public Builder setPrivacyText(int size, int textColor, int clauseColor, boolean gravityCenter) {
            return this;
        }

        public Builder setClauseColor(int baseColor, int clauseColor) {
            return this;
        }

        public Builder setPrivacyMargin(int left, int right) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int y) {
            return this;
        }

        /**
         * Each build here gives a new config that holds none of the settings, unlike the SDK,
         * whose config carries the builder's values to its login page.
         */
        public AuthThemeConfig build() {
            return new AuthThemeConfig();
        }
    }
}
