/*
 * Connects SetupActivity's layout to its fields and its click handler. The constructor finds each
 * view by id in the given root and assigns the nine annotated fields. It also attaches a
 * debouncing listener that forwards clicks to onViewClicked for the thirteen clickable ids. The
 * clickable views are kept in private fields so unbind can detach their listeners. unbind reverses
 * everything once and throws if called a second time.
 */
package com.obredex.app.person.setup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class SetupActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses the null as its marker that the bindings are already
     * cleared.
     */
    private SetupActivity target;

    /**
     * Each required lookup throws if the id is missing from the layout. The quoted description
     * names the field or method in the error message.
     */
    public SetupActivity_ViewBinding(SetupActivity target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
        // Shared temporary for ids that are both a field and a click target. The view is found
        // once, cast for the field and reused for the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_unRegister, "field 'tvUnRegister' and method 'onViewClicked'");
        target.tvUnRegister = Utils.castView(view, R.id.tv_unRegister, "field 'tvUnRegister'", TextView.class);
        viewUnRegister = view;
        // The debouncing listener drops clicks that arrive before an earlier click's re-enable has
        // run on the main thread. A quick double tap therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
        target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
        viewSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views are bound to fields only and get no listener.
        target.tvPromoteIdText = Utils.findRequiredViewAsType(source, R.id.tv_promote_id_text, "field 'tvPromoteIdText'", TextView.class);
        target.tvPromoteId = Utils.findRequiredViewAsType(source, R.id.tv_promote_id, "field 'tvPromoteId'", TextView.class);
        target.tvReplaceAccount = Utils.findRequiredViewAsType(source, R.id.tv_replace_account, "field 'tvReplaceAccount'", TextView.class);
        // From here on the ids are click targets only. Each view is kept in its private field for
        // unbind and is not assigned to the activity.
        view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "method 'onViewClicked'");
        viewResetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invoice, "method 'onViewClicked'");
        viewInvoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_document, "method 'onViewClicked'");
        viewDocument = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_document1, "method 'onViewClicked'");
        viewDocument1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_cache_text, "method 'onViewClicked'");
        viewClearCacheText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tips, "method 'onViewClicked'");
        viewTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Taps on the ID label also pass through the debounce, so the seven-tap count in
        // onViewClicked counts only the clicks it lets through.
        view = Utils.findRequiredView(source, R.id.tv_id_text, "method 'onViewClicked'");
        viewIdText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_promotions, "method 'onViewClicked'");
        viewPromotions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_library, "method 'onViewClicked'");
        viewLibrary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shielding_manage, "method 'onViewClicked'");
        viewShieldingManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_replace_account_text, "method 'onViewClicked'");
        viewReplaceAccountText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target first, so a second call finds null and throws instead of touching the views
        // again.
        SetupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the views. The cache-size
        // observer in SetupActivity checks tvClearCache for null before using it.
        target.titleView = null;
        target.tvId = null;
        target.tvVersion = null;
        target.tvClearCache = null;
        target.tvUnRegister = null;
        target.tvSwitch = null;
        target.tvPromoteIdText = null;
        target.tvPromoteId = null;
        target.tvReplaceAccount = null;

        // Each listener is removed before its reference is dropped, so these views no longer call
        // onViewClicked on the activity.
        viewUnRegister.setOnClickListener(null);
        viewUnRegister = null;
        viewSwitch.setOnClickListener(null);
        viewSwitch = null;
        viewResetPwd.setOnClickListener(null);
        viewResetPwd = null;
        viewInvoice.setOnClickListener(null);
        viewInvoice = null;
        viewDocument.setOnClickListener(null);
        viewDocument = null;
        viewDocument1.setOnClickListener(null);
        viewDocument1 = null;
        viewClearCacheText.setOnClickListener(null);
        viewClearCacheText = null;
        viewTips.setOnClickListener(null);
        viewTips = null;
        viewIdText.setOnClickListener(null);
        viewIdText = null;
        viewPromotions.setOnClickListener(null);
        viewPromotions = null;
        viewLibrary.setOnClickListener(null);
        viewLibrary = null;
        viewShieldingManage.setOnClickListener(null);
        viewShieldingManage = null;
        viewReplaceAccountText.setOnClickListener(null);
        viewReplaceAccountText = null;
    }

    /**
     * These fields hold the clickable views only so unbind can remove their listeners. They are
     * set in the constructor and nulled in unbind.
     */
    private View viewUnRegister;
    private View viewSwitch;
    private View viewResetPwd;
    private View viewInvoice;
    private View viewDocument;
    private View viewDocument1;
    private View viewClearCacheText;
    private View viewTips;
    private View viewIdText;
    private View viewPromotions;
    private View viewLibrary;
    private View viewShieldingManage;
    private View viewReplaceAccountText;
}
