/*
 * Builds LinePagerIndicator instances for MagicIndicator tab bars. Five variants differ in mode,
 * line height, width, corner rounding, interpolators and colour. Each call converts its dp sizes
 * to pixels for the given context and returns a new indicator, so no instance is shared between
 * callers.
 */
package com.obredex.util;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.obredex.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class IndicatorFactory {
    public static IPagerIndicator createInterpolatedIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // Mode 2 is the only mode here paired with an explicit line width, which is 20 dp.
        linePagerIndicator.setMode(2);
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3.0D));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20.0D));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2.0D));
        // The separate start and end interpolators let the line's leading and trailing edges move
        // at different rates while a page scrolls.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
        linePagerIndicator.setColors(com.blankj.utilcode.util.ColorUtils.getColor(com.obredex.R.color.color_login_mobile_send_code_enable));
        return linePagerIndicator;
    }

    public static IPagerIndicator createRoundedIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // Same mode as the simple and white variants, but with 2 dp rounded corners and the
        // send-code colour.
        linePagerIndicator.setMode(1);
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2.0D));
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3.0D));
        linePagerIndicator.setColors(com.blankj.utilcode.util.ColorUtils.getColor(com.obredex.R.color.color_login_mobile_send_code_enable));
        return linePagerIndicator;
    }

    public static IPagerIndicator createSimpleIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(1);
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3.0D));
        // Same as createWhiteIndicator except for the colour resource.
        linePagerIndicator.setColors(com.blankj.utilcode.util.ColorUtils.getColor(com.obredex.R.color.common_bg_color));
        return linePagerIndicator;
    }

    public static IPagerIndicator createWhiteIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(1);
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3.0D));
        linePagerIndicator.setColors(com.blankj.utilcode.util.ColorUtils.getColor(R.color.white));
        return linePagerIndicator;
    }

    public static IPagerIndicator createDecelerateIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // Mode 0 with the same interpolators, rounding and colour as createInterpolatedIndicator,
        // but with no fixed line width.
        linePagerIndicator.setMode(0);
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3.0D));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2.0D));
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
        linePagerIndicator.setColors(com.blankj.utilcode.util.ColorUtils.getColor(com.obredex.R.color.color_login_mobile_send_code_enable));
        return linePagerIndicator;
    }
}
