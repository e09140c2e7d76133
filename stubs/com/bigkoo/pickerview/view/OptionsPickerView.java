// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView): picks an
// option in a first column and one of its linked options in a second, and hands both indexes to
// the OnOptionsSelectListener on confirm.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1;
    private List<List<T>> options2;
    private int option1;
    private int option2;
    private NumberPicker picker1;
    private NumberPicker picker2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.options2 = options2;
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
    }

    /** Shows the picker; v is handed back to the listener. */
    public void show(View v) {
        clickView = v;
        show();
    }

    private static <T> String[] texts(List<T> items) {
        String[] values = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < values.length; i++) {
            // Each label is the item's toString() text here, while the library shows
            // getPickerViewText() for items that implement its IPickerViewData and falls back to
            // toString() only for other items.
            values[i] = String.valueOf(items.get(i));
        }
        return values;
    }

    private List<T> linked(int index) {
        return options2 != null && index < options2.size() ? options2.get(index) : null;
    }

    @Override
    protected void bindColumns(LinearLayout columns) {
        picker1 = addColumn(columns);
        setValues(picker1, texts(options1));
        picker1.setValue(Math.min(option1, picker1.getMaxValue()));
        picker2 = null;
        if (options2 != null) {
            picker2 = addColumn(columns);
            setValues(picker2, texts(linked(picker1.getValue())));
            picker2.setValue(Math.min(option2, picker2.getMaxValue()));
            picker1.setOnValueChangedListener((p, oldVal, newVal) -> setValues(picker2, texts(linked(newVal))));
        }
    }

    @Override
    protected void onSubmit() {
        option1 = picker1.getValue();
        option2 = picker2 != null ? picker2.getValue() : 0;
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(option1, option2, 0, clickView);
        }
    }
}
