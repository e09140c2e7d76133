/*
 * Opens driving directions to a latitude and longitude in an installed map app. navigate checks
 * for the Baidu and Amap packages. If both are installed it shows a bottom sheet to choose one; if
 * only one is installed it opens that app directly; if neither is, it posts a toast. Baidu starts
 * from a parsed intent: URI, while Amap goes through NavigateToAmapAction run by
 * AppExtKt.runSafely.
 */
package com.obredex.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.widget.BottomView;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class MapNavigator {

    // 检查地图应用是否安装
    private static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Each call fetches the whole installed-package list and copies out the names before
        // searching. Because of short-circuiting, navigate makes two such queries when both apps
        // are present and three otherwise.
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);

        List<String> pName = new ArrayList<>();
        // A null package list leaves pName empty, so the result is false.
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                pName.add(packageInfoList.get(i).packageName);
            }
        }
        return pName.contains(packageName);
    }

    // 打开百度地图的逻辑
    private static void openBaiduMap(BaseActivity baseActivity, double targetLatitude, double targetLongitude, String endName) {
        try {
            // The destination name is URI-encoded so characters such as "|" or "&" cannot break
            // the query. coord_type=gcj02 declares which coordinate system the latitude and
            // longitude use.
            String uriString = "intent://map/direction?destination=latlng:" + targetLatitude + "," + targetLongitude +
                    "|name:" + Uri.encode(endName) + "&mode=driving&coord_type=gcj02" + "&src=com.obredex" + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
            // Intent.getIntent turns the intent: URI into an Intent with the bdapp scheme and the
            // Baidu package. A malformed URI is caught and ignored, and no app opens.
            Intent intent = Intent.getIntent(uriString);
            baseActivity.startActivity(intent);
        } catch (URISyntaxException e) {
        }
    }

    // 打开高德地图的逻辑
    private static void openAmap(BaseActivity baseActivity, double targetLatitude, double targetLongitude, String endName) {
        // The Amap launch is packed into a Function0 and handed to AppExtKt.runSafely rather than
        // started here.
        AppExtKt.runSafely(new NavigateToAmapAction(baseActivity, targetLatitude, targetLongitude, endName));
    }

    // 根据已安装的地图应用进行导航
    public static void navigate(BaseActivity baseActivity, double targetLatitude, double targetLongitude, String endName) {
        // The both-installed case must come first; otherwise the single-app branches would bypass
        // the chooser.
        if (isPackageInstalled(baseActivity, "com.baidu.BaiduMap") && isPackageInstalled(baseActivity, "com.autonavi.minimap")) {
            showMapChooser(baseActivity, targetLatitude, targetLongitude, endName);
        } else if (isPackageInstalled(baseActivity, "com.baidu.BaiduMap")) {
            openBaiduMap(baseActivity, targetLatitude, targetLongitude, endName);
        } else if (isPackageInstalled(baseActivity, "com.autonavi.minimap")) {
            openAmap(baseActivity, targetLatitude, targetLongitude, endName);
        } else {
            baseActivity.postToast("没有可用的地图导航！");
        }
    }

    private static void showMapChooser(BaseActivity baseActivity, double targetLatitude, double targetLongitude, String endName) {
        BottomView mBottomView = new BottomView(baseActivity, R.style.BottomViewTheme_Defalut, R.layout.layout_bottom_view);
        mBottomView.showBottomView(true);
        View contentView = mBottomView.getView();
        // text2 is labelled for Baidu and text1 for Amap.
        TextView baiduMapText = contentView.findViewById(R.id.text2);
        TextView amapText = contentView.findViewById(R.id.text1);
        baiduMapText.setText("百度地图");
        amapText.setText("高德地图");
        baiduMapText.setOnClickListener(v -> {
            // The sheet is dismissed before the map app is launched.
            mBottomView.dismissBottomView();
            openBaiduMap(baseActivity, targetLatitude, targetLongitude, endName);
        });
        amapText.setOnClickListener(v -> {
            mBottomView.dismissBottomView();
            openAmap(baseActivity, targetLatitude, targetLongitude, endName);
        });
        // Cancel only dismisses the sheet and opens no app.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> mBottomView.dismissBottomView());
    }
}
