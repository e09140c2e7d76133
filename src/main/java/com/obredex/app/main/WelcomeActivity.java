/*
 * Shows the first-launch welcome pages in a ViewPager. A static start method opens either this
 * screen or BookMainActivity, depending on AppPrefs.isFirstLaunch().
 */
package com.obredex.app.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.BookMainActivity;
import com.obredex.manager.AppPrefs;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.in_vp)
    ViewPager mIn_vp;

    public static void start(Context context) {
        Intent intent = new Intent();
        // The target screen is chosen at call time, so callers do not need to check the
        // first-launch flag themselves.
        intent.setClass(context, AppPrefs.isFirstLaunch() ? WelcomeActivity.class : BookMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @SuppressLint("InflateParams")
    @Override
    protected void initView() {
        boolean isFirstStart = AppPrefs.isFirstLaunch();
        // If the first-launch flag is already cleared when the screen is created, it closes at
        // once without setting an adapter.
        if (!isFirstStart) {
            finish();
            return;
        }
        mIn_vp.setAdapter(new WelcomePagerAdapter(this));
    }


}
