/*
 * Shows a spell-group rules page: a fixed title, a tips text and one image chosen by the "type"
 * intent extra. initView reads the extras, and applyTitleBar sets the title and makes the back
 * arrow act like the system back button.
 */
package com.obredex.app.spell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.util.ImageLoader;
import com.obredex.view.TitleView;

@Route(path = "/basics/path/play_detail_path", extras = 1)
public class PlayDetailActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_detail;
    }

    @Override
    protected void initView() {
        // "card" shows a bundled drawable, "yhq" loads a remote image through ImageLoader, and any
        // other value, including a missing extra, falls through to the product drawable.
        String type = getIntent().getStringExtra("type");
        // The tips text is shown exactly as passed in, with no default for a missing extra.
        String tips = getIntent().getStringExtra("tips");
        tvTips.setText(tips);
        if ("card".equals(type)) {
            ivImage.setImageResource(R.drawable.play_detail_card);
        } else if ("yhq".equals(type)) {
            ImageLoader.loadImageWithPlaceholder(ivImage, "https://oss.cdn.example/img/icon/1604064959.png");
        } else {
            ivImage.setImageResource(R.drawable.play_detail_product);
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("拼团规则");
        // The back arrow calls onBackClicked, which just runs onBackPressed.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

}
