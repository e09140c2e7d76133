/*
 * Full-screen image viewer. It pages through image URLs from the launch extras and keeps a circle
 * indicator in step with the pager. Each page shows either a GIF in a plain ImageView or a
 * zoomable SubsamplingScaleImageView, and a tap on the image or its frame closes the screen. A
 * page listener tracks currentPosition, so onConfigurationChanged can rebuild the adapter and
 * return to the same page. In landscape mode the screen starts in landscape and, if system
 * auto-rotate is on, follows the device angle through ScreenOrientationListener.
 */
package com.obredex.app.reading;

import com.obredex.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.obredex.app.base.BaseActivity;
import com.obredex.util.ImageLoader;
import com.obredex.util.NoOpPageChangeListener;
import com.obredex.util.StatusBarUtil;
import com.obredex.view.ScaleCircleNavigator;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class BigImageActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Holds one URL from "image" or the whole "images" list; the adapter, the indicator count and
     * the offscreen limit all read it.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Set from the "position" extra, then updated on every page change so a configuration change
     * can restore the page.
     */
    private int currentPosition = 0;
    private ScreenOrientationListener orientationListener;

    private void showPage(int index) {
        viewPager.setCurrentItem(index);
    }

    /**
     * instantiateItem returns the inflated page itself, which is why isViewFromObject compares by
     * identity and destroyItem casts the key back to a View.
     */
    class ImagePagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageUrls != null ? imageUrls.size() : 0;
        }

        @SuppressLint("InflateParams")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String url = imageUrls.get(position);
            // Inflated without a parent so the pager container can add it below at the requested
            // position.
            View view = LayoutInflater.from(activityContext).inflate(R.layout.item_image_pager, null, false);
            final SubsamplingScaleImageView imageView = view.findViewById(R.id.iv_image_1);
            // Zoom is capped at twice the image's scale.
            imageView.setMaxScale(2.0f);
            ImageView gifIv = view.findViewById(R.id.iv_image_2);
            // Any URL containing ".gif" is cut just after the first ".gif"; for example
            // "a/b.gif?w=200" loads "a/b.gif" in the plain ImageView.
            if (url.contains(".gif")) {
                String gifUrl = url.substring(0, url.indexOf(".gif") + 4);
                imageView.setVisibility(View.GONE);
                gifIv.setVisibility(View.VISIBLE);
                ImageLoader.loadImageWithPlaceholder(gifIv, gifUrl);
            } else {
                imageView.setVisibility(View.VISIBLE);
                gifIv.setVisibility(View.GONE);
                ImageLoader.loadLargeImageFromUrl(imageView, url);
            }
            // Both image views and the surrounding frame close the viewer, so any tap on a page
            // exits.
            gifIv.setOnClickListener(v -> {
                onCloseClick(v);
            });
            imageView.setOnClickListener(v -> {
                finish();
            });
            View flCloseBtn = view.findViewById(R.id.frame_layout);
            flCloseBtn.setOnClickListener(v -> {
                finish();
            });
            container.addView(view);
            return view;
        }

        private void onCloseClick(View v) {
            finish();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_image;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(activity, 0, null);
        // "image" takes precedence; "position" is read only for the list form, so a single image
        // always opens at page 0.
        if (getIntent().hasExtra("image")) {
            String imageUrl = getIntent().getStringExtra("image");
            imageUrls.add(imageUrl);
        } else if (getIntent().hasExtra("images")) {
            ArrayList<String> urls = getIntent().getStringArrayListExtra("images");
            if (urls == null) {
                finish();
                return;
            }
            imageUrls.addAll(urls);
            currentPosition = getIntent().getIntExtra("position", 0);
        }
        // With no URLs, for example an empty "images" list or no extra at all, the screen closes
        // before any view setup.
        if (imageUrls.size() == 0) {
            finish();
            return;
        }
        if (getIntent().getBooleanExtra("is_landscape", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            //开启重力感应监听
            orientationListener = new ScreenOrientationListener(activityContext);
            // The system auto-rotate setting is read once here; if it is off, the listener is
            // never enabled and the screen stays in landscape.
            boolean autoRotateOn = (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1);
            if (autoRotateOn) {
                orientationListener.enable();
            }
        }
        // Keeps every page alive: with 5 images the limit is 4, so swiping never re-inflates a
        // page.
        viewPager.setOffscreenPageLimit(imageUrls.size() - 1);
        viewPager.setAdapter(new ImagePagerAdapter());
        // Restores the start page; an out-of-range position is left to the pager to clamp.
        viewPager.setCurrentItem(currentPosition);
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(activity);
        circleNavigator.setCircleCount(imageUrls.size());
        circleNavigator.setNormalCircleColor(Color.LTGRAY);
        circleNavigator.setSelectedCircleColor(Color.WHITE);
        // Tapping a circle jumps the pager to that page; ViewPagerHelper then moves the indicator
        // as the pager scrolls.
        circleNavigator.setCircleClickListener(index -> {
            showPage(index);
        });
        magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new NoOpPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                currentPosition = i;
            }
        });
    }

    public static void startSingleImage(Context context, String imageUrl) {
        Intent intent = new Intent(context, BigImageActivity.class);
        intent.putExtra("image", imageUrl);
        context.startActivity(intent);
    }

    public static void startImageList(Context context, ArrayList<String> imageUrls, int position) {
        Intent intent = new Intent(context, BigImageActivity.class);
        intent.putStringArrayListExtra("images", imageUrls);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public static void startImageListLandscape(Context context, ArrayList<String> imageUrls, int position, boolean isLandscape) {
        Intent intent = new Intent(context, BigImageActivity.class);
        intent.putStringArrayListExtra("images", imageUrls);
        intent.putExtra("is_landscape", isLandscape);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the pages when this callback runs, then returns to currentPosition as kept by
        // the page listener.
        if (viewPager != null && magicIndicator != null) {
            viewPager.setAdapter(new ImagePagerAdapter());
            viewPager.setCurrentItem(currentPosition);
        }
    }

    //根据重力感应的方向设置横竖屏
    private class ScreenOrientationListener extends OrientationEventListener {
        public ScreenOrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            int cur = getResources().getConfiguration().orientation;
            // Angles are in degrees: below 45 or above 315 is portrait, 225 to 315 landscape, 45
            // to 135 reverse landscape. For example, 300 requests landscape unless already
            // landscape.
            if ((orientation >= 0) && (orientation < 45) || (orientation > 315)) {
                if (cur != Configuration.ORIENTATION_PORTRAIT && orientation != 9)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (orientation > 225 && orientation < 315) {
                if (cur != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (orientation > 45 && orientation < 135) {
                if (cur != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            }

            // A separate check for 135 to 225, reverse portrait. The ranges do not overlap, so at
            // most one request is made per call; exactly 45, 135, 225 and 315 match none.
            if (orientation > 135 && orientation < 225) {
                if (cur != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the sensor callbacks; the listener exists only in landscape mode.
        if (orientationListener != null) orientationListener.disable();
    }
}
