package com.obredex.app.book.index;

import android.view.View;

import butterknife.BindView;

import com.obredex.app.base.BaseActivity;
import com.obredex.view.TitleView;

/**
 * Static page that only sets the title and the back button. All other content comes from its
 * layout.
 */
public class ReturnProcessActivity extends BaseActivity {

    @BindView(2131297846)
    TitleView titleView;

    @Override
    protected int getLayoutId() {
        return 2131493044;
    }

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
