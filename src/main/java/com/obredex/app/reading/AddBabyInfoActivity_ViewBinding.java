/*
 * Connects AddBabyInfoActivity to its layout. The constructor assigns the name field, both gender
 * icons and the date text, then attaches a debouncing click listener to five views that all
 * forward to onViewClicked. Each clickable view is also kept in its own field, so unbind can
 * detach the listeners after clearing the activity's references. unbind works only once per
 * binding.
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

/**
 * Function: 添加宝贝信息
 */
public class AddBabyInfoActivity_ViewBinding implements Unbinder {
    private AddBabyInfoActivity target;
    private View viewIvMan;
    private View viewIvWoman;
    private View viewTvDate;
    private View viewIvBack;
    private View viewBtnSubmit;

    public AddBabyInfoActivity_ViewBinding(final AddBabyInfoActivity target, View source) {
        this.target = target;

        View view;
        // etName is looked up but gets no listener; the activity only reads its text on submit.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_man, "field 'ivMan' and method 'onViewClicked'");
        target.ivMan = Utils.castView(view, R.id.iv_man, "field 'ivMan'", ImageView.class);
        viewIvMan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_woman, "field 'ivWoman' and method 'onViewClicked'");
        target.ivWoman = Utils.castView(view, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
        viewIvWoman = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        viewTvDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon and submit button have no activity fields. They are held only in
        // viewIvBack and viewBtnSubmit, which unbind uses to detach their listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddBabyInfoActivity target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.ivMan = null;
        target.ivWoman = null;
        target.tvDate = null;

        // Detaching the listeners drops the anonymous classes that capture the activity, so these
        // views no longer reference it.
        viewIvMan.setOnClickListener(null);
        viewIvMan = null;
        viewIvWoman.setOnClickListener(null);
        viewIvWoman = null;
        viewTvDate.setOnClickListener(null);
        viewTvDate = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
