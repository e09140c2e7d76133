/*
 * Binds AddBookActivity's layout to its fields. The constructor looks up the title bar, the cover
 * icon, the label and input pairs for name, series, author and publisher, and the date and save
 * views, throwing if any id is missing. The cover icon, date label and save button get debouncing
 * listeners that call onViewClicked, and each of the three is also stored here. unbind, allowed
 * once, nulls all fourteen activity fields and then detaches those three listeners.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

/**
 * Function: 添加绘本
 */
public class AddBookActivity_ViewBinding implements Unbinder {
    private AddBookActivity target;
    private View viewIvIcon;
    private View viewTvDateText;
    private View viewTvSave;

    public AddBookActivity_ViewBinding(final AddBookActivity target, View source) {
        this.target = target;

        View view;
        // The title bar is only looked up here; the activity sets its back arrow listener in
        // applyTitleBar.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        // If the id is absent, findRequiredView's exception names the field and method being
        // bound.
        view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
        target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        viewIvIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
        target.tvSeries = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tvSeries'", TextView.class);
        target.etSeries = Utils.findRequiredViewAsType(source, R.id.et_series, "field 'etSeries'", EditText.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.etAuthor = Utils.findRequiredViewAsType(source, R.id.et_author, "field 'etAuthor'", EditText.class);
        target.tvPress = Utils.findRequiredViewAsType(source, R.id.tv_press, "field 'tvPress'", TextView.class);
        target.etPress = Utils.findRequiredViewAsType(source, R.id.et_press, "field 'etPress'", EditText.class);
        // Clicks go to the date label, not to tvDate, which only shows the chosen value.
        view = Utils.findRequiredView(source, R.id.tv_date_text, "field 'tvDateText' and method 'onViewClicked'");
        target.tvDateText = Utils.castView(view, R.id.tv_date_text, "field 'tvDateText'", TextView.class);
        viewTvDateText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // Tapping save starts validation, compression and upload in the activity.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddBookActivity target = this.target;
        // A repeat call throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.ivIcon = null;
        target.tvName = null;
        target.etName = null;
        target.tvText1 = null;
        target.tvSeries = null;
        target.etSeries = null;
        target.tvAuthor = null;
        target.etAuthor = null;
        target.tvPress = null;
        target.etPress = null;
        target.tvDateText = null;
        target.tvDate = null;
        target.tvSave = null;

        // Removing the listeners releases the anonymous classes that capture the activity.
        viewIvIcon.setOnClickListener(null);
        viewIvIcon = null;
        viewTvDateText.setOnClickListener(null);
        viewTvDateText = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
    }
}
