/*
 * Pops up a score gain, shown as a plus sign followed by the number, and closes itself 1.5 seconds
 * after show. Outside touches do not close it. The optional listener is attached in onCreate, so
 * it fires for the timed close and for any other dismissal.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.obredex.R;

import java.util.Locale;

public class TaskDialog extends Dialog {

    private int num = 0;
    private OnDismissListener listener;

    public TaskDialog(Context context, int num) {
        this(context, num, null);
    }

    public TaskDialog(Context context, int num, OnDismissListener listener) {
        super(context, R.style.ActivityDialog);
        this.num = num;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task);
        setCanceledOnTouchOutside(false);
        initView();
        if (listener != null) {
            setOnDismissListener(listener);
        }
    }

    private void initView() {
        TextView tvScoreAdd = findViewById(R.id.tvScoreAdd);
        // For num 5 this gives "+5"; the plus is literal, so num -3 gives "+-3".
        String score = String.format(Locale.CHINA, "+%d", num);
        tvScoreAdd.setText(score);
    }

    @Override
    public void show() {
        super.show();
        // The no-argument Handler binds to the calling thread's looper, so show must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(this::dismiss, 1500);
    }


}
