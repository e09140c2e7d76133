/*
 * Inflates the shared title layout into this bar and keeps its five parts for screens to fill.
 * Nothing is set up here: texts, icons, visibility and clicks all come from the screen through the
 * getters. The one exception is the number badge, which setNumTips shows or hides.
 */
package com.obredex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obredex.R;

/**
 * The title bar every screen puts at its top: a back icon on the left, the title in the middle,
 * an icon or a text action on the right and a small number badge beside the right icon. Screens
 * reach the parts through the getters and set texts, icons and clicks themselves.
 */
public class TitleView extends RelativeLayout {
    private final ImageView leftBackImageTv;
    private final TextView titleTv;
    private final ImageView rightImageIv;
    private final TextView rightTextTv;
    private final TextView numTipsTv;

    public TitleView(Context context) {
        // Lets the bar be created in code as well as from a layout.
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this bar; the ids looked
        // up next must exist in view_title.
        LayoutInflater.from(context).inflate(R.layout.view_title, this, true);
        leftBackImageTv = findViewById(R.id.iv_title_back);
        titleTv = findViewById(R.id.tv_title_text);
        rightImageIv = findViewById(R.id.iv_title_right);
        rightTextTv = findViewById(R.id.tv_title_right);
        numTipsTv = findViewById(R.id.tv_title_num_tips);
    }

    public ImageView getLeftBackImageTv() {
        return leftBackImageTv;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public ImageView getRightImageIv() {
        return rightImageIv;
    }

    public TextView getRightTextTv() {
        return rightTextTv;
    }

    /** Shows the number badge with the given text; an empty text hides it. */
    public void setNumTips(String tips) {
        // A null text also counts as empty, so it hides the badge as well.
        numTipsTv.setText(tips);
        numTipsTv.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
    }
}
