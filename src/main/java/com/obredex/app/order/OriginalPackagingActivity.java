/*
 * Opens a page that only sets its title and a back button; the picture comes from the layout, and
 * initView has nothing to fill in.
 */
package com.obredex.app.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.view.TitleView;

/**
 * @描述 原包装页面
 */
public class OriginalPackagingActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TitleView titleView;

    /**
     * Starts the page with no extras, since it reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OriginalPackagingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_original_packaging;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        titleView.getTitleTv().setText("原包装示意图");
        // The back icon runs the normal back handling.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);

    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
