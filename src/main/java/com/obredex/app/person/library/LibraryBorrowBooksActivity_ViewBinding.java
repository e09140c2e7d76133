/*
 * Binds the borrow-books screen's views to the fields of a LibraryBorrowBooksActivity and routes
 * taps on three of its views to that activity's onViewClicked. The constructor looks up each
 * required view in the source view and assigns it. It keeps the three clickable views in its own
 * fields, so that unbind() can later detach their listeners and clear every field it set.
 */
package com.obredex.app.person.library;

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

public class LibraryBorrowBooksActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(), which makes a second unbind() call fail instead of silently doing
     * nothing.
     */
    private LibraryBorrowBooksActivity target;

    /**
     * Kept only so unbind() can remove the click listener from R.id.iv_choose; confirmBorrowView
     * holds R.id.tv_submit and showBorrowView holds R.id.iv_sao_ma for the same reason.
     */
    private View ivChooseView;

    private View confirmBorrowView;

    private View showBorrowView;

    public LibraryBorrowBooksActivity_ViewBinding(final LibraryBorrowBooksActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The description names both the field and the method, so a missing R.id.iv_choose
        // produces an error message that mentions both uses.
        view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onViewClicked'");
        target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
        ivChooseView = view;
        // DebouncingOnClickListener drops rapid repeat clicks; all three listeners forward to the
        // same onViewClicked, which tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // R.id.tv_submit gets no field on the target; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        confirmBorrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sao_ma, "method 'onViewClicked'");
        showBorrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LibraryBorrowBooksActivity target = this.target;
        // unbind() may be called only once per binding; the second call throws because target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.tvTips = null;
        target.recyclerView = null;
        target.ivChoose = null;
        target.tvNum = null;
        target.refreshLayout = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the anonymous listeners.
        ivChooseView.setOnClickListener(null);
        ivChooseView = null;
        confirmBorrowView.setOnClickListener(null);
        confirmBorrowView = null;
        showBorrowView.setOnClickListener(null);
        showBorrowView = null;
    }
}
