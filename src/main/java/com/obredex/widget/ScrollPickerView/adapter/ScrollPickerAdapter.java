/*
 * Feeds a ScrollPickerView with rows made by an IViewProvider. Only the builder can create the
 * adapter and set its fields. The picker view reads the offset and the visible count for its
 * height, and calls chooseRow when it settles; chooseRow updates every row's look and tells the
 * scroll listener. Positions count the blank padding rows too, so item i sits at position i +
 * selectedItemOffset.
 */
package com.obredex.widget.ScrollPickerView.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obredex.widget.ScrollPickerView.IViewProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a ScrollPickerView. selectedItemOffset blank rows go before and after the items so
 * that the first and the last item can reach the chosen row, which lies selectedItemOffset rows
 * from the top of visibleItemNumber rows.
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<ScrollPickerAdapter.PickerHolder> {
    /**
     * The adapter's own list; setDataList copies the given items into it.
     */
    private final List<T> dataList = new ArrayList<>();
    private IViewProvider<T> viewProvider;
    private int selectedItemOffset;
    private int visibleItemNumber;
    private OnScrollListener onScrollListener;
    private OnClickListener onClickListener;

    public interface OnScrollListener {
        void onScrolled(View currentView);
    }

    public interface OnClickListener {
        void onSelectedItemClicked(View v);
    }

    public static class PickerHolder extends RecyclerView.ViewHolder {
        PickerHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Private, so adapters come only from ScrollPickerAdapterBuilder.
     */
    private ScrollPickerAdapter() {
    }

    public int getSelectedItemOffset() {
        return selectedItemOffset;
    }

    public int getVisibleItemNumber() {
        return visibleItemNumber;
    }

    /** Marks the given row as the chosen one and the others as not, and reports it. */
    public void chooseRow(RecyclerView.LayoutManager layoutManager, View chosen) {
        // Only rows laid out at this moment are marked; rows bound later start plain from
        // onBindViewHolder.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            viewProvider.updateView(child, child == chosen);
        }
        // A null row, as when nothing is laid out, only clears the marks; the listener hears only
        // of rows that carry a tag.
        if (onScrollListener != null && chosen != null && chosen.getTag() != null) {
            onScrollListener.onScrolled(chosen);
        }
    }

    @NonNull
    @Override
    public PickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PickerHolder(LayoutInflater.from(parent.getContext()).inflate(viewProvider.resLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PickerHolder holder, int position) {
        // With offset 2 and ten items, positions 0, 1, 12 and 13 are blank and position 2 shows
        // item 0.
        int index = position - selectedItemOffset;
        T data = index >= 0 && index < dataList.size() ? dataList.get(index) : null;
        viewProvider.onBindView(holder.itemView, data);
        // A recycled row may still look chosen, so it is reset here; chooseRow marks the right row
        // afterwards.
        viewProvider.updateView(holder.itemView, false);
        // Blank rows get no click, and any click left on a recycled row is cleared.
        holder.itemView.setOnClickListener(data == null || onClickListener == null ? null
                : v -> onClickListener.onSelectedItemClicked(v));
    }

    @Override
    public int getItemCount() {
        // Ten items with offset 2 give 14 rows.
        return dataList.size() + 2 * selectedItemOffset;
    }

    public static class ScrollPickerAdapterBuilder<T> {
        private final ScrollPickerAdapter<T> adapter = new ScrollPickerAdapter<>();

        public ScrollPickerAdapterBuilder(Context context) {
        }

        /**
         * Replaces any items set before.
         */
        public ScrollPickerAdapterBuilder<T> setDataList(List<T> list) {
            adapter.dataList.clear();
            adapter.dataList.addAll(list);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> selectedItemOffset(int offset) {
            adapter.selectedItemOffset = offset;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> visibleItemNumber(int number) {
            adapter.visibleItemNumber = number;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(IViewProvider<T> viewProvider) {
            adapter.viewProvider = viewProvider;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnScrolledListener(OnScrollListener listener) {
            adapter.onScrollListener = listener;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnClickListener(OnClickListener listener) {
            adapter.onClickListener = listener;
            return this;
        }

        /**
         * Returns the same adapter on every call, so setters used after build still change it.
         */
        public ScrollPickerAdapter<T> build() {
            return adapter;
        }
    }
}
