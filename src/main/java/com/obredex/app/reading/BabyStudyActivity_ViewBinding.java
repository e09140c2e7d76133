/*
 * Binds the views of the BabyStudyActivity layout into the activity's fields and connects eleven
 * of them to the activity's onViewClicked(View) through Butter Knife's Unbinder contract. The
 * constructor looks up each view in the given source by resource ID. It also keeps the clickable
 * ones in this object's own fields so unbind can detach their listeners later. unbind may run only
 * once; afterwards every view field it touched on the activity is null.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BabyStudyActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It becomes null in unbind, and that null is how a second unbind call is
     * detected.
     */
    private BabyStudyActivity target;
    /**
     * These View fields hold the clickable views only so unbind can remove their click listeners;
     * the activity's own typed fields are cleared separately.
     */
    private View tvSearchBack;
    private View tvSearch;
    private View tvConfirmOperation;
    private View tvSort;
    private View ivAdd;
    private View tvConfirmAdd;
    private View tvCancelOperation;
    private View llType;
    private View llDelete;
    private View llType1;
    private View llAdd1;

    /**
     * source is the root that holds the layout's IDs. Each required lookup throws
     * IllegalStateException naming the field if its ID is absent, and castView throws if the view
     * has another type. So a layout change that drops or retypes one of these IDs fails here at
     * bind time, not later.
     */
    public BabyStudyActivity_ViewBinding(final BabyStudyActivity target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvSortText = Utils.findRequiredViewAsType(source, R.id.tv_sort_text, "field 'tvSortText'", TextView.class);
        // Each clickable view is fetched untyped, then cast for the activity's typed field, and
        // the untyped reference is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
        target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
        this.tvSort = view;
        // DebouncingOnClickListener ignores a click that arrives while any debounced click is
        // still pending on the main thread, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so the one shared handler can tell the eleven sources
                // apart by their IDs.
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view2, R.id.tv_search, "field 'tvSearch'", TextView.class);
        this.tvSearch = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The search field, the search icon and the other views bound with findRequiredViewAsType
        // get no listener, so unbind only nulls them.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_search_back, "field 'tvSearchBack' and method 'onViewClicked'");
        target.tvSearchBack = Utils.castView(view3, R.id.tv_search_back, "field 'tvSearchBack'", TextView.class);
        this.tvSearchBack = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view4, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        this.ivAdd = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
        target.llType = Utils.castView(view5, R.id.ll_type, "field 'llType'", LinearLayout.class);
        this.llType = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
        target.llDelete = Utils.castView(view6, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        this.llDelete = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_cancel_operation, "field 'tvCancelOperation' and method 'onViewClicked'");
        target.tvCancelOperation = Utils.castView(view7, R.id.tv_cancel_operation, "field 'tvCancelOperation'", TextView.class);
        this.tvCancelOperation = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_confirm_operation, "field 'tvConfirmOperation' and method 'onViewClicked'");
        target.tvConfirmOperation = Utils.castView(view8, R.id.tv_confirm_operation, "field 'tvConfirmOperation'", TextView.class);
        this.tvConfirmOperation = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.ll_type1, "field 'llType1' and method 'onViewClicked'");
        target.llType1 = Utils.castView(view9, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
        this.llType1 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.ll_add1, "field 'llAdd1' and method 'onViewClicked'");
        target.llAdd1 = Utils.castView(view10, R.id.ll_add1, "field 'llAdd1'", LinearLayout.class);
        this.llAdd1 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.tv_confirm_add, "field 'tvConfirmAdd' and method 'onViewClicked'");
        target.tvConfirmAdd = Utils.castView(view11, R.id.tv_confirm_add, "field 'tvConfirmAdd'", TextView.class);
        this.tvConfirmAdd = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // viewBottom is kept as a plain View, with no cast and no listener.
        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    }


    @Override
    public void unbind() {
        // Reads target into a local so the fields can still be cleared after this.target is set to
        // null. Setting it to null first makes any later unbind call throw.
        BabyStudyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulls all eighteen view fields the constructor set, so the activity no longer references
        // views of a torn-down layout.
        target.titleView = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.tvSortText = null;
        target.tvSort = null;
        target.tvSearch = null;
        target.etSearch = null;
        target.ivSearch = null;
        target.tvSearchBack = null;
        target.ivAdd = null;
        target.llType = null;
        target.llDelete = null;
        target.tvCancelOperation = null;
        target.tvConfirmOperation = null;
        target.llType1 = null;
        target.llAdd1 = null;
        target.tvConfirmAdd = null;
        target.viewBottom = null;
        // Detaches each listener before dropping the reference. The anonymous listeners capture
        // the activity, so a view that outlives it would otherwise keep the activity reachable.
        this.tvSort.setOnClickListener(null);
        this.tvSort = null;
        this.tvSearch.setOnClickListener(null);
        this.tvSearch = null;
        this.tvSearchBack.setOnClickListener(null);
        this.tvSearchBack = null;
        this.ivAdd.setOnClickListener(null);
        this.ivAdd = null;
        this.llType.setOnClickListener(null);
        this.llType = null;
        this.llDelete.setOnClickListener(null);
        this.llDelete = null;
        this.tvCancelOperation.setOnClickListener(null);
        this.tvCancelOperation = null;
        this.tvConfirmOperation.setOnClickListener(null);
        this.tvConfirmOperation = null;
        this.llType1.setOnClickListener(null);
        this.llType1 = null;
        this.llAdd1.setOnClickListener(null);
        this.llAdd1 = null;
        this.tvConfirmAdd.setOnClickListener(null);
        this.tvConfirmAdd = null;
    }
}
