/*
 * Shows the time left in this text view and updates it once a second through a CountDownTimer.
 * start() drops any running timer before making a new one, and each tick goes through show(). The
 * listener is called only from onFinish, so stop() or leaving the window ends the count silently.
 */
package com.obredex.view.countdown;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Counts down from a number of milliseconds, showing the rest as "HH:mm:ss" (with the days in
 * front when there are any), and tells its listener when it reaches zero.
 */
public class CountdownView extends AppCompatTextView {
    private CountDownTimer timer;
    private OnCountdownEndListener onCountdownEndListener;

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.onCountdownEndListener = listener;
    }

    /** Starts again from the given milliseconds; a count already running is dropped. */
    public void start(long millis) {
        stop();
        // Zero or less shows 00:00:00 at once and never calls the listener.
        if (millis <= 0) {
            show(0);
            return;
        }
        show(millis);
        timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void show(long millis) {
        // Seconds are rounded up, so 400 ms left still reads 00:00:01. For example, 90061000 ms
        // gives 90061 s, which is 1 day, 1 hour, 1 minute and 1 second, shown as 1天 01:01:01.
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        setText(days > 0 ? days + "天 " + time : time);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here keeps the timer from updating a view that is no longer in a window.
        stop();
        super.onDetachedFromWindow();
    }
}
