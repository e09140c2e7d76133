/*
 * Wires BookCartFragment's view fields to views inside an inflated layout, and sends clicks from
 * nine of those views to the fragment's single onViewClicked method. The constructor looks up each
 * view by resource id and stores it in the fragment. For each clickable view it also sets a
 * debouncing listener and keeps its own reference to that view. unbind reverses this: it clears
 * the fragment's fields, removes each listener and drops those references. A binder is built
 * against one layout and may be unbound only once.
 */
package com.obredex.app.book.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.obredex.R;

/**
 * Implements Butter Knife's Unbinder, so the owner can release view references when the fragment's
 * views go away.
 */
public class BookCartFragment_ViewBinding implements Unbinder {
    /**
     * The binding target. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private BookCartFragment fragment;

    /**
     * Each of these holds a view whose listener this binder set, so unbind can detach it even
     * after the fragment's own fields are nulled.
     */
    private View tvOperationView;
    private View tvCollectView;
    private View tvDeleteView;
    private View tvSureView;
    private View tvTitleView;
    private View darkView;
    private View tvSetUpNetworkView;
    /**
     * clickView1 and clickView2 hold view_all_choose and tv_reload, which get a click listener but
     * have no field in the fragment.
     */
    private View clickView1;
    private View clickView2;

    /**
     * source is the root view searched for every id. Each lookup is required, so a missing id or a
     * wrong view type throws and stops binding, and fields assigned so far stay set.
     */
    public BookCartFragment_ViewBinding(final BookCartFragment fragment, View source) {
        this.fragment = fragment;

        // The description string is used only to build the error message when the id is absent.
        View clickView = Utils.findRequiredView(source, R.id.tv_operation, "field 'tvOperation' and method 'onViewClicked'");
        fragment.tvOperation = Utils.castView(clickView, R.id.tv_operation, "field 'tvOperation'", TextView.class);
        tvOperationView = clickView;
        // Every listener calls the same handler, so onViewClicked must tell views apart by the
        // clicked view's id. The debouncing base class ignores clicks that arrive before the
        // re-enable posted by the previous click has run, so a rapid double tap reaches the
        // handler once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one call.
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        fragment.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
        fragment.tvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
        clickView = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
        fragment.tvCollect = Utils.castView(clickView, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        tvCollectView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        fragment.tvDelete = Utils.castView(clickView, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        fragment.tvSure = Utils.castView(clickView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        fragment.tvTitle = Utils.castView(clickView, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.dark_view, "field 'darkView' and method 'onViewClicked'");
        // dark_view is stored as a plain View, so no cast is applied; viewBottom below is stored
        // the same way.
        fragment.darkView = clickView;
        darkView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        fragment.recyclerViewTab = Utils.findRequiredViewAsType(source, R.id.recycler_view_tab, "field 'recyclerViewTab'", RecyclerView.class);
        fragment.recyclerViewStatus = Utils.findRequiredViewAsType(source, R.id.recycler_view_status, "field 'recyclerViewStatus'", RecyclerView.class);
        fragment.layoutNotNetwork = Utils.findRequiredViewAsType(source, R.id.layout_not_network, "field 'layoutNotNetwork'", LinearLayout.class);
        clickView = Utils.findRequiredView(source, R.id.tv_set_up_network, "field 'tvSetUpNetwork' and method 'onViewClicked'");
        fragment.tvSetUpNetwork = Utils.castView(clickView, R.id.tv_set_up_network, "field 'tvSetUpNetwork'", TextView.class);
        tvSetUpNetworkView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        // view_all_choose is only a click target; its view is tracked in clickView1 so its
        // listener can be removed later.
        clickView = Utils.findRequiredView(source, R.id.view_all_choose, "method 'onViewClicked'");
        clickView1 = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
        clickView2 = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied first because the field is nulled before the fragment's fields are
        // cleared.
        BookCartFragment target = fragment;
        if (target == null) {
            // A repeat unbind fails here instead of working on views that were already released.
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;

        // Clearing these fields drops the fragment's references to the view hierarchy; any later
        // read of them in the fragment sees null.
        target.tvOperation = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivChoose = null;
        target.tvChooseNum = null;
        target.tvCollect = null;
        target.tvDelete = null;
        target.tvSure = null;
        target.tvTitle = null;
        target.darkView = null;
        target.clContent = null;
        target.recyclerViewTab = null;
        target.recyclerViewStatus = null;
        target.layoutNotNetwork = null;
        target.tvSetUpNetwork = null;
        target.viewBottom = null;

        // Removing the listeners releases the anonymous listeners, each of which captures the
        // fragment. The binder's own references are used because the fragment's copies are already
        // null, and two of these views never had a fragment field.
        tvOperationView.setOnClickListener(null);
        tvOperationView = null;
        tvCollectView.setOnClickListener(null);
        tvCollectView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        darkView.setOnClickListener(null);
        darkView = null;
        tvSetUpNetworkView.setOnClickListener(null);
        tvSetUpNetworkView = null;
        clickView1.setOnClickListener(null);
        clickView1 = null;
        clickView2.setOnClickListener(null);
        clickView2 = null;
    }
}
