/*
 * Supplies the welcome pages for the ViewPager. The constructor builds one full-size ImageView per
 * image resource up front and keeps them in views; the PagerAdapter callbacks only attach and
 * detach those same instances. Because instantiateItem returns the view itself as the page key,
 * isViewFromObject can compare the two directly. Only the last page has a click action: it clears
 * the first-launch flag, opens BookMainActivity and finishes the hosting activity.
 */
package com.obredex.app.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.BookMainActivity;
import com.obredex.manager.AppPrefs;
import com.obredex.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class WelcomePagerAdapter extends PagerAdapter {
    private List<View> views = new ArrayList<>();
    private BaseActivity activity;

    public WelcomePagerAdapter(BaseActivity activity) {
        this.activity = activity;

        // Five resources are added; the 4 passed to ArrayList is only an initial capacity, and the
        // list grows as needed.
        List<Integer> imageIds = new ArrayList<>(4);
        imageIds.add(com.obredex.R.mipmap.ag1);
        imageIds.add(com.obredex.R.mipmap.ag2);
        imageIds.add(com.obredex.R.mipmap.ag3);
        imageIds.add(com.obredex.R.mipmap.ag4);
        imageIds.add(com.obredex.R.mipmap.ag5);

        for (int index = 0; index < imageIds.size(); index++) {
            ImageView imageView = new ImageView(activity);
            // -1 is MATCH_PARENT, so each image fills the pager in both directions.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            imageView.setAdjustViewBounds(true);
            ImageLoader.loadImageNoPlaceholder(imageView, imageIds.get(index));
            imageView.setBackgroundColor(ColorUtils.getColor(R.color.white));
            views.add(imageView);

            // 最后一页点击进入首页
            if (index == imageIds.size() - 1) {
                // With five images the last index is 4, so only the ag5 page gets this listener.
                imageView.setOnClickListener(v -> {
                    AppPrefs.markFirstLaunchDone();
                    activity.startActivity(new Intent(activity, BookMainActivity.class));
                    activity.finish();
                });
            }
        }
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only removed from the container and stays in views, so instantiateItem can
        // add the same instance back when the page returns.
        container.removeView(views.get(position));
    }
}
