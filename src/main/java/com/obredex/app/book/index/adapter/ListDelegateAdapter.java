/*
 * Base for vlayout section adapters that show a list. It returns the LayoutHelper given at
 * construction and keeps the items that subclasses bind from.
 */
package com.obredex.app.book.index.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.obredex.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ListDelegateAdapter<VH extends RecyclerView.ViewHolder, T> extends DelegateAdapter.Adapter<VH> {
    private LayoutHelper layoutHelper;
    protected Context context;
    protected List<T> items;

    public ListDelegateAdapter(Context context, LayoutHelper layoutHelper) {
        this.context = context;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Keeps one list instance and copies the given elements into it, so later changes to the
     * caller's list are not seen here. Null or empty input clears the list. items stays null until
     * the first call.
     */
    public void setItems(List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        List<T> data = StringUtils.isEmptyList(items) ? new ArrayList<>() : items;
        this.items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }
}
