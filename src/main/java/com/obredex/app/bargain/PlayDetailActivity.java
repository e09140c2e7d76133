/*
 * Shows a fixed gameplay tips screen: initView hides tv_1 and fills the image and tips text from
 * resources, and the title back icon closes the screen.
 */
package com.obredex.app.bargain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.view.TitleView;

public class PlayDetailActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("玩法详情");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_detail;
    }

    @Override
    protected void initView() {
        tv1.setVisibility(View.GONE);
        ivImage.setImageResource(R.mipmap.ic_play_tips_small);
        tvTips.setText(R.string.play_tips_small_str);
    }

    /**
     * Given to the title's back icon in applyTitleBar; it behaves the same as the system back key.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }
}
