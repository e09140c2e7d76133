// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.BasePickerView): a dialog at the
// bottom of the screen with a cancel / confirm bar over a row of wheel columns.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    protected View clickView;
    private Dialog dialog;
    private LinearLayout columns;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
    }

    /** Fills the row of columns; called on each show. */
    protected abstract void bindColumns(LinearLayout columns);

    /** Confirm was pressed. */
    protected abstract void onSubmit();

    protected NumberPicker addColumn(LinearLayout columns) {
        // Columns here are platform NumberPickers, not the library's WheelView.
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (options.textSizeContent > 0) {
            picker.setTextSize(options.textSizeContent * context.getResources().getDisplayMetrics().scaledDensity);
        }
        columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Shows the values in the picker, keeping the selection inside them. */
    protected static void setValues(NumberPicker picker, String[] values) {
        int selected = picker.getValue();
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, values.length - 1));
        picker.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        picker.setValue(Math.min(selected, picker.getMaxValue()));
    }

    public void show() {
        if (dialog == null) {
            // Always a Dialog here; the library, unless set up as a dialog, adds the picker to the
            // activity's decor view instead.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            LinearLayout bar = new LinearLayout(context);
            int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
            bar.setPadding(pad, pad / 2, pad, pad / 2);
            TextView cancel = new TextView(context);
            cancel.setText("取消");
            cancel.setTextColor(options.textColorCancel);
            cancel.setOnClickListener(v -> dialog.dismiss());
            TextView submit = new TextView(context);
            submit.setText("确定");
            submit.setTextColor(options.textColorConfirm);
            submit.setGravity(Gravity.END);
            submit.setOnClickListener(v -> {
                dialog.dismiss();
                onSubmit();
            });
            bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(bar);
            columns = new LinearLayout(context);
            root.addView(columns);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(options.cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        columns.removeAllViews();
        bindColumns(columns);
        dialog.show();
    }
}
