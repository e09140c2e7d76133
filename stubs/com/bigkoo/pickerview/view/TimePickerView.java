// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView): picks a date (and
// time) in columns chosen by the type flags {year, month, day, hour, minute, second}, inside the
// range, and hands it to the OnTimeSelectListener on confirm.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private Calendar date;
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
    }

    /** The date the columns start on. */
    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    private int min(int i) {
        if (i == 0) {
            // With no range set, the year column here runs from 100 years before to 100 years
            // after the start date, while the library's default range is the years 1900 to 2100.
            return options.startDate != null ? options.startDate.get(Calendar.YEAR) : date.get(Calendar.YEAR) - 100;
        }
        return i == 1 || i == 2 ? 1 : 0;
    }

    private int max(int i, Calendar c) {
        switch (i) {
            case 0:
                return options.endDate != null ? options.endDate.get(Calendar.YEAR) : date.get(Calendar.YEAR) + 100;
            case 1:
                return 12;
            case 2:
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private void fill(int i, Calendar c) {
        int from = min(i);
        String[] values = new String[max(i, c) - from + 1];
        for (int k = 0; k < values.length; k++) {
            values[k] = (from + k) + options.labels[i];
        }
        setValues(pickers[i], values);
    }

    @Override
    protected void bindColumns(LinearLayout columns) {
        for (int i = 0; i < 6; i++) {
            pickers[i] = null;
            if (!options.type[i]) {
                continue;
            }
            pickers[i] = addColumn(columns);
            fill(i, date);
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            pickers[i].setValue(Math.max(0, Math.min(value - min(i), pickers[i].getMaxValue())));
            if (i < 2) {
                pickers[i].setOnValueChangedListener((p, oldVal, newVal) -> {
                    if (pickers[2] != null) {
                        fill(2, selected());
                    }
                });
            }
        }
    }

    /** The chosen date, days limited to the chosen month, kept inside the range. */
    private Calendar selected() {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null || i == 2) {
                continue;
            }
            c.set(FIELDS[i], pickers[i].getValue() + min(i) - (i == 1 ? 1 : 0));
        }
        int day = pickers[2] != null ? pickers[2].getValue() + 1 : date.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // The library narrows the month and day columns at the ends of the range, so an
        // out-of-range date can't be chosen. Here every column shows whole months and days, and a
        // date outside the range is only moved to the nearer end on confirm.
        if (options.startDate != null && c.before(options.startDate)) {
            c = (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && c.after(options.endDate)) {
            c = (Calendar) options.endDate.clone();
        }
        return c;
    }

    @Override
    protected void onSubmit() {
        date = selected();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date.getTime(), clickView);
        }
    }
}
