/*
 * Holds a ConvenientBanner carousel and fills it with one rounded image page per BannerListBean.
 * The constructor sets the page indicator and starts auto-turning. bindBanners gives the carousel
 * a factory that creates a BannerImageHolder for each page. Each page's UpdateUI then binds its
 * bean through BannerClickAction, which loads the image and, when the bean has an Android path,
 * opens that path on tap after a login check.
 */
package com.obredex.app.book.index.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.obredex.R;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.util.AppExtKt;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.ImageLoader;
import com.obredex.util.StringUtils;
import com.obredex.util.UrlRouter;

import java.util.List;

import kotlin.Unit;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    private int cornerRadius;//圆角大小
    public ConvenientBanner<BannerListBean> banner;

    public BannerViewHolder(View itemView, int cornerRadius, long autoTurn) {
        super(itemView);
        banner = itemView.findViewById(R.id.convenient_banner);
        banner.setPageIndicator(new int[]{R.drawable.ic_circle_red_rectangle, R.drawable.ic_circle_white_rectangle});
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // An interval of 0 or below leaves the carousel still, so callers can turn off
        // auto-turning by passing 0.
        if (autoTurn > 0) {
            banner.startTurning(autoTurn);
        }
        this.cornerRadius = cornerRadius;
    }

    private BannerImageHolder createHolder(boolean fitXY) {
        BannerImageHolder holder = new BannerImageHolder(cornerRadius);
        // fitXY must be set here, before the carousel calls createView, because createView reads
        // it once when it builds the ImageView.
        holder.setFitXY(fitXY);
        return holder;
    }

    /**
     * A null or empty list leaves the carousel as it was. Example: one banner hides the indicator
     * dots, sets the page, then stops turning and turns off looping. Three banners show the dots
     * and keep the turning that the constructor started.
     */
    public void bindBanners(List<BannerListBean> banners, boolean fitXY) {
        if (StringUtils.isNotEmptyList(banners)) {
            banner.setPointViewVisible(banners.size() > 1);
            banner.setPages(() -> createHolder(fitXY), banners);
            if (StringUtils.isEmptyList(banners) || banners.size() == 1) {
                banner.stopTurning();
                banner.setCanLoop(false);//禁止循环
            }
        }
    }

    public static class BannerImageHolder implements Holder<BannerListBean> {

        private ImageView imageView;
        private int cornerRadius;//圆角大小
        private boolean fitXY;


        public BannerImageHolder(int cornerRadius) {
            this.cornerRadius = cornerRadius;
        }


        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);

            imageView.setAdjustViewBounds(true);

            if (fitXY) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);//完整显示图片
            }

            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, BannerListBean data) {
            AppExtKt.runSafely(new BannerClickAction(this, data, context));
        }

        public Unit bindItem(BannerListBean data, Context context) {
            ImageLoader.loadRoundedImage(imageView, data.getImg(), cornerRadius);

            // Pages without an Android path get no click listener. On tap, a user who is not
            // logged in is sent to login instead of being routed. A logged-in user starts
            // PushJumpActivity with the path passed through UrlRouter.wrapAsJson.
            if (!TextUtils.isEmpty(data.getAndroid_path())) {
                imageView.setOnClickListener(v -> {
                    if (!ExtFunUtilKt.isLogin()) {
                        ExtFunUtilKt.startLoginActivity(context);
                        return;
                    }
                    PushJumpActivity.Companion.start(context, UrlRouter.instance.wrapAsJson(data.getAndroid_path()));
                });
            }
            // Returns null as the Unit result that BannerClickAction.invoke passes on.
            return null;
        }

        public void setFitXY(boolean fitXY) {
            this.fitXY = fitXY;
        }

    }

}
