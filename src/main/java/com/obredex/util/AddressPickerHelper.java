/*
 * Shows a bottom dialog with three linked wheels for province, city and district, and reports the
 * confirmed choice through AddressCallback. showPicker reads the cached province tree from
 * AppPrefs and decides whether it can be used or must be fetched again. buildAddressMaps flattens
 * the tree into name lists keyed by parent name. setupPickers fills the wheels and applies any
 * preselected names. onItemSelected keeps the lower wheels consistent while the user scrolls. The
 * single shared instance keeps the views, maps and selected names in fields, and each showPicker
 * call overwrites them.
 */
package com.obredex.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.blankj.utilcode.util.TimeUtils;
import com.obredex.R;
import com.obredex.entity.address.AllAddressBean;
import com.obredex.entity.address.AreaBean;
import com.obredex.entity.address.CityBean;
import com.obredex.entity.address.ProvinceBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.method.BaseApi;
import com.obredex.widget.BottomView;
import com.obredex.widget.dialog.MProgressWheel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressPickerHelper implements WheelPicker.OnItemSelectedListener {

    private BottomView bottomView;
    private WheelPicker provincePicker, cityPicker, areaPicker;
    private List<ProvinceBean> provinces;
    private List<String> provinceNames = new ArrayList<>();
    /**
     * Keyed by province name; the value is that province's city names in server order.
     */
    private Map<String, List<String>> cityMap = new HashMap<>();
    /**
     * Keyed by city name alone, not by province and city, so a later city with the same name
     * replaces the earlier entry when the maps are built.
     */
    private Map<String, List<String>> areaMap = new HashMap<>();

    /**
     * These three names are what the confirm button reports; they start from the caller's values
     * and are then changed by setupPickers defaults and by wheel scrolling.
     */
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedArea = "";


    private static volatile AddressPickerHelper instance;


    private AddressPickerHelper() {

    }


    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check inside the lock stops two threads from each creating
     * one.
     */
    public static AddressPickerHelper getInstance() {
        if (instance == null) {
            synchronized (AddressPickerHelper.class) {
                if (instance == null) {
                    instance = new AddressPickerHelper();
                }
            }
        }
        return instance;
    }


    /**
     * 显示地址选择器
     * @param context   上下文
     * @param province  已选省
     * @param city      已选市
     * @param area      已选区
     */
    public void showPicker(Context context, String province, String city, String area,AddressCallback callback) {
        // 传入已选省市区
        this.selectedProvince = province;
        // Empty strings mean "nothing preselected"; setupPickers then falls back to the first
        // entry of each list.
        this.selectedCity = city;
        this.selectedArea = area;

        //先拿缓存的地址信息
        provinces = AppPrefs.getAddressList();
        long lastUpdateTime = AppPrefs.getAddressUpdateTime();

        // The dialog is shown before any data is ready, and the progress wheel stays visible until
        // setupPickers hides it.
        bottomView = new BottomView(context, R.style.InputInfoDialog, R.layout.dlg_address_picker);
        bottomView.setHeight(300); // 高度
        bottomView.showBottomView(true);
        View contentView = bottomView.getView();

        MProgressWheel uiProgress = contentView.findViewById(R.id.pb);
        provincePicker = contentView.findViewById(R.id.provincePicker);
        cityPicker = contentView.findViewById(R.id.cityPicker);
        areaPicker = contentView.findViewById(R.id.areaPicker);


        //取消
        contentView.findViewById(R.id.tvCancel).setOnClickListener((view)->{
            onCancelClick(view);
        });
        //确定
        contentView.findViewById(R.id.tvConfirm).setOnClickListener((view)->{
            onConfirmClick(callback,view);
        });

        // 缓存为空或超过6天则重新加载
        long daysBetween = TimeUtils.getTimeSpan(System.currentTimeMillis(), lastUpdateTime, 86400000);

        if (StringUtils.isEmptyList(provinces) || daysBetween > 6) {
            // 从网络加载地址数据
            loadAddressData(context,uiProgress);
        } else {
            // 直接用缓存地址数据
            buildAddressMaps();
            // 设置选择器
            setupPickers(uiProgress);
        }

    }


    /**
     * 加载网络数据
     * @param context    上下文
     * @param uiProgress 加载进度条
     */
    private void loadAddressData(Context context,MProgressWheel uiProgress) {
        // The request runs on the IO scheduler, and results are delivered on the main thread
        // because onNext touches the wheel and progress views.
        BaseApi.getNetworkService().getAllAddress()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //加载数据进度条
                    uiProgress.setVisibility(View.VISIBLE);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllAddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AllAddressBean allAddressBean) {
                        if (allAddressBean != null) {
                            provinces = allAddressBean.getProvince();

                            //保存省市地址列表
                            AppPrefs.saveAddressList(provinces);
                            // Storing the fetch time makes the next showPicker within six days
                            // take the cached branch.
                            AppPrefs.saveAddressUpdateTime(System.currentTimeMillis());

                            // 构建数据映射
                            buildAddressMaps();
                            // 设置选择器
                            setupPickers(uiProgress);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(context, "地址信息获取失败，请重试");
                        // Closing the dialog on failure means the user is not left looking at a
                        // spinner that will never finish.
                        bottomView.dismissBottomView();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }



    /**
     * 构建省市区映射
     */
    private void buildAddressMaps(){
        // The maps are fields of the shared instance, so they are cleared first to drop entries
        // from an earlier call.
        provinceNames.clear();
        cityMap.clear();
        areaMap.clear();
        // Null lists at any level are treated as empty, so a province with no cities still gets an
        // empty city list in cityMap.
        List<ProvinceBean> provinces = this.provinces == null ? new ArrayList<>() : this.provinces;
        for (ProvinceBean p : provinces) {
            // 省名称列表
            provinceNames.add(p.getProvince());
            List<String> cities = new ArrayList<>();
            List<CityBean> cityList = p.getCities() == null ? new ArrayList<>() : p.getCities();
            for (CityBean c : cityList) {
                //市名称列表
                cities.add(c.getCity());
                List<AreaBean> areaList = c.getAreas() == null ? new ArrayList<>() : c.getAreas();
                List<String> areas = new ArrayList<>();
                for (AreaBean a : areaList) {
                    //区域名称列表
                    areas.add(a.getArea());
                }
                //城市对应的区域名称列表
                areaMap.put(c.getCity(), areas);
            }
            //省份对应的城市名称列表
            cityMap.put(p.getProvince(), cities);
        }

    }

    private void onCancelClick(View view) {
        bottomView.dismissBottomView();
    }

    private void onConfirmClick(AddressCallback callback, View view) {
        if (callback != null) {
            callback.onAddressSelected(selectedProvince, selectedCity, selectedArea);
        }
        bottomView.dismissBottomView();
    }

    private void setupPickers(MProgressWheel uiProgress) {
        // 配置 Picker
        provincePicker.setCurved(false);
        cityPicker.setCurved(false);
        areaPicker.setCurved(false);
        provincePicker.setVisibleItemCount(6);
        cityPicker.setVisibleItemCount(6);
        areaPicker.setVisibleItemCount(6);
        provincePicker.setOnItemSelectedListener(this);
        cityPicker.setOnItemSelectedListener(this);
        areaPicker.setOnItemSelectedListener(this);

        // 填充省份
        provincePicker.setData(provinceNames);
        // 默认选中已选省
        int selProvIndex=0;
        // An empty province name selects the first province and stores its name, so the city
        // lookup below has a key to use.
        if(TextUtils.isEmpty(selectedProvince)){
            selectedProvince = provinceNames.get(selProvIndex);
        }else{
            //指定省的位置
            selProvIndex=provinceNames.indexOf(selectedProvince);
        }

        // 填充城市
        List<String> cities = cityMap.get(selectedProvince);
        int selCityIndex=0;
        int selAreaIndex=0;
        // Both lower wheels are filled only when the chosen province has cities; otherwise they
        // are set to empty lists.
        if (cities != null && cities.size()>0) {
            cityPicker.setData(cities);
            if(TextUtils.isEmpty(selectedCity)){
                // 默认选第一个城市
                selectedCity = cities.get(selCityIndex);

            }else{
                //指定城市的位置
                selCityIndex = cities.indexOf(selectedCity);
            }

            // 填充地区
            List<String> areas = areaMap.get(selectedCity);
            if ( areas != null && areas.size()>0) {
                areaPicker.setData(areas);
                if(!TextUtils.isEmpty(selectedArea)){
                    //指定区域的位置
                    selAreaIndex = areas.indexOf(selectedArea);
                }else{
                    // 默认选第一个地区
                    selectedArea = areas.get(selAreaIndex);
                }
            } else {
                areaPicker.setData(new ArrayList<>());
            }
        } else {
            cityPicker.setData(new ArrayList<>());
            areaPicker.setData(new ArrayList<>());
        }
        // Positions are applied only after every wheel has its data, so each index refers to the
        // list now on that wheel.
        provincePicker.setSelectedItemPosition(selProvIndex);
        cityPicker.setSelectedItemPosition(selCityIndex);
        areaPicker.setSelectedItemPosition(selAreaIndex);

        //加载进度条隐藏，选择器显示
        uiProgress.setVisibility(View.GONE);
        provincePicker.setVisibility(View.VISIBLE);
        cityPicker.setVisibility(View.VISIBLE);
        areaPicker.setVisibility(View.VISIBLE);

    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // A province change resets the whole chain below it; for example, picking a new province
        // selects its first city and that city's first district, or empty strings where a list is
        // empty.
        if (picker == provincePicker) {
            // 省份改变时更新城市列表、联动更新区域列表
            selectedProvince = data.toString();
            List<String> cities = cityMap.get(selectedProvince);
            if (cities != null && cities.size() > 0) {
                cityPicker.setData(cities);
                selectedCity =  cities.get(0);
                List<String> areas = areaMap.get(selectedCity);
                if ( areas != null && areas.size()>0) {
                    selectedArea = areas.get(0);
                    areaPicker.setData(areas);
                } else {
                    selectedArea = "";
                    areaPicker.setData(new ArrayList<>());
                }
            } else {
                selectedCity = "";
                selectedArea = "";
                cityPicker.setData(new ArrayList<>());
                areaPicker.setData(new ArrayList<>());
            }
            // The wheel is moved back to 0 so the visible city matches selectedCity, which was
            // just set to the first entry.
            cityPicker.setSelectedItemPosition(0);

        } else if (picker == cityPicker) {
            // 市改变时更新区域列表
            selectedCity = data.toString();
            List<String> areas = areaMap.get(selectedCity);
            if (areas != null && areas.size() > 0) {
                selectedArea =  areas.get(0);
                areaPicker.setData(areas);
            } else {
                selectedArea = "";
                areaPicker.setData(new ArrayList<>());
            }

        } else {
            // A district pick only records the name; the early return skips the reset below, which
            // would move the wheel away from what the user just chose.
            if (picker == areaPicker) {
                //区域改变
                selectedArea = data.toString();
            }
            return;
        }

        // This runs for province and city changes so the district wheel shows the first district,
        // matching selectedArea.
        areaPicker.setSelectedItemPosition(0);
    }


    /**
     * Receives the three names held at the moment confirm is tapped; any of them may be empty when
     * the data had no entries at that level.
     */
    public interface AddressCallback {
        /**
         * 地址选择结果回调
         * @param province    已选省
         * @param city        已选市
         * @param area        已选区
         */
        void onAddressSelected(String province, String city, String area);
    }
}
