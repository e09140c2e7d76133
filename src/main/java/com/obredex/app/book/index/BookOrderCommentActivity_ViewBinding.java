/*
 * Binds the three view fields of BookOrderCommentActivity to the inflated layout's views and
 * clears them on unbind.
 */
package com.obredex.app.book.index;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class BookOrderCommentActivity_ViewBinding implements Unbinder {
    private BookOrderCommentActivity activity;

    /**
     * Each lookup throws if its id is missing under source or belongs to a view of another type.
     */
    public BookOrderCommentActivity_ViewBinding(BookOrderCommentActivity activity, View source) {
        this.activity = activity;
        activity.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        activity.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        activity.mTvComment = Utils.findRequiredViewAsType(source, R.id.mTvComment, "field 'mTvComment'", TextView.class);
    }

    /**
     * A second unbind throws IllegalStateException, because the first call nulls the stored
     * activity before clearing its fields.
     */
    @Override
    public void unbind() {
        BookOrderCommentActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.titleView = null;
            activity.mRecycler = null;
            activity.mTvComment = null;
        }
    }
}
