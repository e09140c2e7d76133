/*
 * Binds the search result activity's views from a root view and routes taps on three views to its
 * onViewClicked handler, which unbind later undoes. The constructor looks up each required view by
 * id and casts it, so a missing or wrongly typed view fails at bind time. It keeps the clickable
 * views so unbind can detach their listeners. unbind may run only once, and it clears the
 * activity's view fields and this object's references.
 */
package com.obredex.app.book.index.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;
import com.obredex.widget.SearchTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallSearchResultActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the bindings as cleared.
     */
    private MallSearchResultActivity target;
    /**
     * These three references exist only so unbind can remove the click listeners attached here.
     */
    private View ivClearView;
    private View firstClickView;
    private View secondClickView;

    public MallSearchResultActivity_ViewBinding(final MallSearchResultActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchTitleBar.class);
        target.groupSearch = Utils.findRequiredViewAsType(source, R.id.group_search, "field 'groupSearch'", Group.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // iv_clear is both a bound field and a click target, so it is first found as a plain View
        // and then cast for the field.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        // The cart icon and cancel views are only click targets with no matching field, so only
        // the view reference is kept.
        view = Utils.findRequiredView(source, R.id.iv_shop_car, "method 'onViewClicked'");
        firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MallSearchResultActivity target = this.target;
        // A second unbind call throws instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.searchBar = null;
        target.groupSearch = null;
        target.etContent = null;
        target.ivClear = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.tvCarNum = null;

        // Clearing the listeners stops these views from holding the activity through the anonymous
        // listener classes.
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
    }
}
