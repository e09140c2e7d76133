/*
 * A ClickableSpan that forwards taps to a View.OnClickListener and draws without an underline.
 */
package com.obredex.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A clickable stretch of text that hands the tap to a listener and keeps the text's own look
 * (no underline). The TextView needs LinkMovementMethod.
 */
public class ClickSpan extends ClickableSpan {

    private final View.OnClickListener listener;

    public ClickSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The tapped TextView is passed on as the clicked view.
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super.updateDrawState is skipped, so the span also keeps the text's own colour instead
        // of the link colour.
        ds.setUnderlineText(false);
    }
}
