/*
 * Builds SpannableStrings that style the first occurrence of a keyword in a text. colorText
 * applies only a color; buildStyledText can add a size, bold weight and color, and styleText calls
 * it without bold. Both treat a null or empty source as an empty result.
 */
package com.obredex.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.blankj.utilcode.util.ColorUtils;
import com.obredex.application.ObreDexApplication;

public class SpannableUtils {

    public static SpannableString colorText(String sourceText, String keyword,int colorId) {
        if (TextUtils.isEmpty(sourceText)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(sourceText);
        // If the keyword is absent, the span falls back to the start of the text and covers its
        // first keyword.length() characters.
        int start = sourceText.indexOf(keyword);
        if (start < 0) {
            start = 0;
        }
        int end = start + keyword.length();
        ForegroundColorSpan color = new ForegroundColorSpan(ColorUtils.getColor(colorId));
        // INCLUSIVE_EXCLUSIVE: text later inserted at start takes the color, while text inserted
        // at end does not.
        spannableString.setSpan(color, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString styleText(String sourceText, String keyword, float textSize, int colorId) {
        return buildStyledText(sourceText, keyword, textSize, colorId, false);
    }

    public static SpannableString buildStyledText(String sourceText, String keyword, float textSize, int colorId, boolean bold) {
        if (TextUtils.isEmpty(sourceText)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(sourceText);
        // The same fallback to position 0 applies when the keyword is not found; all three spans
        // share this start and end.
        int start = sourceText.indexOf(keyword);
        if (start < 0) {
            start = 0;
        }
        int end = start + keyword.length();
        // A size of 0 means no size span; any other value passes through DensityUtil.dp2px with
        // the application context before use.
        if (textSize != 0.0f) {
            int textSize1 = DensityUtil.dp2px(ObreDexApplication.getAppContext(), textSize);
            AbsoluteSizeSpan size = new AbsoluteSizeSpan(textSize1);
            spannableString.setSpan(size, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (bold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // A color id of 0 leaves the color unchanged.
        if (colorId != 0) {
            ForegroundColorSpan color = new ForegroundColorSpan(ColorUtils.getColor(colorId));
            spannableString.setSpan(color, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
