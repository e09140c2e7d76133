/*
 * Wires RegisterActivity's views for ButterKnife. The constructor finds each required view in the
 * inflated layout, stores the typed ones in the activity's fields and attaches debouncing click
 * listeners that all forward to onViewClicked. References to the clicked views are kept here so
 * unbind can detach their listeners and drop them. unbind may run only once; a second call throws
 * because target is already null.
 */
package com.obredex.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared in unbind; a null value marks the bindings as released.
     */
    private RegisterActivity target;

    /**
     * The back, close and WeChat views have no activity field; these references exist only so
     * unbind can remove their listeners.
     */
    private View backView;

    private View closeView;

    private View deleteView;

    private View eyeView;

    private View sendCodeView;

    private View registerView;

    private View useRuleView;

    private View wechatView;

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing from the
        // layout or the view has another type.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // The view is first found untyped and then cast, so the same reference can serve both the
        // field and the click listener.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        deleteView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which hands
        // the view to the activity's switch on view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
        target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
        eyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_use_rule, "field 'tvUseRule' and method 'onViewClicked'");
        target.tvUseRule = Utils.castView(view, R.id.tv_use_rule, "field 'tvUseRule'", TextView.class);
        useRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_back, tv_close and iv_wechat are only click sources, so no castView into a field is
        // needed.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Reading target into a local first lets the method clear this.target and still null the
        // activity's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields stops it from holding the view tree after unbind.
        target.etPhone = null;
        target.ivDelete = null;
        target.etPassword = null;
        target.ivEye = null;
        target.etCode = null;
        target.tvSendCode = null;
        target.btnRegister = null;
        target.tvUseRule = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        deleteView.setOnClickListener(null);
        deleteView = null;
        eyeView.setOnClickListener(null);
        eyeView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        useRuleView.setOnClickListener(null);
        useRuleView = null;
        backView.setOnClickListener(null);
        backView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
    }
}
