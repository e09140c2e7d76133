/*
 * Connects a DirectlyStoreBookCartActivity to its inflated layout. The constructor looks up each
 * required view by id in the source view and stores it in the activity's fields. Clicks on the
 * collect, delete, sure, edit and select-all views all go to the activity's single onViewClicked
 * handler. The click views are also held in this object's own fields, so that unbind, which may be
 * called only once, can detach their listeners and drop every reference to the activity and its
 * views.
 */
package com.obredex.app.person.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.obredex.R;
import com.obredex.view.TitleView;

public class DirectlyStoreBookCartActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the binding as already released.
     */
    private DirectlyStoreBookCartActivity target;
    /**
     * Kept only so that unbind can remove the click listener registered on each of these views.
     */
    private View tvSureView;
    private View tvCollectView;
    private View tvDeleteView;
    private View chooseAllView;
    private View tvEditView;

    public DirectlyStoreBookCartActivity_ViewBinding(final DirectlyStoreBookCartActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class, and the quoted text names the field in that error, so a mismatched
        // layout fails at bind time rather than on first use.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
        target.tvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
        // A view that both fills a field and takes clicks is fetched untyped first and then cast,
        // so one lookup serves the field, the listener and the stored handle.
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
        target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        tvCollectView = view;
        // The debouncing listener drops clicks that come before the main thread has run the
        // re-enable step posted by the previous click. Every clickable view shares onViewClicked,
        // which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // view_all_choose only handles clicks and is never stored on the target, so chooseAllView is
        // the only reference to it.
        view = Utils.findRequiredView(source, R.id.view_all_choose, "method 'onViewClicked'");
        chooseAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        DirectlyStoreBookCartActivity target = this.target;
        // A second unbind fails fast rather than working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so the guard above still trips on any
        // later call even if a step below throws.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivChoose = null;
        target.tvChooseNum = null;
        target.tvCollect = null;
        target.tvDelete = null;
        target.tvSure = null;
        target.titleView = null;
        target.tvEdit = null;

        // Each anonymous listener captures the activity, so the listeners are removed to keep
        // these views from holding it reachable.
        tvCollectView.setOnClickListener(null);
        tvCollectView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        chooseAllView.setOnClickListener(null);
        chooseAllView = null;
    }
}
