/*
 * Fetches the popup list for a page and shows the popups one after another on the given activity,
 * and maps popup paths to screens. currentIndex is shared static state: loadAndShowPopups resets
 * it to 0, and showCurrentPopup reads it, shows that entry and advances it. Each dialog's dismiss
 * listener starts the next round through showPopupList until the index passes the end. For
 * example, with three entries the index goes 0, 1, 2, 3, and the third dismissal stops at 3.
 */
package com.obredex.util;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.login.LoginActivity;
import com.obredex.entity.remote.response.PopupListBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.widget.dialog.PopupDialog;

import java.util.List;

public class PopupUtils {

    static int currentIndex = 0;

    public static void loadAndShowPopups(BaseActivity currentActivity, String pageCode) {
        // 调用接口获取弹窗列表
        ApiRepository.getInstance().fetchPopupList(currentActivity, pageCode, dataList -> {
            // An empty or null list, or an activity that is already finishing, shows nothing and
            // leaves currentIndex unchanged.
            if (dataList != null && dataList.size() != 0 && !currentActivity.isFinishing()) {
                currentIndex = 0;
                showPopupList(dataList, currentActivity);
            }
        });
    }

    // 显示当前下标的弹窗，关闭后继续显示下一个
    static kotlin.Unit showCurrentPopup(List<PopupListBean> popupList, BaseActivity currentActivity) {
        PopupListBean bean = popupList.get(currentIndex);
        if (TextUtils.isEmpty(bean.getImg())) {
            // An entry without an image is not shown, and currentIndex is not advanced; returning
            // null satisfies the kotlin.Unit return type.
            return null;
        }
        PopupDialog dialog = new PopupDialog(currentActivity, bean.getImg(), bean.getAndroid_path());
        // A tap reports the click with this entry's id; bean is captured per dialog, so a later
        // index change does not affect it.
        dialog.setOnClickListener(() -> ApiRepository.getInstance().reportPopupClick(currentActivity, bean.getId()));
        dialog.setOnDismissListener(dialogInterface -> {
            if (currentIndex >= popupList.size()) {
                return;
            }
            showPopupList(popupList, currentActivity);
        });
        dialog.show();
        // The index is advanced after show, so when this dialog is dismissed it already points at
        // the next entry.
        currentIndex++;
        return null;
    }

    static void showPopupList(List<PopupListBean> popupList, BaseActivity currentActivity) {
        AppExtKt.runSafely(new ImageListAction(popupList, currentActivity));
    }


    public static void navigateByPath(String path, BaseActivity currentActivity) {
        // 根据路径跳转，支持Router跳转或特定页面跳转
        if ("/pages/pintuan/list/list".equals(path)) {
            // 对于特定路径，使用 ARouter 路由
            ARouter.getInstance().build("/basics/path/spell_group_path")
                    .navigation(currentActivity, new LoginNavigationCallback());
        } else if ("/pages/kanjia/kanjiaye/kanjiaye".equals(path)) {
            // 对于特定路径，使用 ARouter 路由
            ARouter.getInstance().build("/basics/path/bargain_index_path")
                    .navigation(currentActivity, new LoginNavigationCallback());
        } else {
            // 对于其他路径，使用 UrlRouter 进行跳转
            if (AppPrefs.getUser() != null) {
                // 用户已登录，打开对应页面
                UrlRouter.INSTANCE.openPath(currentActivity, path, null);
            } else {
                // 用户未登录，提示用户先登录
                ToastUtils.showToast(currentActivity, "请先登录");
                // Other paths need a logged-in user; without one the user sees a toast and the
                // login screen instead of the target page.
                currentActivity.startActivity(new Intent(currentActivity, LoginActivity.class));
            }
        }
    }
}
