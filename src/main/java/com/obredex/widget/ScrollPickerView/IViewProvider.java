/*
 * Callbacks through which ScrollPickerAdapter inflates rows, binds each row to its item and
 * switches a row between the chosen and the plain look.
 */
package com.obredex.widget.ScrollPickerView;

import android.view.View;

/**
 * Builds the rows of a ScrollPickerView: the row layout, filling a row from its item (null for
 * the blank rows above and below the list) and marking the row in the middle as chosen.
 */
public interface IViewProvider<T> {
    int resLayout();

    void onBindView(View view, T data);

    void updateView(View view, boolean select);
}
