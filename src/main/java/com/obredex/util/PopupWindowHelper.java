/*
 * Shows small arrow bubbles anchored to a view, either from an inflated layout or from a text tip
 * placed above or below the anchor. All three methods share one static PopupWindow and the
 * isShowing flag. A call made while a bubble is showing only dismisses it, so calling the same
 * method twice toggles the bubble. Each bubble measures its content to size the window, and after
 * the first layout it moves the arrow under the anchor's horizontal center.
 */
package com.obredex.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obredex.R;

public class PopupWindowHelper {

    private static PopupWindow currentPopup=null;

    /**
     * Set true after each show, and set false when one of these methods or a tap on the popup
     * dismisses it.
     */
    private static boolean isShowing = false;

    /** 切换弹窗显示/隐藏 */
    public static PopupWindow toggleLayoutPopup(Context context, View anchor, int layoutResId) {
        // A showing bubble from any of the three methods is closed here, and no new one is built,
        // so the call returns null.
        if (currentPopup != null && isShowing) {
            currentPopup.dismiss();
            isShowing = false;
            return null;
        }

        final View contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        // UNSPECIFIED lets the content report its natural size, which then becomes the window's
        // width and height.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        currentPopup = new PopupWindow(
                contentView,
                contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight(),
                false
        );

        // 点击事件
        contentView.setOnClickListener(v -> { currentPopup.dismiss(); isShowing = false; });

        // 动态调整箭头位置
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Runs once after layout because screen positions are only known then; for example, an
            // anchor at x=100 and 80 wide has its center at 140, and with the popup at x=40 and a
            // 20-wide arrow the left margin becomes 140 − 40 − 10 = 90.
            @Override
            public void onGlobalLayout() {
                View arrow = contentView.findViewById(R.id.popup_arrow);
                int[] location = new int[2];
                contentView.getLocationOnScreen(location);
                int popLeft = location[0];
                anchor.getLocationOnScreen(location);
                int anchorCenter = location[0] + anchor.getWidth() / 2;
                int offset = anchorCenter - popLeft - arrow.getWidth() / 2;
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
                lp.leftMargin = offset;
                arrow.setLayoutParams(lp);
                // Removing the listener stops later layouts from recomputing the margin and
                // changing it again.
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // 设置并显示
        currentPopup.setBackgroundDrawable(new ColorDrawable());
        // A background drawable is set together with outside-touchable so that touches outside the
        // bubble can dismiss it.
        currentPopup.setOutsideTouchable(true);
        currentPopup.setTouchable(true);
        // Not focusable, so the bubble does not take focus or key input away from the screen
        // underneath.
        currentPopup.setFocusable(false);
        currentPopup.showAsDropDown(anchor);
        isShowing = true;
        return currentPopup;
    }

    /** 切换弹窗显示/隐藏 */
    @SuppressLint("InflateParams")
    public static PopupWindow togglePopupAtLocation(Context context, View anchor, String txt) {
        if (currentPopup != null && isShowing) {
            currentPopup.dismiss();
            isShowing = false;
            return null;
        }

        // Empty text shows nothing and returns null, but only after any bubble already showing has
        // been closed above.
        if (TextUtils.isEmpty(txt)) {
            return null;
        }

        final View contentView = LayoutInflater.from(context).inflate(R.layout.popup_confirm_at_location, null);
        TextView txtTip = contentView.findViewById(R.id.txtTip);
        txtTip.setText(txt);

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        currentPopup = new PopupWindow(
                contentView,
                contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight(),
                false
        );

        // 点击事件
        contentView.setOnClickListener(v -> { currentPopup .dismiss(); isShowing = false; });

        // 动态调整箭头位置
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View arrow = contentView.findViewById(R.id.popArrow);
                int[] location = new int[2];
                contentView.getLocationOnScreen(location);
                int popLeft = location[0];
                anchor.getLocationOnScreen(location);
                int anchorCenter = location[0] + anchor.getWidth() / 2;
                int offset = anchorCenter - popLeft - arrow.getWidth() / 2;
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
                lp.leftMargin = offset;
                arrow.setLayoutParams(lp);
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // 弹窗属性设置
        currentPopup .setBackgroundDrawable(new ColorDrawable());
        currentPopup .setOutsideTouchable(true);
        currentPopup .setTouchable(true);
        currentPopup .setFocusable(false);


        int popWidth = contentView.getMeasuredWidth();
        int popHeight = contentView.getMeasuredHeight();
        int[] tvLoc = new int[2];
        anchor.getLocationOnScreen(tvLoc);

        // Centers the bubble over the anchor and puts its bottom edge at the anchor's top; for
        // example, an anchor at (200, 500) that is 100 wide, with a 160×60 bubble, gives x = 200 +
        // 50 − 80 = 170 and y = 500 − 60 = 440.
        int x = tvLoc[0] + anchor.getWidth() / 2 - popWidth / 2;
        int y = tvLoc[1] - popHeight;
        // 显示在 anchor 上方居中
        currentPopup .showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        isShowing = true;
        return currentPopup ;
    }

    /** 显示下行文字气泡 */
    @SuppressLint("InflateParams")
    public static void showDropDownText(Context context, View anchor, String text) {
        // Same toggle rule as the other methods, but this method returns nothing, so callers
        // cannot tell whether a bubble was shown.
        if (currentPopup != null && isShowing) {
            currentPopup.dismiss();
            isShowing = false;
            return;
        }

        final View contentView = LayoutInflater.from(context)
                .inflate(R.layout.popup_confirm_below, null);
        TextView tv = contentView.findViewById(R.id.txtTip);
        tv.setText(text);

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        currentPopup = new PopupWindow(
                contentView,
                contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight(),
                false
        );

        contentView.setOnClickListener(v -> { currentPopup.dismiss(); isShowing = false; });

        // 动态调整箭头位置
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View arrow = contentView.findViewById(R.id.popup_arrow);
                int[] location = new int[2];
                contentView.getLocationOnScreen(location);
                int popLeft = location[0];
                anchor.getLocationOnScreen(location);
                int anchorCenter = location[0] + anchor.getWidth() / 2;
                int offset = anchorCenter - popLeft - arrow.getWidth() / 2;
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
                lp.leftMargin = offset;
                arrow.setLayoutParams(lp);
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // 设置并显示
        currentPopup.setBackgroundDrawable(new ColorDrawable());
        currentPopup.setOutsideTouchable(true);
        currentPopup.setTouchable(true);
        currentPopup.setFocusable(false);
        // The bubble drops below the anchor, and the arrow is then aligned by the layout listener
        // above.
        currentPopup.showAsDropDown(anchor);
        isShowing = true;
    }
}
