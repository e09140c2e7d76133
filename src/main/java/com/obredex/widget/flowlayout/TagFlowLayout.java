/*
 * setAdapter stores the adapter, installs buildTags as its change hook and builds the tags at
 * once. Every rebuild removes all child views and asks the adapter for a fresh view per position,
 * each with a click that forwards to the listener. The listener is read at tap time, so it can be
 * set before or after the adapter.
 */
package com.obredex.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose tags come from a TagAdapter; a tap on a tag goes to the OnTagClickListener
 * with the tag's view and position.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // The adapter must not be null. Installing the hook here means the adapter's later
        // notifyDataChanged calls rebuild this layout.
        adapter.setOnDataChanged(this::buildTags);
        buildTags();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    private void buildTags() {
        // Any view added to this layout by other code is dropped on every rebuild.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = viewOf(adapter, i);
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    // The boolean the listener returns is not used.
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }

    /**
     * A generic helper so getItem's value has the same T that getView expects, which the wildcard
     * field alone cannot express.
     */
    private <T> View viewOf(TagAdapter<T> tagAdapter, int position) {
        return tagAdapter.getView(this, position, tagAdapter.getItem(position));
    }
}
