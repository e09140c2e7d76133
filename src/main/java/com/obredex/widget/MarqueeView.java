/*
 * Fills a ViewFlipper with one inflated line per entry and starts it flipping. startWithList stops
 * and clears first, so each call replaces the lines shown before.
 */
package com.obredex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.obredex.R;
import com.obredex.entity.local.Marquee;

import java.util.List;

/**
 * One line at a time of a list of short news (a face and a text, e.g. who just got a prize);
 * every few seconds the next line slides up in its place.
 */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // INTERVAL is in milliseconds, so a new line comes every three seconds.
        setFlipInterval(INTERVAL);
        setInAnimation(context, R.anim.widget_marquee_in);
        setOutAnimation(context, R.anim.widget_marquee_out);
    }

    public void startWithList(List<Marquee> marquees) {
        stopFlipping();
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Marquee marquee : marquees) {
            // The line is inflated against this view without being attached, so it keeps its
            // layout params; addView then adds it as the next line.
            View item = inflater.inflate(R.layout.item_marquee, this, false);
            ((TextView) item.findViewById(R.id.tv_marquee_text)).setText(marquee.getText());
            ImageView face = item.findViewById(R.id.iv_marquee_face);
            // Glide fills in the face when the image is ready, not at once.
            Glide.with(getContext()).load(marquee.getFace()).into(face);
            addView(item);
        }
        // A single line stays still, and an empty list shows nothing.
        if (marquees.size() > 1) {
            startFlipping();
        }
    }
}
