/*
 * Turns a string into text whose first mobile-style number opens the phone dialer when tapped.
 * setPhoneLinkText hands the text to createPhoneSpan, which finds numbers with extractPhoneNumbers
 * and wraps only the first one in a ClickableSpan. It then enables link movement so that the span
 * receives touches.
 */
package com.obredex.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机号处理类
 */
public class PhoneLinkHelper {

    public static void setPhoneLinkText(Context context, TextView textView, String phone) {
        // The highlight is cleared so a tap leaves no background tint; without LinkMovementMethod
        // the span would draw but never get the click.
        textView.setHighlightColor(Color.TRANSPARENT);//设置点击后的颜色为透明
        textView.setText(createPhoneSpan(context, phone));
        //开始响应点击事件
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 提取号码
     */
    private static List<String> extractPhoneNumbers(String str) {
        // Matches 11 digits starting with 1 anywhere, with no word boundaries, so a longer run of
        // digits still yields a match inside it; matches do not overlap and come in text order.
        List<String> phoneNumbers = new ArrayList<>();
        // 手机号码的正则表达式
        String regex = "(1\\d{10})";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);

        // 查找所有匹配到的手机号码
        while (matcher.find()) {
            String phone = matcher.group(1);
            phoneNumbers.add(phone);
        }
        return phoneNumbers;
    }


    /**
     * 手机号跳转
     */
    private static SpannableString createPhoneSpan(Context context, String text) {
        SpannableString spannableString = new SpannableString(text);
        //提取号码
        List<String> phoneNumbers = extractPhoneNumbers(text);
        // With no match the text stays plain. The span starts at the first place that number
        // occurs and covers 11 characters, the length of the match.
        if (phoneNumbers.size() > 0) {
            //----只对第一个电话号码进行设置
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);//拨号页面
                    intent.setData(Uri.parse(String.format(Locale.CHINA, "tel:%s", phoneNumbers.get(0))));
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super applies the standard link styling, including the underline; the color
                    // is then replaced by the blue_two resource.
                    super.updateDrawState(ds);
                    ds.setColor(ColorUtils.getColor(R.color.blue_two));
                }
            }, text.indexOf(phoneNumbers.get(0)), text.indexOf(phoneNumbers.get(0)) + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }
}
