/*
 * Shows one course plan's details and the merchant nearest the user, filled from two independent
 * server calls. Each onResume fetches the plan by courseId and binds banner, labels, prices,
 * teacher, images and a status label through showCourseDetail. Separately, onResume may ask for
 * location permission, take one fix and request the nearby merchant for merchantId, which
 * showMerchant displays. The share, navigation and booking clicks read the coursePlan and merchant
 * fields, so they act only after those responses arrive. The location client and its listener
 * exist from a permission grant until onStop detaches them, and the next resume can create new
 * ones.
 */
package com.obredex.app.person.store;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.person.adapter.BookImageAdapter;
import com.obredex.app.reading.BigImageActivity;
import com.obredex.app.reading.adapter.UserInfoHeadAdapter;
import com.obredex.entity.local.CoursePlanBean;
import com.obredex.entity.local.TeacherListBean;
import com.obredex.entity.local.UserListBean;
import com.obredex.entity.remote.response.MerchantListBean;
import com.obredex.manager.WebShareParams;
import com.obredex.manager.WeChatShareHelper;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.MapNavigator;
import com.obredex.util.SpannableUtils;
import com.obredex.util.StatusBarUtil;
import com.obredex.util.TimeUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.ShadowLayout;
import com.obredex.widget.dialog.ShowCommonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(extras = 1, path = "/basics/path/course_details_path")
public class CourseDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_full)
    TextView tvFull;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.banner)
    ConvenientBanner<String> banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_label_1)
    TextView tvLabel1;
    @BindView(R.id.tv_label_2)
    TextView tvLabel2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.group_teacher)
    Group groupTeacher;
    @BindView(R.id.iv_teacher_head)
    ImageView ivTeacherHead;
    @BindView(R.id.tv_teacher_des)
    TextView tvTeacherDes;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_course_des)
    TextView tvCourseDes;
    @BindView(R.id.recycler_view_image)
    RecyclerView recyclerViewImage;
    @BindView(R.id.tv_appointment_num)
    TextView tvAppointmentNum;
    @BindView(R.id.shadow_layout)
    ShadowLayout shadowLayout;
    @BindView(R.id.tv_current_name)
    TextView tvCurrentName;
    @BindView(R.id.tv_current_distance)
    TextView tvCurrentDistance;
    @BindView(R.id.recycler_view_user)
    RecyclerView recyclerViewUser;
    @BindView(R.id.view_bg_1)
    View viewBg1;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    /**
     * Falls back to 90 when the intent has no "merchant_id" extra, because the injector passes the
     * current value as the default; it is sent with the nearby-merchant request and with the order
     * submission.
     */
    @Autowired(name = "merchant_id")
    public int merchantId = 90;
    /**
     * Stays 0 when the "id" extra is absent; it is the only key used to fetch the course plan.
     */
    @Autowired(name = "id")
    public int courseId;
    private BookImageAdapter imageAdapter;
    private LocationClient locationClient;
    private com.obredex.app.reading.adapter.UserInfoHeadAdapter userAdapter;
    /**
     * First main image of the last loaded course, used as the share thumbnail; stays null until a
     * course with at least one main image arrives.
     */
    private String coverImage;
    /**
     * Last course plan from the server; null until the first response, which the share and booking
     * clicks depend on.
     */
    private CoursePlanBean coursePlan;
    /**
     * Limits the location-services prompt to once per activity instance, even though onResume runs
     * many times.
     */
    private boolean locationPromptShown = false;
    /**
     * Set once the location permission is denied, so later resumes do not request it again.
     */
    private boolean locationPermissionDenied = false;

    /**
     * Runs on each onResume, so every return to the screen re-fetches and rebinds the whole
     * course; the response goes to showCourseDetail.
     */
    private void loadCourseDetail() {
        ApiRepository.getInstance().fetchCoursePlan(activity, courseId,
                response -> showCourseDetail(response));
    }

    /**
     * On grant it builds a fresh client and listener, replacing any from an earlier resume, and
     * starts a location attempt whose result reaches LocationListener.
     */
    private void requestLocation() {
        PermissionUtils.permission(com.blankj.utilcode.constant.PermissionConstants.LOCATION)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        locationClient = new LocationClient(activity);
                        locationListener = new LocationListener();
                        LocationClientOption option = new LocationClientOption();
                        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                        option.setCoorType("GCJ02"); // 国测局坐标系
                        option.setScanSpan(0);
                        option.setOpenGps(true);
                        option.setLocationNotify(true);
                        option.setIgnoreKillProcess(false);
                        option.SetIgnoreCacheException(false);
                        // The Wi-Fi cache timeout is 5 * 60 * 1000 = 300000 ms, five minutes.
                        option.setWifiCacheTimeOut(5 * 60 * 1000);
                        option.setEnableSimulateGps(false);
                        locationClient.setLocOption(option);
                        locationClient.registerLocationListener(locationListener);
                        // Both fields are set before start so onStop can unregister this listener
                        // and stop this client.
                        locationClient.start();
                    }

                    @Override
                    public void onDenied() {
                        // Recorded so onResume skips asking again until the permission shows as
                        // granted.
                        locationPermissionDenied = true;
                        postToast("定位权限被拒绝");
                    }
                }).request();
    }


    /**
     * Takes just one fix: it stops the client on the first callback, then stores the coordinates
     * and fetches the nearby merchant.
     */
    class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (locationClient != null) {
                locationClient.stop();
            }
            // A null location leaves latitude and longitude at their previous values (0.0 before
            // any fix) and sends no merchant request.
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                loadNearbyMerchant();
            }
        }
    }

    /**
     * Nearby merchant last shown; read by the navigation click, which treats null or zero
     * coordinates as having no destination.
     */
    private MerchantListBean merchant;
    private double latitude;
    private double longitude;


    /**
     * 请求附近的门店
     */
    private void loadNearbyMerchant() {

        // Sends merchantId with the last fix; a null response makes showMerchant return without
        // touching the panel.
        ApiRepository.getInstance().requestNearbyMerchants(activity, merchantId, latitude, longitude,
                response -> showMerchant(response));
    }

    /**
     * Creates both adapters, which showCourseDetail fills and the avatar decoration reads, so they
     * must exist before any course data is bound.
     */
    private void initRecyclerViews() {
        imageAdapter = new BookImageAdapter();
        recyclerViewImage.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerViewImage.setAdapter(imageAdapter);
        // Disabling nested scrolling leaves scrolling to the enclosing NestedScrollView, so the
        // detail images move with the page and the title fade keeps tracking its scrollY.
        recyclerViewImage.setNestedScrollingEnabled(false);

        this.userAdapter = new UserInfoHeadAdapter();
        recyclerViewUser.setLayoutManager(new LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false));
        recyclerViewUser.setAdapter(this.userAdapter);

        recyclerViewUser.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // A right offset of -20 px pulls each following avatar 20 px onto the previous
                // one; the last item keeps its normal offset, so with 3 avatars positions 0 and 1
                // overlap their neighbours and position 2 does not.
                if (position != userAdapter.getData().size() - 1) {
                    outRect.right = -20;
                }
            }
        });
    }


    /**
     * Shows the merchant panel and keeps the merchant for navigation; a null merchant leaves both
     * the panel and the previously stored merchant as they were.
     */
    private void showMerchant(MerchantListBean merchant) {
        if (merchant == null) {
            return;
        }

        shadowLayout.setVisibility(View.VISIBLE);
        this.merchant = merchant;
        tvCurrentName.setText(merchant.getMerchant_nickname());
        if (!TextUtils.isEmpty(this.merchant.getDistance_text())) {
            // With distance "1.2km" and address parts P, C, R, D this gives "1.2km  |  PCRD"; the
            // address parts are joined with no separator.
            tvCurrentDistance.setText(String.format(Locale.CHINA, "%s  |  %s%s%s%s",
                    this.merchant.getDistance_text(),
                    this.merchant.getRevent_province(),
                    this.merchant.getRevent_city(),
                    this.merchant.getRevent_region(),
                    this.merchant.getRevent_detailed_address()));
        } else {
            // Without distance text only the joined address parts are shown.
            tvCurrentDistance.setText(String.format(Locale.CHINA, "%s%s%s%s",
                    this.merchant.getRevent_province(),
                    this.merchant.getRevent_city(),
                    this.merchant.getRevent_region(),
                    this.merchant.getRevent_detailed_address()));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(activity, 0, null);
        StatusBarUtil.setTranslucentStatus(activity, 0, null);
        // The title view is sized to topOffset, which is SizeUtils.dp2px(45.0F) plus the status bar height.
        // The fade distance is screenWidth - topOffset. For example, width 1080 and offset 200
        // gives 880 px.
        int topOffset = SizeUtils.dp2px(45.0F) + StatusBarUtil.getStatusBarHeight(activityContext);
        int scrollHeight = screenWidth - topOffset;
        // 设置titleView高度
        ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) viewTitle.getLayoutParams();
        titleParams.height = topOffset;
        viewTitle.setLayoutParams(titleParams);
        // scrollHeight is captured once here, so the fade distance does not follow any later
        // change in layout size.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTitleAlpha(scrollHeight, v, scrollX, scrollY, oldScrollX, oldScrollY));

        initRecyclerViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadCourseDetail();
        // The course is reloaded on every resume. If location is off and the prompt has not been
        // shown, the prompt is shown and location is not requested this time. Otherwise, including
        // after the prompt was already shown, location is requested unless permission was denied and
        // has not been granted since (in the settings).
        if (!isLocationEnabled() && !locationPromptShown) {
            // The dialog buttons only open settings or dismiss; neither starts location, which
            // waits for a later resume.
            showConfirmDialog("温馨提示", "您未开启定位服务，无法获取到您的准确位置，请先开启定位服务", (dialog, which) -> openLocationSettings(dialog, which), "去开启", (dialog, which) -> dialog.dismiss(), "取消");
            locationPromptShown = true;
        } else if (!locationPermissionDenied || PermissionUtils.isGranted(com.blankj.utilcode.constant.PermissionConstants.getPermissions(com.blankj.utilcode.constant.PermissionConstants.LOCATION))) {
            requestLocation();
        }
    }

    /**
     * 透明度渐变
     */
    private void updateTitleAlpha(int height, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Alpha grows linearly with scroll: with height 880, scrollY 440 gives 127.5, cast to 127,
        // and scrollY 1000 gives about 290, capped at 255. With height 0, scrollY 0 gives NaN,
        // which the int cast makes 0, and any other scroll is infinite and capped at 255.
        double alp = (double) (Math.abs(scrollY)) / height * 255;
        if (alp > 255) {
            alp = 255;
        }
        // Only alpha changes: the title background fades in as white and the title text as grey
        // (51, 51, 51).
        viewTitle.setBackgroundColor(Color.argb((int) alp, 255, 255, 255));
        tvTitle.setTextColor(Color.argb((int) alp, 51, 51, 51));
    }

    @Override
    protected void onStop() {

        // locationClient is null when permission was never granted; otherwise the latest listener
        // is detached and the client stopped so no fix arrives while the screen is stopped.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        super.onStop();
    }

    /**
     * Paired with locationClient; both are replaced together on each permission grant.
     */
    private LocationListener locationListener;

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_navigation, R.id.tv_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Sharing waits for the course to load, since the title, id and cover come from
                // it; coverImage may still be null when the course has no main images.
                if (coursePlan == null) {
                    return;
                }
                WebShareParams shareParams = new WebShareParams(
                        String.format(Locale.CHINA, "我给你分享一节%s课，课程太有趣了。", coursePlan.getTitle()),
                        "",
                        "/packageC/course/detail/detail?course_plan_id=" + coursePlan.getId(),
                        coverImage);
                WeChatShareHelper.getInstance(getContext()).share(shareParams, 4);
                break;
            case R.id.tv_navigation:
                // A missing merchant, zero in either coordinate or an empty name all count as no
                // destination.
                if (merchant == null || merchant.getLatitude() == 0 || merchant.getLongitude() == 0 || TextUtils.isEmpty(merchant.getMerchant_nickname())) {
                    postToast("暂无可用的导航");
                    return;
                }
                MapNavigator.navigate(activity, merchant.getLatitude(), merchant.getLongitude(), merchant.getMerchant_nickname());
                break;
            case R.id.tv_status:
                // Only the "立即预约" label acts, which showCourseDetail sets for status "can" and for
                // "full" with a pending order; any other label makes this click do nothing.
                if ("立即预约".contentEquals(tvStatus.getText())) {

                    // A pending unpaid order takes precedence: the user is sent to pay it instead
                    // of submitting a new order.
                    if (coursePlan.getNeed_pay_order_id() > 0) {
                        showPayDialog();
                    } else {
                        // The order screen gets the whole course plan and the injected merchantId,
                        // not the plan's own merchant id.
                        ARouter.getInstance()
                                .build("/basics/path/course_submit_order_path")
                                .withParcelable("bean", coursePlan)
                                .withInt("merchant_id", merchantId)
                                .navigation(activity, new LoginNavigationCallback());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ignores its dialog arguments and does not dismiss the dialog itself; it only opens the
     * system location settings screen.
     */
    private void openLocationSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    /**
     * Banner page holder: createView must run before UpdateUI on the same instance, since UpdateUI
     * loads into the ImageView that createView stored.
     */
    static class ImageHolder implements com.bigkoo.convenientbanner.holder.Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);

            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            ImageLoader.loadImageWithPlaceholder(imageView, data);
        }
    }

    /**
     * 查看课程大图
     */
    private void previewImage(CoursePlanBean bean, int position) {
        // Copies the main image list into a new ArrayList and opens the viewer at the tapped
        // banner position.
        BigImageActivity.startImageList(activityContext, new ArrayList<>(bean.getMain_image_list()), position);
    }


    /**
     * Binds one course plan to every section; it runs after each onResume fetch, so most sections
     * set their visibility both ways, except the teacher group, which is only ever made visible
     * here.
     */
    private void showCourseDetail(CoursePlanBean coursePlan) {
        // A null plan shows a toast and closes the screen instead of leaving it partly filled.
        if (coursePlan == null) {
            postToast("系统繁忙");
            finish();
            return;
        }
        this.coursePlan = coursePlan;
        banner.setPages(ImageHolder::new, coursePlan.getMain_image_list())
                .setPageIndicator(new int[]{R.drawable.banner_dot_normal, R.drawable.banner_dot_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(true)
                .setCanLoop(true);
        // Overrides the true set just above: dots show only with two or more images.
        banner.setPointViewVisible(coursePlan.getMain_image_list().size() > 1);
        banner.setOnItemClickListener(position -> {
            previewImage(coursePlan, position);
        });

        // 分享的图片预览用的
        if (coursePlan.getMain_image_list().size() > 0) {
            coverImage = coursePlan.getMain_image_list().get(0);
        }

        // A pending payment hides the whole appointment block: background, full marker, count and
        // avatars.
        if (coursePlan.getNeed_pay_order_id() > 0) {
            viewBg1.setVisibility(View.GONE);
            tvFull.setVisibility(View.GONE);
            tvAppointmentNum.setVisibility(View.GONE);
            recyclerViewUser.setVisibility(View.GONE);
        } else {
            viewBg1.setVisibility(View.VISIBLE);
            tvAppointmentNum.setVisibility(View.VISIBLE);
            // 已预约 0/1
            tvAppointmentNum.setText(String.format(Locale.CHINA, "已预约 %d/%d", coursePlan.getAttend_num(), coursePlan.getTotal_num()));
            tvFull.setVisibility(coursePlan.getIs_full() == 1 ? View.VISIBLE : View.GONE);
            if (coursePlan.getPay_user_list().size() > 0) {
                List<String> list = new ArrayList<>();
                for (UserListBean userListBean : coursePlan.getPay_user_list()) {
                    list.add(userListBean.getFace());
                }
                userAdapter.setNewData(list);
                recyclerViewUser.setVisibility(View.VISIBLE);
            } else {
                // Hiding the list leaves the adapter's earlier avatars in place; they are replaced
                // only when a non-empty list arrives.
                recyclerViewUser.setVisibility(View.GONE);
            }
        }

        // 标题
        tvName.setText(coursePlan.getTitle());

        // 标签1
        if (TextUtils.isEmpty(coursePlan.getAge_range()) || "0-120岁".equals(coursePlan.getAge_range())) {
            // The age label is hidden when the range is empty or exactly "0-120岁".
            tvLabel1.setVisibility(View.GONE);
        } else {
            tvLabel1.setText(coursePlan.getAge_range());
            tvLabel1.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(coursePlan.getCate_title())) {
            tvLabel2.setVisibility(View.GONE);
        } else {
            tvLabel2.setText(coursePlan.getCate_title());
            tvLabel2.setVisibility(View.VISIBLE);
        }

        tvTime.setText(String.format(Locale.CHINA, "开课时间 %s %s", TimeUtils.formatMonthDay(coursePlan.getStart_time()), coursePlan.getCourse_time()));

        // A vip_price that parses to zero shows only the score, e.g. 30 gives "30 鸟蛋" with "30"
        // styled; a positive score shows money plus score, e.g. "19.9" and 10 give the RMB string,
        // "19.9 + 10 鸟蛋"; otherwise money only with the amount styled. The price must be a numeric
        // string for parseDouble.
        if (Double.parseDouble(coursePlan.getVip_price()) == 0) {
            tvPrice.setText(SpannableUtils.buildStyledText(String.format(Locale.CHINA, "%d 鸟蛋", coursePlan.getVip_score()), String.valueOf(coursePlan.getVip_score()), 18.0F, 0, true));
        } else if (coursePlan.getVip_score() > 0) {
            tvPrice.setText(String.format(Locale.CHINA, "%s%s + %d 鸟蛋", com.blankj.utilcode.util.StringUtils.getString(R.string.RMB), coursePlan.getVip_price(), coursePlan.getVip_score()));
        } else {
            tvPrice.setText(SpannableUtils.buildStyledText(String.format(Locale.CHINA, "%s%s", com.blankj.utilcode.util.StringUtils.getString(R.string.RMB), coursePlan.getVip_price()), coursePlan.getVip_price(), 18.0F, 0, true));
        }

        // The non-member line follows the same three cases using price and score, as plain text
        // without styling.
        if (Double.parseDouble(coursePlan.getPrice()) == 0) {
            tvOldPrice.setText(String.format(Locale.CHINA, "非会员价 %d 鸟蛋", coursePlan.getScore()));
        } else if (coursePlan.getScore() > 0) {
            tvOldPrice.setText(String.format(Locale.CHINA, "非会员价 %s%s + %d 鸟蛋", com.blankj.utilcode.util.StringUtils.getString(R.string.RMB), coursePlan.getPrice(), coursePlan.getScore()));
        } else {
            tvOldPrice.setText(String.format(Locale.CHINA, "非会员价 %s%s", com.blankj.utilcode.util.StringUtils.getString(R.string.RMB), coursePlan.getPrice()));
        }

        // Only the first teacher is shown; with no teachers or a null first entry the group keeps
        // its previous visibility.
        if (coursePlan.getTeacher_list() != null && coursePlan.getTeacher_list().size() > 0) {
            TeacherListBean teacherListBean = coursePlan.getTeacher_list().get(0);
            if (teacherListBean != null) {
                groupTeacher.setVisibility(View.VISIBLE);
                ImageLoader.loadCircleImage(ivTeacherHead, activityContext, teacherListBean.getLogo());
                tvTeacherName.setText(teacherListBean.getFullname());
                tvTeacherDes.setText(teacherListBean.getSummary());
            }
        }

        tvCourseDes.setText(coursePlan.getSummary());
        imageAdapter.setNewData(coursePlan.getDetail_image_list());

        // The label set here decides whether the booking click acts; an unknown status leaves the
        // label and its colour as they were.
        switch (coursePlan.getCourse_plan_status()) {
            case "can":
                tvStatus.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorAccent));
                tvStatus.setText("立即预约");
                break;
            case "had":
                tvStatus.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.book_cart_disabled_bg));
                tvStatus.setText("已预约");
                break;
            case "full":
                // A full course with a pending order still shows "立即预约" so the click can lead to
                // the payment dialog.
                if (coursePlan.getNeed_pay_order_id() > 0) {
                    tvStatus.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorAccent));
                    tvStatus.setText("立即预约");
                } else {
                    tvStatus.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.book_cart_disabled_bg));
                    tvStatus.setText("已约满");
                }
                break;
            case "over":
                tvStatus.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.book_cart_disabled_bg));
                tvStatus.setText("已结束");
                break;
            case "stop":
                tvStatus.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.book_cart_disabled_bg));
                tvStatus.setText("已停课");
                break;
            default:
                break;
        }
    }


    /**
     * The positive button opens the pending order by its id as a string with the plan's own
     * merchant id; the negative button does nothing. coursePlan is loaded here because only the
     * booking click, which needs it, calls this.
     */
    private void showPayDialog() {
        new ShowCommonDialog(activityContext).show2("温馨提示",
                "该课程有待付款订单，请立即支付",
                "确定",
                null,
                new ShowCommonDialog.OnBottomClickListener() {
                    @Override
                    public void positive() {
                        ARouter.getInstance()
                                .build("/basics/path/course_order_detail_path")
                                .withString("order_id", String.valueOf(coursePlan.getNeed_pay_order_id()))
                                .withInt("merchant_id", coursePlan.getMerchant_id())
                                .navigation(CourseDetailsActivity.this.activity, new LoginNavigationCallback());
                    }

                    @Override
                    public void negative() {

                    }
                });
    }

}
