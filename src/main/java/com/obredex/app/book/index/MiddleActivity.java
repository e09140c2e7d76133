/*
 * Shows a banner image with tappable regions described by a BannerSkipBean from the intent, and
 * acts on taps inside a region. initView reads the bean, sets the title, loads the bitmap and
 * derives scale from the screen width over the bitmap width. onImageTouch maps each touch into
 * bitmap coordinates and tests it against every button rectangle scaled by that factor. A "to"
 * button either navigates directly or, when it has an id, goes through requestAndJump; a "coupon"
 * button always goes through requestAndJump, which binds the account for a logged-in user and then
 * opens the target screen.
 */
package com.obredex.app.book.index;

import com.obredex.R;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.BannerSkipBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.RxSchedulers;
import com.obredex.network.method.BirdShopApi;
import com.obredex.util.AppInfoUtils;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.ImageLoader;
import com.obredex.util.UrlRouter;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.URLDecoder;

public class MiddleActivity extends BaseActivity {

  @BindView(R.id.img) ImageView img;
  private BannerSkipBean bannerSkipBean;
  @BindView(R.id.toy_title_view) TitleView toyTitleView;
  /**
   * Screen width divided by bitmap width, set once the bitmap arrives. Until then it is 0, so
   * every button rectangle collapses to zero size and no tap matches.
   */
  private float scale;

  @Override protected int getLayoutId() {
    return R.layout.activity_middle;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }


  @SuppressLint("ClickableViewAccessibility") @Override protected void initView() {

    // Without the bean there is nothing to show or hit-test, so the activity closes before any
    // view is wired.
    bannerSkipBean = getIntent().getParcelableExtra("bannerSkipBean");
    if (bannerSkipBean == null) {
      finish();
      return;
    }
    toyTitleView.getLeftBackImageTv()
        .setOnClickListener(this::onBackClick);

    toyTitleView.getTitleTv()
        .setText(URLDecoder.decode(bannerSkipBean.getTitle()));
    ImageLoader.loadBitmapInto(img, URLDecoder.decode(bannerSkipBean.getSrc()), new SimpleTarget<Bitmap>() {
      @Override public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Log.e("MiddleActivity", AppInfoUtils.getScreenWidth(activityContext) + "");
        // Example: a 1080 px wide screen and a 540 px wide bitmap give a scale of 2.0.
        scale = ((float) AppInfoUtils.getScreenWidth(activityContext)) / (resource.getWidth());
        img.setImageBitmap(resource);
      }
    });
    img.setOnTouchListener(this::onImageTouch);
  }

  private void onBackClick(View view) {
    finish();
  }

  private boolean onImageTouch(android.view.View view, MotionEvent event) {

    float x = event.getX();
    float y = event.getY();
    float[] points = new float[2];
    Matrix matrix = img.getImageMatrix();
    Matrix inverse = new Matrix();
    // inverse maps view coordinates back through the image matrix into the bitmap's own coordinate
    // space.
    matrix.invert(inverse);
    inverse.mapPoints(points, new float[] { x, y });
    x = points[0];
    y = points[1];
    mapTouchToImage(img, event);

    // Every button is tested and a match does not stop the loop, so overlapping regions can each
    // act on one touch.
    for (BannerSkipBean.BtnsBean btn : bannerSkipBean.getBtns()) {
      // 将相对于原图的坐标位置转化为相对于缩放后图的坐标位置
      float left = Integer.parseInt(btn.getLeft()) * scale;
      // Example: left "100", width "50" and scale 2.0 give a horizontal range of 200 to 300,
      // exclusive at both ends. Integer.parseInt throws on a non-numeric field.
      float right = (Integer.parseInt(btn.getLeft()) + Integer.parseInt(btn.getWidth())) * scale;
      float top = Integer.parseInt(btn.getTop()) * scale;
      float bottom = (Integer.parseInt(btn.getTop()) + Integer.parseInt(btn.getHeight())) * scale;
      if (x > left && x < right && y > top && y < bottom) {
        String classString = null;
        String id = null;
        if ("to".equals(btn.getType())) {
          classString = URLDecoder.decode(btn.getParam()
              .getUrl());
          if (com.blankj.utilcode.util.StringUtils.isEmpty(btn.getParam()
              .getId())) {
            // A URL containing a slash and no id always opens the fixed card-plan route, whatever
            // the URL says. Other URLs without an id are resolved and opened directly.
            if(classString.contains("/")){
              ARouter.getInstance().build("/basics/path/card_plan_path")
                  .navigation(activityContext,new LoginNavigationCallback());
              continue;
            }
            PushJumpActivity.Companion
                .start(activityContext, UrlRouter.Resolver.resolve(classString));
            continue;
          }
          id = btn.getParam()
              .getId();
        }
        else if ("coupon".equals(btn.getType())) {
          // Coupon buttons always target the coupon screen and send their id through
          // requestAndJump.
          classString = "com.obredex.app.person.coupon.CouponActivity";
          id = btn.getParam()
              .getId();
        }
        else {
          // "share" and any other type do nothing
          continue;
        }

        requestAndJump(id, classString);
      }
    }
    return false;
  }

  private void requestAndJump(String id, String className) {
    User user = AppPrefs.getUser();
    // With no stored user the login screen opens instead, and neither the request nor the jump
    // happens.
    if (user == null) {
      ExtFunUtilKt.startLoginActivity(this);
      return;
    }
    String user_id = user.getUser_id();
    String token = user.getToken();

    // AutoDispose ties the subscription to the activity's lifecycle, so callbacks stop once the
    // activity is torn down.
    BirdShopApi.getInstance()
        .bindAccount(token, user_id, id)
        .compose(RxSchedulers.composeIoToMain())
        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(new Observer<BaseResponse>() {

          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(BaseResponse o) {
            postToast(o.getMsg());
            if(!com.blankj.utilcode.util.StringUtils.isEmpty(className)) {
              PushJumpActivity.Companion.start(
                  activityContext, UrlRouter.Resolver.resolve(className));
            }
          }

          // The error path mirrors onNext: the failure message is toasted and the target screen
          // still opens.
          @Override public void onError(Throwable e) {
            postToast(e.getMessage());
            if(!com.blankj.utilcode.util.StringUtils.isEmpty(className)) {
              PushJumpActivity.Companion.start(
                  activityContext, UrlRouter.Resolver.resolve(className));
            }
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * 获取触摸点像素点坐标
   */

  public float[] mapTouchToImage(ImageView iv, MotionEvent ev) {
    int index = ev.getActionIndex();
    float touchPoint[] = new float[] { ev.getX(index), ev.getY(index) };

    // Inverting the image matrix and then adding the view's scroll offset turns the view-space
    // point of the pointer at the action index into bitmap pixel coordinates.
    Matrix matrix = new Matrix();
    iv.getImageMatrix().invert(matrix);//获取Matrix对象
    matrix.postTranslate(iv.getScrollX(), iv.getScrollY());
    matrix.mapPoints(touchPoint);

    return touchPoint;
  }

}
