package com.obredex.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title for MagicIndicator's CommonNavigator: its colour, size and weight switch between
 * normal and selected. With selectedBold (the default) the selected title is bold.
 */
public class PagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private final boolean selectedBold;
    private boolean bold;
    private int normalColor;
    private int selectedColor;
    private float normalSize;
    private float selectedSize;

    public PagerTitleView(Context context) {
        this(context, true);
    }

    public PagerTitleView(Context context, boolean selectedBold) {
        super(context);
        this.selectedBold = selectedBold;
        setGravity(Gravity.CENTER);
        int padding = DensityUtil.dp2px(context, 10f);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /** Text size in sp for both states. */
    @Override
    public void setTextSize(float size) {
        normalSize = size;
        selectedSize = size;
        super.setTextSize(size);
    }

    public void setNormalSize(int size) {
        normalSize = size;
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setSelectedSize(int size) {
        selectedSize = size;
    }

    /** Always bold, selected or not. */
    public void setBold(boolean bold) {
        this.bold = bold;
        setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    private void applyState(boolean selected) {
        setTextColor(selected ? selectedColor : normalColor);
        float size = selected ? selectedSize : normalSize;
        if (size > 0) super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        boolean isBold = bold || (selected && selectedBold);
        setTypeface(Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        applyState(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        applyState(false);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
