/*
 * Binds BookReviewListActivity's @BindView fields to views in its layout and sends debounced
 * clicks on the book-cart icon to the no-argument onViewClicked. Only that icon gets a listener,
 * so it is the single view kept here for unbind to detach. unbind clears the target first, so a
 * second call throws, and afterwards the activity's view fields read null, which its callbacks
 * check on ivBookCart.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;
import com.obredex.widget.flowlayout.TagFlowLayout;

public class BookReviewListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is what makes a repeated unbind throw.
     */
    private BookReviewListActivity target;
    private View viewBookCart;

    public BookReviewListActivity_ViewBinding(final BookReviewListActivity target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.flLabel = Utils.findRequiredViewAsType(source, R.id.flLabel, "field 'flLabel'", TagFlowLayout.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
        // The same View instance becomes the ivBookCart field and receives the click listener; a
        // missing id fails here with both names in the message.
        View view = Utils.findRequiredView(source, R.id.ivBookCart, "field 'ivBookCart' and method 'onViewClicked'");
        target.ivBookCart = Utils.castView(view, R.id.ivBookCart, "field 'ivBookCart'", ImageView.class);
        this.viewBookCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BookReviewListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a second call stops at the null check.
        this.target = null;
        target.titleView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivImage = null;
        target.tvTitle = null;
        target.flLabel = null;
        target.tvAuthor = null;
        target.ivBookCart = null;
        // Removing the listener drops the anonymous class that captures the activity.
        this.viewBookCart.setOnClickListener(null);
        this.viewBookCart = null;
    }
}
