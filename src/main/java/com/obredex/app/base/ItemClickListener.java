/*
 * An item callback that adds a click handler receiving the clicked view and its item.
 */
package com.obredex.app.base;

import android.view.View;

public interface ItemClickListener<T> extends ItemClickCallback<T> {
    void onItemClick(View view, T data);
}
