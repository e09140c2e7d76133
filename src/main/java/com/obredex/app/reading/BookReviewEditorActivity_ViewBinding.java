/*
 * Connects a BookReviewEditorActivity's view fields to the views in its layout and sends clicks on
 * three views to the activity's onViewClicked(View). The constructor looks up each required view
 * by id and casts it to its field's type. It keeps the three clickable views in its own fields so
 * that unbind can later detach their listeners. unbind works once: it clears the target reference
 * first, so a second call throws IllegalStateException.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;
import com.obredex.widget.flowlayout.TagFlowLayout;

public class BookReviewEditorActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null here means the bindings were already cleared.
     */
    private BookReviewEditorActivity target;
    private View viewSubmit;
    private View viewBookCart;
    private View viewIcon;

    public BookReviewEditorActivity_ViewBinding(final BookReviewEditorActivity target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.flLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'flLabel'", TagFlowLayout.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        // Views that carry both a field and a click handler are found once and then cast, so the
        // same View instance gets the field and the listener; the description string names both in
        // the error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.iv_book_cart, "field 'ivBookCart' and method 'onViewClicked'");
        target.ivBookCart = Utils.castView(view, R.id.iv_book_cart, "field 'ivBookCart'", ImageView.class);
        this.viewBookCart = view;
        // All three listeners pass the clicked View through, so the activity's single handler must
        // tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
        target.btSubmit = Utils.castView(view2, R.id.bt_submit, "field 'btSubmit'", Button.class);
        this.viewSubmit = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close view has no field on the activity; only its listener is bound, and viewIcon
        // keeps it for unbind.
        View view3 = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        this.viewIcon = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The reference is copied and cleared before any field is touched, so a repeated unbind
        // fails at the null check instead of running twice.
        BookReviewEditorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleView = null;
        target.ivImage = null;
        target.tvTitle = null;
        target.flLabel = null;
        target.tvAuthor = null;
        target.ivBookCart = null;
        target.etComment = null;
        target.btSubmit = null;
        // Detaching each listener drops the anonymous classes that capture the activity, so the
        // views no longer reach it after unbind.
        this.viewBookCart.setOnClickListener(null);
        this.viewBookCart = null;
        this.viewSubmit.setOnClickListener(null);
        this.viewSubmit = null;
        this.viewIcon.setOnClickListener(null);
        this.viewIcon = null;
    }
}
