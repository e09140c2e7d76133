/*
 * Holds item views in an inner vertical layout with a tappable bar below it. Every change (adding
 * an item, tapping the bar, turning the bar on or off) goes through refresh(), which decides which
 * items and whether the bar are shown.
 */
package com.obredex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical list of item views that shows only the first few while folded. With a bottom bar
 * (the default) a "展开"/"收起" line under the items unfolds and folds the rest; without it every
 * item is shown.
 */
public class ExpandableLinearLayout extends LinearLayout {
    /**
     * Number of items left visible while folded.
     */
    private static final int FOLDED_COUNT = 2;
    private final LinearLayout items;
    private final TextView bottomBar;
    private boolean hasBottom = true;
    private boolean expanded;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        items = new LinearLayout(context);
        items.setOrientation(VERTICAL);
        // Items go into their own layout so that the bar always stays last.
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bottomBar = new TextView(context);
        bottomBar.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        bottomBar.setPadding(0, pad, 0, pad);
        bottomBar.setOnClickListener(v -> {
            expanded = !expanded;
            refresh();
        });
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Sets the bar's text, and hides the bar while there are no items yet.
        refresh();
    }

    public void addItem(View item) {
        items.addView(item);
        refresh();
    }

    public void setHasBottom(boolean hasBottom) {
        this.hasBottom = hasBottom;
        refresh();
    }

    private void refresh() {
        int count = items.getChildCount();
        // Folded only when there is a bar. With five items folded, items 0 and 1 show and 2 to 4
        // are hidden; a tap on the bar shows all five.
        boolean folded = hasBottom && !expanded;
        for (int i = 0; i < count; i++) {
            items.getChildAt(i).setVisibility(!folded || i < FOLDED_COUNT ? VISIBLE : GONE);
        }
        // The bar appears only when there is something to unfold, that is more than two items; the
        // expanded flag is kept while the bar is off.
        bottomBar.setVisibility(hasBottom && count > FOLDED_COUNT ? VISIBLE : GONE);
        bottomBar.setText(expanded ? "收起" : "展开");
    }
}
