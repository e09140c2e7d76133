/*
 * Binds the six view fields of BookIndexTypeActivity to views in the inflated layout, and clears
 * them again on unbind.
 */
package com.obredex.app.book.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class BookIndexTypeActivity_ViewBinding implements Unbinder {
    private BookIndexTypeActivity activity;

    /**
     * Looks up each id under source and casts it to the field's type. Utils.findRequiredViewAsType
     * throws if a view is missing or of another type, so the layout must contain all six ids.
     */
    public BookIndexTypeActivity_ViewBinding(BookIndexTypeActivity activity, View source) {
        this.activity = activity;
        activity.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'recyclerViewType'", RecyclerView.class);
        activity.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    /**
     * Works once only. The binding drops its activity reference first, so a second call throws
     * IllegalStateException. After the fields are nulled, any later use of them in the activity
     * throws NullPointerException.
     */
    @Override
    public void unbind() {
        BookIndexTypeActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.titleView = null;
            activity.recyclerView = null;
            activity.refreshLayout = null;
            activity.recyclerViewType = null;
            activity.ivImage = null;
            activity.tvName = null;
        }
    }
}
