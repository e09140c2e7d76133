/*
 * Connects the phone-binding screen's fields to views in the given root, and routes clicks on five
 * views to onViewClicked through debouncing listeners. Each view that gets a listener is also kept
 * in a private field so that unbind can remove its listener later. unbind nulls the activity's
 * seven view fields and these saved references, and a second unbind throws.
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

public class BindingPhoneActivity_ViewBinding implements Unbinder {
    private BindingPhoneActivity target;

    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_binding_head, "field 'ivHead'", ImageView.class);
        // A single local is reused for each clickable view. The view is found, cast into the
        // activity field where one exists, saved here, and then given a listener.
        View view;
        // findRequiredView throws with this description if the id is missing, and castView throws
        // if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        deleteView = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a rapid
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener calls the activity captured from the constructor parameter, and it
                // keeps doing so until unbind removes the listener.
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
        view = Utils.findRequiredView(source, R.id.btn_binding, "field 'btnBinding' and method 'onViewClicked'");
        target.btnBinding = Utils.castView(view, R.id.btn_binding, "field 'btnBinding'", Button.class);
        bindButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvUseRule' and method 'onViewClicked'");
        target.tvUseRule = Utils.castView(view, R.id.tv_rule, "field 'tvUseRule'", TextView.class);
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close view has no field in the activity, so backView is the only reference that
        // unbind can use to clear its listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BindingPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.ivHead = null;
        target.ivDelete = null;
        target.etCode = null;
        target.tvSendCode = null;
        target.btnBinding = null;
        target.tvUseRule = null;

        // Listeners are removed through the saved views because the activity's fields were already
        // nulled above; without this step the views would keep holding the activity.
        deleteView.setOnClickListener(null);
        deleteView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        bindButtonView.setOnClickListener(null);
        bindButtonView = null;
        ruleView.setOnClickListener(null);
        ruleView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

    /**
     * These are the clickable views saved in the constructor; each is dereferenced in unbind, so
     * all five must be set before unbind runs.
     */
    private View deleteView;
    private View sendCodeView;
    private View bindButtonView;
    private View ruleView;
    private View backView;
}
