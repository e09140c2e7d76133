/*
 * A generic RecyclerView adapter over a list. Each view type maps to a layout through getLayoutId
 * and to a holder through createViewHolder. Binding hands the item and the one shared click
 * listener to BaseViewHolder2.bind, and both setItems and addItems redraw every row.
 */
package com.obredex.app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obredex.network.NonNullChecker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseAdapter<T>
        extends RecyclerView.Adapter<BaseViewHolder2> {
    private ItemClickCallback<T> listener;
    /**
     * Starts empty, so the count is 0 until items arrive.
     */
    private List<T> items = new ArrayList<>();

    public abstract int getLayoutId(int type);

    public abstract BaseViewHolder2 createViewHolder(View view, int type);

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int pos) {
        holder.bind(items.get(pos), listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<T> items) {
        NonNullChecker.requireNonNull(items, "list can not be null!");
        // Keeps the caller's list itself, so later addItems calls append to that same list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(Collection<T> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(ItemClickCallback listener) {
        NonNullChecker.requireNonNull(listener, "listener can not be null!");
        this.listener = listener;
    }
}
