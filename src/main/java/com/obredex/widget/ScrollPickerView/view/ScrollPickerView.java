/*
 * Makes a RecyclerView behave like a picker wheel. A LinearSnapHelper settles a row on the centre
 * after each scroll. When scrolling stops, and after each layout, the snapped row is found and
 * handed to the ScrollPickerAdapter, which marks it as chosen. The height is fixed to the visible
 * row count times the first row's height.
 */
package com.obredex.widget.ScrollPickerView.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obredex.widget.ScrollPickerView.adapter.ScrollPickerAdapter;

/**
 * A wheel-like list: it is as tall as the adapter's visible rows, stops with a row on the chosen
 * line (selectedItemOffset rows from the top) and marks that row as chosen.
 */
public class ScrollPickerView extends RecyclerView {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public ScrollPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The snap helper lands the row nearest the centre on the centre, so the chosen row is the
        // middle one of the visible rows.
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    chooseMiddleRow();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        ScrollPickerAdapter<?> adapter = pickerAdapter();
        if (adapter != null && getChildCount() > 0 && adapter.getVisibleItemNumber() > 0) {
            // Rows of 40 px with 5 visible rows make the view 200 px, so all rows must share one
            // height. Before the first layout there are no children, and RecyclerView's own
            // measured height stays.
            setMeasuredDimension(getMeasuredWidth(), getChildAt(0).getMeasuredHeight() * adapter.getVisibleItemNumber());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Choosing after layout keeps the marks right at first show and after data changes, when
        // no scroll has happened.
        chooseMiddleRow();
    }

    private void chooseMiddleRow() {
        ScrollPickerAdapter<?> adapter = pickerAdapter();
        if (adapter == null || getLayoutManager() == null) {
            return;
        }
        View chosen = snapHelper.findSnapView(getLayoutManager());
        adapter.chooseRow(getLayoutManager(), chosen);
    }

    private ScrollPickerAdapter<?> pickerAdapter() {
        Adapter<?> adapter = getAdapter();
        // With any other adapter the view stays a plain snapping list.
        return adapter instanceof ScrollPickerAdapter ? (ScrollPickerAdapter<?>) adapter : null;
    }
}
