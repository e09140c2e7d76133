/*
 * A store screen's bottom bar switches between two states: collapsed, where a narrow background
 * shows only a logo, and expanded, where it shows order, cart and scan buttons and a cart count
 * badge. setNewState drives the switch. Leaving state 0 collapses the bar at once, and entering
 * state 0 posts a delayed message to animHandler that later runs doOpenAnim. The open and close
 * animations share openAnimator and closeAnimator and each cancels the other, and the background
 * is resized through ViewWrapper. Taps are forwarded to the nested OnClickListener.
 */
package com.obredex.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.obredex.R;

public class StoreBottomView extends ConstraintLayout {

    private ImageView iv1;
    private ImageView iv2;
    private ImageView ivSaoma;
    private ImageView ivLogo;
    private View viewBg;
    private TextView tvSaoma;
    private TextView tvCarNum;
    private OnClickListener onClickListener;

    /**
     * Last count passed to setNum. The animations read it so the badge is only faded in or out
     * when the count is positive.
     */
    private int num = 0;

    public StoreBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_store_bottom, this);
        initView();
    }

    private ObjectAnimator alpha(View view, float from, float to, long duration) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", from, to);
        alpha.setDuration(duration).start();
        return alpha;
    }

    private ObjectAnimator closeAnimator;

    /**
     * Last value passed to setNewState. A value of 0 means expanded, which is what isOpen reports,
     * and any other value means collapsed.
     */
    private int newState = 0;

    private void doCloseAnim() {
        // Listeners are removed before cancelling, because cancel also calls onAnimationEnd and
        // would otherwise fade the icons back in during a close.
        if (openAnimator != null && openAnimator.isRunning()) {
            openAnimator.removeAllListeners();
            openAnimator.cancel();
        }
        // A close already in progress is left to finish rather than restarted.
        if (closeAnimator != null && closeAnimator.isRunning()) {
            return;
        }
        // Only the 150 ms fade of iv1 is kept, and its end starts the second phase.
        closeAnimator = alpha(iv1, 1, 0, 150);
        alpha(iv2, 1, 0, 150);
        if (num > 0) {
            alpha(tvCarNum, 1, 0, 150);
        }
        alpha(ivSaoma, 1, 0, 200);
        alpha(tvSaoma, 1, 0, 200);
        translationY(ivSaoma, SizeUtils.dp2px(5));

        closeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // With a single target value the animator reads the start width through
            // ViewWrapper.getWidth, so a bar caught mid-open shrinks from its partial width. For
            // example, the icons fade for 150 ms, then the background narrows to 50 dp over
            // another 150 ms.
            @Override
            public void onAnimationEnd(Animator animation) {
                // Shrink the background back to its collapsed width and show the logo again
                ObjectAnimator holder1 = ObjectAnimator.ofInt(new ViewWrapper(viewBg), "width", SizeUtils.dp2px(50));
                holder1.setDuration(150).start();
                alpha(ivLogo, 0, 1, 150);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Uses the same 200 ms duration as the scan fades, so movement and fade finish together; a
     * single value animates from the view's current translation.
     */
    private void translationY(View view, float... values) {
        ObjectAnimator.ofFloat(view, "translationY", values).setDuration(200).start();
    }

    private ObjectAnimator openAnimator;

    /**
     * Mirror of doCloseAnim. The icons fade in only after the background has grown from SizeUtils.dp2px(50) to
     * SizeUtils.dp2px(220) over 200 ms.
     */
    private void doOpenAnim() {
        // Stopping a running close lets an open begin even when the collapse has not finished.
        if (closeAnimator != null && closeAnimator.isRunning()) {
            closeAnimator.cancel();
        }
        if (openAnimator != null && openAnimator.isRunning()) {
            return;
        }
        alpha(ivLogo, 1, 0, 150);
        // The width starts from 50 dp regardless of the width the background has when the open
        // begins.
        openAnimator = ObjectAnimator.ofInt(new ViewWrapper(viewBg), "width", SizeUtils.dp2px(50), SizeUtils.dp2px(220));

        openAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                alpha(iv1, 0, 1, 150);
                alpha(iv2, 0, 1, 150);
                if (num > 0) {
                    alpha(tvCarNum, 0, 1, 150);
                }
                alpha(ivSaoma, 0, 1, 200);
                alpha(tvSaoma, 0, 1, 200);
                // The scan icon and label rise 5 dp while fading in.
                translationY(ivSaoma, 0, -SizeUtils.dp2px(5));
                translationY(tvSaoma, 0, -SizeUtils.dp2px(5));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        openAnimator.setDuration(200).start();
    }

    private void initView() {
        viewBg = findViewById(R.id.view_bg);
        ivLogo = findViewById(R.id.iv_logo);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        ivSaoma = findViewById(R.id.iv_saoma);
        tvSaoma = findViewById(R.id.tv_saoma);
        tvCarNum = findViewById(R.id.tv_car_num);
        iv1.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.order();
            }
        });
        iv2.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.bookCart();
            }
        });
        ivSaoma.setOnClickListener(v -> {
            if (onClickListener != null) {
                // Ignore taps while the scan button is hidden
                if (ivSaoma.getAlpha() == 0) {
                    return;
                }
                onClickListener.scan();
            }
        });
        // Applies the starting count of 0, which hides the badge before any count arrives.
        setNum(num);
    }

    public void close() {
        doCloseAnim();
    }

    public boolean isOpen() {
        return newState == 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A pending open is dropped here; the handler stays for a later attach.
        animHandler.removeMessages(1);
    }

    public void open() {
        // Removing any pending message first keeps only one open scheduled. Calling open at 0 s
        // and again at 1.5 s runs doOpenAnim once, at 3.5 s.
        animHandler.removeMessages(1);
        Message message = animHandler.obtainMessage();
        message.what = 1;
        message.obj = (Runnable) this::doOpenAnim;
        animHandler.sendMessageDelayed(message, 2000);
    }

    /**
     * Only the change from 0 to a non-zero value collapses the bar. Any call with 0, even when
     * already 0, reschedules the delayed open, and changes between two non-zero states do nothing.
     */
    public void setNewState(int state) {
        if (newState == 0 && state != 0) {
            close();
        } else if (state == 0) {
            open();
        }
        newState = state;
    }

    public void setNum(int num) {
        this.num = num;
        if (num == 0) {
            tvCarNum.setAlpha(0);
        } else if (ivSaoma.getAlpha() > 0) {
            tvCarNum.setAlpha(1);
        }
        tvCarNum.setText(String.valueOf(num));
        // Counts above 999 replace the number with the car_text string resource.
        if (num > 999) {
            tvCarNum.setText(R.string.car_text);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private Handler animHandler = new AnimHandler();

    /**
     * Runs the Runnable carried in msg.obj instead of the usual dispatch, so a message without a
     * Runnable does nothing.
     */
    static class AnimHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.obj instanceof Runnable) {
                ((Runnable) msg.obj).run();
            }
        }
    }

    // Exposes the wrapped view's layout width and height as animatable properties
    private class ViewWrapper {
        private View rView;

        ViewWrapper(View rView) {
            this.rView = rView;
        }

        public int getHeight() {
            return rView.getLayoutParams().height;
        }

        public int getWidth() {
            return rView.getLayoutParams().width;
        }

        public void setHeight(int w) {
            rView.getLayoutParams().height = w;
            rView.requestLayout();
        }
        /**
         * ObjectAnimator calls this for the "width" property on each frame, and requestLayout
         * makes the new width take effect.
         */
        @SuppressLint("AnimatorKeep")
        public void setWidth(int w) {
            rView.getLayoutParams().width = w;
            rView.requestLayout();
        }
    }

    /**
     * Receives taps from iv1, iv2 and the scan icon, in that order.
     */
    public interface OnClickListener {
        void order();

        void bookCart();

        void scan();
    }
}
