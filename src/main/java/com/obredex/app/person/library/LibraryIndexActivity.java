/*
 * Drives the public library home screen: the signed-in user's avatar and name, their borrowing
 * site, borrow counts and a banner image, plus links to the book, order and borrowing screens.
 * initView first loads a province, city and district tree, and then requests the library detail
 * and the counts; a detail with no site opens a site-choosing dialog. In that dialog, wheel
 * pickers fill the shared selection fields through onItemSelected, a chosen region starts a
 * site-list request, and confirming posts the chosen site and reloads the detail. Event-bus
 * messages for refresh and login reload the detail and the counts.
 */
package com.obredex.app.person.library;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.response.LibraryDetailBean;
import com.obredex.entity.remote.response.LibraryDetailNumBean;
import com.obredex.entity.remote.response.LibraryDetailSiteBean;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.manager.AppPrefs;
import com.obredex.network.method.BirdShopApi;
import com.obredex.util.ImageLoader;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;
import com.obredex.widget.dialog.ChooseSiteDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class LibraryIndexActivity extends BaseActivity implements WheelPicker.OnItemSelectedListener {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.tv_borrowing)
    TextView tvBorrowing;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_image)
    ImageView ivImage;

    /**
     * Latest detail response; null until the first success, and the image click needs it to open
     * the introduction screen.
     */
    private LibraryDetailBean libraryDetail;
    /**
     * Set only when the detail reports a site with a positive id; while it is null, tapping
     * tv_site does nothing.
     */
    private LibraryDetailBean.SiteInfoBean selectedSite;

    // 省市区站点数据
    private String selectedProvince = "";
    /**
     * Working selections of the open wheels, written by showPickerDialog and onItemSelected and
     * reset to empty after confirm or cancel, so a reopened picker starts again from the first
     * entries.
     */
    private String selectedCity = "";
    private String selectedDistrict = "";
    /**
     * Title chosen in the site wheel, copied into the dialog on confirm.
     */
    private String selectedSiteName = "";
    /**
     * Filled once by parseRegions; stays empty if the region load fails, which onChooseCity checks
     * before opening the wheels.
     */
    private List<String> provinceNames = new ArrayList<>();
    private Map<String, List<String>> citiesByProvince = new HashMap<>();
    /**
     * Keyed by city name alone, so a city name that appears under two provinces keeps only the
     * district list parsed last.
     */
    private Map<String, List<String>> districtsByCity = new HashMap<>();
    /**
     * Latest site-list response, replaced on each loadSiteList success; it fills the site wheel
     * and maps the chosen title back to a site id.
     */
    private List<LibraryDetailSiteBean.SiteListBean> siteList;

    // 选择框
    private WheelPicker provincePicker;
    /**
     * New wheel instances are stored each time showPickerDialog runs; onItemSelected finds out
     * which wheel fired by comparing references with these fields.
     */
    private WheelPicker cityPicker;
    private WheelPicker districtPicker;
    private WheelPicker sitePicker;

    /*============================================ 重写方法、虚方法 =============================================*/
    @Override
    protected int getLayoutId() {
        return R.layout.activity_library_index;
    }

    @Override
    protected int getTitleBarColor() {
        return R.color.color_4076F5;
    }

    @Override
    protected void initView() {
        // 设置头像和昵称
        User user = AppPrefs.getUser();
        // With no saved user, the avatar and name keep whatever the layout shows.
        if (user != null) {
            ImageLoader.loadCircleImage(ivHead, activityContext, user.getFace());
            tvName.setText(user.getNickname());
        }

        // Region data loads first. Detail and counts are requested only after it arrives or fails,
        // because the detail response may open the site dialog, whose wheels read the region lists.
        loadRegionData();
    }

    /*============================================ 数据加载方法 ===========================================*/
    /**
     * 获取图书馆首页信息
     */
    private void loadLibraryDetail() {
        User user = AppPrefs.getUser();

        // The same user id goes under both "user_id" and "userId"; with no signed-in user, all
        // three values are sent as empty strings rather than left out.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("userId", user == null ? "" : user.getUser_id());
        params.put("token", user == null ? "" : user.getToken());

        BirdShopApi.getInstance()
                .getLibraryDetail(params)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<LibraryDetailBean>() {
                    @Override
                    public void onSuccess(LibraryDetailBean bean) {
                        libraryDetail = bean;
                        // A missing site or an id of zero or less forces the site dialog with an
                        // empty region and title and no extra button.
                        if (bean.getSite_info() == null || bean.getSite_info().getId() <= 0) {
                            showChooseSiteDialog("", "", false);
                        } else {
                            selectedSite = bean.getSite_info();
                            tvSiteName.setText(selectedSite.getTitle());
                        }

                        // Only the first image is shown as the banner; the whole list is passed on
                        // when the image is tapped.
                        if (bean.getImg_list() != null && bean.getImg_list().size() > 0) {
                            //图片
                            ImageLoader.loadImageWithPlaceholder(ivImage, bean.getImg_list().get(0));
                        }
                    }
                });
    }

    /**
     * 获取统计数量
     */
    private void loadBorrowStats() {
        User user = AppPrefs.getUser();

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("userId", user == null ? "" : user.getUser_id());
        params.put("token", user == null ? "" : user.getToken());

        BirdShopApi.getInstance()
                .getLibraryNum(params)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<LibraryDetailNumBean>() {
                    @Override
                    public void onSuccess(LibraryDetailNumBean bean) {
                        tvBorrowing.setText(String.valueOf(bean.getBorrow_num()));
                        // The second count is borrow_num minus return_num, so 5 borrowed and 3
                        // returned shows 2; the return-books click reads this text and stops when
                        // it is "0".
                        tvReturn.setText(String.valueOf(bean.getBorrow_num() - bean.getReturn_num()));
                    }
                });
    }

    /**
     * 获取站点列表
     */
    private void loadSiteList(String province, String city, String district, ChooseSiteDialog dialog) {
        // Only the region names are sent; unlike the other requests, no user or token goes with
        // this one.
        Map<String, Object> params = new HashMap<>();
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);

        BirdShopApi.getInstance()
                .getLibrarySites(params)
                .compose(loadingTransformer(false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<LibraryDetailSiteBean>() {
                    @Override
                    public void onSuccess(LibraryDetailSiteBean bean) {
                        siteList = bean.getSite_list();
                        // When a dialog is passed, its site text is prefilled with the first
                        // site's title; when the dialog is null, only siteList changes.
                        if (dialog != null && siteList != null && siteList.size() > 0) {
                            dialog.setSite(siteList.get(0).getTitle());
                        }
                    }
                });
    }

    /**
     * 加载地区数据
     */
    private void loadRegionData() {
        BirdShopApi.getInstance()
                .getRawData()
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject bean) {
                        // Parsing runs before the other requests so the region lists exist before
                        // any dialog uses them. A failed load still requests detail and counts.
                        parseRegions(bean.toString());
                        loadLibraryDetail();
                        loadBorrowStats();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Detail and counts are still requested after the toast, so the screen
                        // fills even without region data.
                        postToast(e.getMessage());
                        loadLibraryDetail();
                        loadBorrowStats();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Expects JSON shaped as {"province": {name: {"cities": {name: {"districts": {name: ...}}}}}}
     * and keeps only the keys as names, ignoring district values. For example,
     * {"province":{"P":{"cities":{"C":{"districts":{"D1":…,"D2":…}}}}}} gives provinceNames [P],
     * citiesByProvince {P:[C]} and districtsByCity {C:[D1, D2]}. Gson reads objects into
     * insertion-ordered maps, so the wheels list names in JSON order. If a "province", "cities" or
     * "districts" key is missing, its entrySet call throws a NullPointerException.
     */
    private void parseRegions(String id) {
        //先转为map
        Map<String, Map> datamap = new Gson().fromJson(id, Map.class);
        //在获取省份list
        Map<String, Map> provinceList = (Map<String, Map>) datamap.get("province");
        for (Map.Entry<String, Map> pa : provinceList.entrySet()) {
            Map provinceData = pa.getValue(); //单个省份map
            Map<String, Map> cityMap = (Map<String, Map>) provinceData.get("cities");
            List<String> cityList = new ArrayList<>();
            for (Map.Entry<String, Map> ca : cityMap.entrySet()) {
                Map cityMapData = ca.getValue(); //单个市数据
                Map<String, String> districtMap = (Map<String, String>) cityMapData.get("districts");
                List<String> districtList = new ArrayList<>();
                for (Map.Entry<String, String> da : districtMap.entrySet()) {
                    String districtNameStr = da.getKey(); //单个区名称
                    districtList.add(districtNameStr);
                }
                districtsByCity.put(ca.getKey(), districtList);
                cityList.add(ca.getKey());
            }
            citiesByProvince.put(pa.getKey(), cityList);
            provinceNames.add(pa.getKey());
        }
    }

    /*============================================ 点击事件 =============================================*/
    @OnClick({R.id.tv_site, R.id.tv_order, R.id.tv_book_list, R.id.tv_borrowed_books, R.id.iv_image, R.id.tv_borrow, R.id.tv_return_books})
    public void onViewClicked(View view) {
        // The cases here must match the ids in the @OnClick list and in the binding class, which
        // forwards each of those clicks to this method.
        switch (view.getId()) {
            case R.id.tv_site:
                if (selectedSite == null) {
                    return;
                }
                // The region is passed as "province-city-district", for example "P-C-D1", and
                // showChooseSiteDialog splits it on "-" again to fetch that district's sites; this
                // dialog also shows the extra button, unlike the one forced for a first-time
                // choice.
                showChooseSiteDialog(String.format(Locale.CHINA, "%s-%s-%s", selectedSite.getProvince(), selectedSite.getCity(), selectedSite.getDistrict()), selectedSite.getTitle(), true);
                break;
            case R.id.tv_book_list:
                LibraryBooksActivity.start(activityContext, 0);
                break;
            case R.id.tv_order:
                LibraryBorrowBooksOrderActivity.start(activityContext, 0);
                break;
            case R.id.tv_borrowed_books:
                LibraryBooksActivity.start(activityContext, 1);
                break;
            case R.id.iv_image:
                // Ignored until a detail response has arrived.
                if( libraryDetail != null && libraryDetail.getImg_list()!= null ) {
                    LibraryIntroduceActivity.start(activityContext, libraryDetail.getImg_list());
                }
                break;
            case R.id.tv_borrow:
                startActivity(new Intent(activityContext, LibraryBorrowBooksActivity.class));
                break;
            case R.id.tv_return_books:
                // Depends on the text set by loadBorrowStats; before the counts arrive, the text
                // is whatever the layout holds, and this check does not block.
                if ("0".equals(tvReturn.getText().toString())) {
                    postToast("您没有要归还的图书");
                    return;
                }
                LibraryBorrowBooksOrderActivity.start(activityContext, 1);
                break;
        }
    }

    /**
     * 显示选择站点dialog
     */
    private void showChooseSiteDialog(String region, String siteTitle, boolean isShowBtn) {
        // An empty region, which is the first-time case, skips the prefetch; otherwise the current
        // district's sites are fetched without a dialog, so siteList is ready when the site wheel
        // opens.
        if (!TextUtils.isEmpty(region)) {
            String[] regions = region.split("-");
            loadSiteList(regions[0], regions[1], regions[2], null);
        }
        //dialog
        ChooseSiteDialog dialog = new ChooseSiteDialog(activityContext, region, siteTitle, isShowBtn);

        dialog.setOnClickListener(new ChooseSiteDialog.onOnClickListener() {
            @Override
            public void onChooseCity(ChooseSiteDialog dialog) {
                // The region wheels need at least one province, because showPickerDialog reads
                // provinceNames.get(0) straight away.
                if (provinceNames.isEmpty()) {
                    postToast("地区数据加载失败");
                    return;
                }
                showPickerDialog(dialog, true);
            }

            @Override
            public void onChooseSite(ChooseSiteDialog dialog) {
                if (TextUtils.isEmpty(dialog.getCity())) {
                    postToast("请先选择地区");
                    return;
                }
                // With no sites loaded, the sites for the dialog's original region are requested
                // again and the wheel does not open; the user has to tap again after the response
                // arrives.
                if (siteList == null || siteList.size() == 0) {
                    if (!TextUtils.isEmpty(region)) {
                        String[] regions = region.split("-");
                        loadSiteList(regions[0], regions[1], regions[2], null);
                    }
                    return;
                }
                showPickerDialog(dialog, false);
            }

            @Override
            public void onConfirm(ChooseSiteDialog dialog) {
                if (TextUtils.isEmpty(dialog.getCity())) {
                    postToast("请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(dialog.getSite())) {
                    postToast("请选择社区");
                    return;
                }

                // siteId stays 0 when no site title matches; borrowSite is called only when
                // siteList is non-null, otherwise the dialog closes without a request.
                int siteId = 0;
                if (siteList != null) {
                    for (LibraryDetailSiteBean.SiteListBean site : siteList) {
                        if (dialog.getSite().equals(site.getTitle())) {
                            siteId = site.getId();
                            break;
                        }
                    }
                    borrowSite(dialog, siteId);
                }
                // The dialog closes as soon as the request is sent, without waiting for the
                // response; a failure shows up only as a toast.
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * 借阅站点
     */
    private void borrowSite(ChooseSiteDialog dialog, int id) {
        User user = AppPrefs.getUser();

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("userId", user == null ? "" : user.getUser_id());
        params.put("token", user == null ? "" : user.getToken());
        // The id comes from onConfirm and is 0 when the chosen title matched no site.
        params.put("borrow_site_id", id);

        BirdShopApi.getInstance()
                .postOrder(params)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseResponseObserver() {

                    @Override
                    public void onError(Throwable e) {
                        postToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Reloading the detail updates selectedSite and tvSiteName with the newly
                        // chosen site.
                        dialog.dismiss();
                        loadLibraryDetail();
                    }
                });
    }

    /**
     * 显示picker dialog
     */
    private void showPickerDialog(ChooseSiteDialog dialog, boolean chooseCity) {
        // Both modes use one layout; only the wheels for the current mode are made visible below.
        BottomView bottomView = new BottomView(getContext(), R.style.BottomViewTheme_Default, R.layout.view_choose_city);
        bottomView.showBottomView(false);

        View customView = bottomView.getView();
        // In region mode, confirm writes "province-city-district" (for example "P-C-D1") into the
        // dialog, fetches that district's sites with the dialog so the first site is prefilled,
        // and clears the working selection; in site mode it copies the site title. Both modes
        // restore the dialog with normal().
        customView.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (chooseCity) {
                dialog.setCity(String.format(Locale.CHINA, "%s-%s-%s", selectedProvince, selectedCity, selectedDistrict));
                loadSiteList(selectedProvince, selectedCity, selectedDistrict, dialog);
                selectedProvince = "";
                selectedCity = "";
                selectedDistrict = "";
            } else {
                dialog.setSite(selectedSiteName);
                selectedSiteName = "";
            }
            dialog.normal();
            bottomView.dismissBottomView();
        });
        // Cancel drops every working selection so the next picker starts clean.
        customView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dialog.normal();
            selectedProvince = "";
            selectedCity = "";
            selectedDistrict = "";
            selectedSiteName = "";
            bottomView.dismissBottomView();
        });

        WheelPicker picker = customView.findViewById(R.id.picker);
        if (chooseCity) {
            provincePicker = picker;
            cityPicker = customView.findViewById(R.id.picker_city);
            districtPicker = customView.findViewById(R.id.picker_district);

            provincePicker.setVisibility(View.VISIBLE);
            cityPicker.setVisibility(View.VISIBLE);
            districtPicker.setVisibility(View.VISIBLE);

            provincePicker.setCurved(false);
            cityPicker.setCurved(false);
            districtPicker.setCurved(false);

            provincePicker.setVisibleItemCount(6);
            cityPicker.setVisibleItemCount(6);
            districtPicker.setVisibleItemCount(6);

            provincePicker.setOnItemSelectedListener(this);
            cityPicker.setOnItemSelectedListener(this);
            districtPicker.setOnItemSelectedListener(this);

            // The defaults are the first entries, which match the wheels' starting rows, so
            // confirming without scrolling still writes a full region.
            provincePicker.setData(provinceNames);
            selectedProvince = provinceNames.get(0);

            List<String> cities = citiesByProvince.get(selectedProvince);
            if (cities != null && cities.size() > 0) {
                cityPicker.setData(cities);
                selectedCity = cities.get(0);

                List<String> districts = districtsByCity.get(selectedCity);
                if (districts != null && districts.size() > 0) {
                    districtPicker.setData(districts);
                    selectedDistrict = districts.get(0);
                }
            }

        } else {
            sitePicker = picker;
            sitePicker.setVisibility(View.VISIBLE);
            sitePicker.setCurved(false);
            sitePicker.setVisibleItemCount(6);
            sitePicker.setOnItemSelectedListener(this);

            if (siteList != null && siteList.size() > 0) {
                List<String> sites = new ArrayList<>();
                for (LibraryDetailSiteBean.SiteListBean site : siteList) {
                    sites.add(site.getTitle());
                }
                // Likewise, the first site is preselected so confirming without scrolling picks
                // it.
                selectedSiteName = sites.get(0);
                sitePicker.setData(sites);
            }
        }
    }

    /*============================================ 其他方法 =============================================*/
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("公益图书馆");
        titleView.getLeftBackImageTv().setOnClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // A province change cascades: the city wheel gets that province's cities and the district
        // wheel gets the first city's districts, with both selections reset to first entries. For
        // example, picking P with cities [C, E] and C's districts [D1, D2] gives selectedCity C
        // and selectedDistrict D1.
        if (picker == provincePicker) {
            selectedProvince = data.toString();

            List<String> cities = citiesByProvince.get(selectedProvince);
            if (cities != null && cities.size() > 0) {
                cityPicker.setData(cities);
                selectedCity = cities.get(0);

                List<String> districts = districtsByCity.get(selectedCity);
                if (districts != null && districts.size() > 0) {
                    selectedDistrict = districts.get(0);
                    districtPicker.setData(districts);
                } else {
                    selectedDistrict = "";
                    // An empty list keeps the district wheel from still showing the previous
                    // province's names.
                    districtPicker.setData(new ArrayList<>());
                }
            } else {
                selectedCity = "";
                selectedDistrict = "";
                cityPicker.setData(new ArrayList<>());
                districtPicker.setData(new ArrayList<>());
            }
            cityPicker.setSelectedItemPosition(0);

        } else if (picker == cityPicker) {
            selectedCity = data.toString();

            List<String> districts = districtsByCity.get(selectedCity);
            if (districts != null && districts.size() > 0) {
                selectedDistrict = districts.get(0);
                districtPicker.setData(districts);
            } else {
                selectedDistrict = "";
                districtPicker.setData(new ArrayList<>());
            }
        } else if (picker == districtPicker) {
            selectedDistrict = data.toString();
            // District and site choices do not cascade, so they return before the district wheel
            // is reset.
            return;
        } else {
            if (picker == sitePicker) {
                selectedSiteName = data.toString();
            }
            return;
        }

        // Reached only after a province or city change, so the district wheel starts at the top of
        // its new list.
        districtPicker.setSelectedItemPosition(0);
    }

    /**
     * 刷新页面
     */
    @Subscriber(tag = "refresh_library_index")
    private void refresh(Message msg) {
        // Posted under tag "refresh_library_index"; reloads detail and counts but not the region
        // tree, which is kept from the first load.
        loadLibraryDetail();
        loadBorrowStats();
    }

    /**
     * 登录状态
     */
    @Subscriber(tag = "login_status")
    private void loginStatus(Message msg) {
        // Only a message with what equal to 1 reloads; any other value is ignored.
        if (msg.what == 1) {
            loadLibraryDetail();
            loadBorrowStats();
        }
    }
}
