/*
 * A row holder whose subclasses fill their views from one item and wire up the click callback in
 * bind.
 */
package com.obredex.app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    public abstract void bind(T data, ItemClickCallback listener);
}
