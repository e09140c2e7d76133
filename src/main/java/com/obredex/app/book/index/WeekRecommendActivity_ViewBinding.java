/*
 * Binds WeekRecommendActivity's fields to views found in a source View and wires two clickable
 * views to onViewClicked through debounced click listeners. The constructor does all the binding
 * at once; unbind reverses it by nulling the fields and listeners, and may succeed only once per
 * binding.
 */
package com.obredex.app.book.index;

import com.obredex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WeekRecommendActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private WeekRecommendActivity target;

    /**
     * Kept so that unbind can detach the click listeners from both views.
     */
    private View firstClickView;
    private View secondClickView;

    public WeekRecommendActivity_ViewBinding(final WeekRecommendActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvBookCartNum = Utils.findRequiredViewAsType(source, R.id.tv_book_cart_num, "field 'tvBookCartNum'", TextView.class);
        // view_click and tv_a_key_lending both route to the same onViewClicked method, which
        // receives the clicked View.
        view = Utils.findRequiredView(source, R.id.view_click, "method 'onViewClicked'");
        firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_a_key_lending, "method 'onViewClicked'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WeekRecommendActivity target = this.target;
        // Because target is cleared just below, a second unbind call throws here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.ivImage = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.tvBookCartNum = null;

        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
    }
}
