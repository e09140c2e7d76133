/*
 * Binds the order-list screen's title bar, tab indicator and ViewPager to the matching fields of
 * LibraryBorrowBooksOrderActivity, and nulls them again in unbind().
 */
package com.obredex.app.person.library;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LibraryBorrowBooksOrderActivity_ViewBinding implements Unbinder {
    private LibraryBorrowBooksOrderActivity target;

    public LibraryBorrowBooksOrderActivity_ViewBinding(LibraryBorrowBooksOrderActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the layout lacks the id or the view has a different
        // type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LibraryBorrowBooksOrderActivity target = this.target;
        // A second unbind() throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.magicIndicator = null;
        target.viewPager = null;
    }
}
