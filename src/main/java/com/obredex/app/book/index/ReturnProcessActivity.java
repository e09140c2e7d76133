/*
 * Shows a screen titled 归还流程 whose content comes wholly from its layout; code wires only the title
 * text and the back button.
 */
package com.obredex.app.book.index;

import com.obredex.R;
import android.view.View;

import butterknife.BindView;

import com.obredex.app.base.BaseActivity;
import com.obredex.view.TitleView;

public class ReturnProcessActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_process;
    }

    /**
     * Nothing to set up, because there is no data to load and no adapter to wire.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        titleView.getTitleTv().setText("归还流程");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
