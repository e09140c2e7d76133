// Stand-in for WheelPicker 1.1.x (com.aigestudio.wheelpicker.WheelPicker): a wheel of the given
// items (NumberPicker draws it) that reports the item the user turns it to.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends NumberPicker, unlike the library's WheelPicker, which extends View and draws its own
 * wheel.
 */
public class WheelPicker extends NumberPicker {
    private List data = new ArrayList();
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null && newVal < data.size()) {
                listener.onItemSelected(this, data.get(newVal), newVal);
            }
        });
        setData(data);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        String[] values = new String[Math.max(1, this.data.size())];
        values[0] = "";
        for (int i = 0; i < this.data.size(); i++) {
            values[i] = String.valueOf(this.data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setValue(0);
    }

    /** Selects without telling the listener, as a turn by code. */
    public void setSelectedItemPosition(int position) {
        setValue(Math.max(0, Math.min(position, getMaxValue())));
    }

    /** NumberPicker draws a flat wheel of a fixed height: no curve. */
    public void setCurved(boolean curved) {
    }

    /** NumberPicker shows its own fixed number of rows. */
    public void setVisibleItemCount(int count) {
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
