/*
 * Shows a prompt that ignores outside touches and closes through its two controls: the action
 * button opens BookMainActivity and then dismisses, and the close icon only dismisses.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.BookMainActivity;

public class ShowMerchantDialog extends Dialog {

    private BaseActivity activity;

    public ShowMerchantDialog(BaseActivity activity) {
        super(activity, R.style.dialog_style);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_show_merchant);
        findViewById(R.id.tv_complete_data).setOnClickListener(v -> {
            // The activity is started before dismissing, using the activity passed in rather than
            // the dialog context.
            BookMainActivity.launch(activity, 0, false);
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

}
