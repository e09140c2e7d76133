/*
 * Builds a titled message dialog with up to two buttons whose texts, message and listeners are
 * stored by setters and applied once in onCreate. Because initData reads those fields only then,
 * the setters must be called before the dialog is first shown; later calls change nothing on
 * screen. onCreate must find the views before initData and initEvent use them, and windowDeploy
 * centres the window and sets its animation.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;

public class CommonCustomDialog extends Dialog {

    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;
    private onNoClickListener noOnClickListener;
    private onYesOnClickListener yesOnClickListener;
    private TextView title;
    private TextView message;
    private Button yes;
    private Button no;
    private View line;

    public CommonCustomDialog(Context context) {
        super(context, R.style.Dialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
        windowDeploy();
    }


    private void initData() {
        // A null or empty title falls back to the default prompt title.
        if (!TextUtils.isEmpty(titleStr)) {
            title.setText(titleStr);
        } else {
            title.setText("应用提示");
        }

        if (messageStr != null) {
            message.setText(messageStr);
        }
        // An empty yes text hides that button; the exact label 我再想想 is drawn in a grey colour.
        if (!TextUtils.isEmpty(yesStr)) {
            yes.setText(yesStr);
            if ("我再想想".equals(yesStr)) {
                yes.setTextColor(ColorUtils.getColor(R.color.color_CCCCCC));
            }
        } else {
            yes.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(noStr)) {
            no.setText(noStr);
        } else {
            line.setVisibility(View.GONE);
            no.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(v -> {
            // With a listener set the button does not close the dialog; the listener must call
            // dismiss itself.
            if (yesOnClickListener != null) {
                yesOnClickListener.onYesClick();
            } else {
                dismiss();
            }
        });
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(v -> {
            if (noOnClickListener != null) {
                noOnClickListener.onNoClick();
            } else {
                dismiss();
            }
        });
    }


    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        title = (TextView) findViewById(R.id.title);
        message = (TextView) findViewById(R.id.message);
        line = findViewById(R.id.line);
    }

    private void windowDeploy() {
        Window window = getWindow(); //得到对话框
        // Centres the dialog on screen and applies the window animation style.
        window.setGravity(Gravity.CENTER); //设置对话框显示位置//设置弹窗动画
        window.setWindowAnimations(R.style.dialogWindowAnim);
    }

    public interface onNoClickListener {
        void onNoClick();
    }

    public interface onYesOnClickListener {
        void onYesClick();
    }

    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    public void setYesOnClickListener(String str, onYesOnClickListener onYesOnClickListener) {
        // A null text keeps any earlier text, while the listener is always replaced, even by null.
        if (str != null) {
            yesStr = str;
        }
        yesOnClickListener = onYesOnClickListener;

    }

    public void setNoOnClickListener(String str, onNoClickListener onNoOnClickListener) {
        if (str != null) {
            noStr = str;
        }
        noOnClickListener = onNoOnClickListener;
    }

}
