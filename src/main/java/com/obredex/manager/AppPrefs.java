/*
 * Static accessors over several private SharedPreferences files of the app context, each call
 * fetching its file afresh and reading or writing one key. Objects are stored as Gson JSON strings
 * and parsed back, with an absent or empty string read as nothing stored, giving null or, for the
 * address list, an empty list. Writes use apply(), so later reads in the same process see the
 * value at once while the disk write finishes in the background; saveUser alone writes with
 * commit(). Several groups share a file, so a method that clears a file also drops every other key
 * kept in it, for example clearUser on user_file.
 */
package com.obredex.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.address.ProvinceBean;
import com.obredex.entity.db.User;
import com.obredex.entity.local.ChooseHistoryBean;
import com.obredex.entity.local.TestPowerBean;
import com.obredex.entity.local.UserCenterInfo;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.MerchantListBean;
import com.obredex.entity.remote.response.StudyListSortBean;
import com.obredex.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and the class holds no fields, so every value lives only in the
 * preference files and nothing is cached between calls.
 */
public class AppPrefs {

    /**
     * 应用版本号
     */
    public static void saveAppVersion(int version) {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("simple", Context.MODE_PRIVATE);
        preferences.edit().putInt("app_version", version).apply();
    }


    public static int getAppVersion() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("simple", Context.MODE_PRIVATE);
        // Returns 0 when no version has been saved yet.
        return preferences.getInt("app_version", 0);
    }


    /**
     * 微信登录授权
     */

    public static void setWxAuthorized() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("wx_authorization", Context.MODE_PRIVATE);
        // Only ever set to true; clearWechatBindIntent removes it.
        sp.edit().putBoolean("wx_authorization",true).apply();
    }

    public static boolean isWxAuthorized() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("wx_authorization", Context.MODE_PRIVATE);
        // Reads false until setWxAuthorized runs, and false again after clearWechatBindIntent
        // removes the key.
        return sp.getBoolean("wx_authorization",false);
    }

    /**
     * Forgets a WeChat authorization left over from the last run, so binding starts afresh.
     */
    public static void clearWechatBindIntent() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("wx_authorization", Context.MODE_PRIVATE);
        sp.edit().remove("wx_authorization").apply();
    }

    /**
     * Forgets the WeChat union id kept for binding a phone number.
     */
    public static void clearUnionId() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("wx_authorization", Context.MODE_PRIVATE);
        // union_id shares the wx_authorization file but is removed on its own;
        // clearWechatBindIntent leaves it in place, and this method leaves the authorization flag.
        sp.edit().remove("union_id").apply();
    }


    /**
     * 第一次启动app
     */
    public static void markFirstLaunchDone() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("book", Context.MODE_PRIVATE);
        // Any stored value other than 0 counts as launched before, since isFirstLaunch compares
        // only against 0.
        sp.edit().putInt("is_first_launch", 1).apply();
    }

    public static boolean isFirstLaunch() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("book", Context.MODE_PRIVATE);
        // The default of 0 makes a fresh install with no key report true until markFirstLaunchDone
        // has run.
        return sp.getInt("is_first_launch", 0) == 0;
    }

    /**
     * SharePreferences(book文件)
     */


    public static void saveBookAddress(String address) {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("book", Context.MODE_PRIVATE);
        sp.edit().putString("address", address).apply();
    }

    public static String getBookAddress() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("book", Context.MODE_PRIVATE);
        // Key "address" in the book file holds the stored value; the variable keeps either that
        // value or the fallback below.
        String registrationID = sp.getString("address", "");
        if (TextUtils.isEmpty(registrationID)) {
            // When nothing non-empty is stored, the push SDK's client id is returned instead. It
            // is not saved back, so each such call asks the push SDK again.
            registrationID = PushManager.getInstance().getClientid(ObreDexApplication.getAppContext());
        }
        return registrationID;
    }

    public static void saveBookValue(String key, String value) {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("book", Context.MODE_PRIVATE);
        // Generic writer into the book file; the key shares that namespace with "address" and the
        // other book keys, so passing one of those names overwrites their value.
        sp.edit().putString(key, value).apply();
    }

    public static String getBookValue(String key) {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("book", Context.MODE_PRIVATE);
        // Returns "" rather than null when the key is absent.
        return sp.getString(key, "");
    }


    public static void saveServiceAgreementVersion() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("book", Context.MODE_PRIVATE);
        // Takes no argument and always writes 361, so the stored value is either 0 (never saved)
        // or 361.
        sp.edit().putInt("is_service_agreement_version", 361).apply();
    }

    public static int getServiceAgreementVersion() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("book", Context.MODE_PRIVATE);
        return sp.getInt("is_service_agreement_version", 0);
    }

    public static void setOrderChooseSignIn(boolean isChooseSignIn) {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("book", Context.MODE_PRIVATE);
        sp.edit().putBoolean("is_order_choose_sign_in", isChooseSignIn).apply();
    }

    public static boolean isOrderChooseSignIn() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("book", Context.MODE_PRIVATE);
        // False until setOrderChooseSignIn(true) is called.
        return sp.getBoolean("is_order_choose_sign_in", false);
    }

    /**
     * SharePreferences(address 文件)
     */
    /**
     * 选择收货地址信息列表
     */
    public static List<ProvinceBean> getAddressList() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("address", Context.MODE_PRIVATE);
        String address = sp.getString("address", "");
        // A missing or empty entry yields a new empty list. Saving a null list instead writes the
        // JSON text null, which Gson parses back to null, not to an empty list.
        if (TextUtils.isEmpty(address)) {
            return new ArrayList<>();
        } else {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ProvinceBean elements instead of plain maps.
            return gson.fromJson(address, new TypeToken<List<ProvinceBean>>() {
            }.getType());
        }
    }

    public static void saveAddressList(List<ProvinceBean> provinceBeanList) {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("address", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        sp.edit().putString("address", gson.toJson(provinceBeanList)).apply();
    }

    /**
     * 上次更新地址的时间
     */
    public static long getAddressUpdateTime() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("address", Context.MODE_PRIVATE);
        // 0L means the time was never saved.
        return sp.getLong("address_update_time", 0L);
    }

    public static void saveAddressUpdateTime(long value) {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("address", Context.MODE_PRIVATE);
        sp.edit().putLong("address_update_time", value).apply();
    }

    public static void clearAddress() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("address", Context.MODE_PRIVATE);
        // Writes "" rather than removing the key; getAddressList reads "" as an empty list. The
        // update time and the store address in the same file are left untouched.
        preferences.edit().putString("address", "").apply();
    }
    /**
     * 门店地址
     */
    public static MerchantListBean getStoreAddress() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("address", Context.MODE_PRIVATE);
        String address = preferences.getString("store_address", "");
        if (TextUtils.isEmpty(address)) {
            // Null means no store was ever saved.
            return null;
        } else {
            Gson gson = new Gson();
            return gson.fromJson(address, MerchantListBean.class);
        }
    }

    public static void saveStoreAddress(MerchantListBean merchantListBean) {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("address", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        preferences.edit().putString("store_address", gson.toJson(merchantListBean)).apply();
    }
    /**
     * SharePreferences(user_file 文件)
     */
    @SuppressLint("ApplySharedPref")
    public static void saveUser(User user) {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("user_file", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // commit() writes to disk on the calling thread before returning; its success flag is
        // ignored. The annotation above silences lint's advice to use apply().
        preferences.edit().putString("user_key", gson.toJson(user)).commit();
    }

    public static User getUser() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("user_file", Context.MODE_PRIVATE);
        String result = preferences.getString("user_key", null);
        // The null default and isEmpty together cover both a missing key and a stored empty
        // string.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        return new Gson().fromJson(result, User.class);
    }

    public static void clearUser() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("user_file", Context.MODE_PRIVATE);
        // clear() wipes the whole user_file, so the card bean and baby info saved there are
        // removed along with the user.
        preferences.edit().clear().apply();
    }

    public static void saveChooseHistory(ChooseHistoryBean chooseHistoryBean) {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("choose_history_file", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        preferences.edit().putString("choose_history_key", gson.toJson(chooseHistoryBean)).apply();
    }

    public static ChooseHistoryBean getChooseHistory() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("choose_history_file", Context.MODE_PRIVATE);
        String result = preferences.getString("choose_history_key", null);
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        return new Gson().fromJson(result, ChooseHistoryBean.class);
    }
    public static void saveCardBean(UserCenterInfo cardBean) {
        // A null card is ignored and the previous value stays, whereas saveBabyInfo with null
        // would store the JSON text null.
        if (cardBean == null) {
            return;
        }
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("user_file", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        preferences.edit().putString("card_bean", gson.toJson(cardBean)).apply();
    }

    public static UserCenterInfo getCardBean() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("user_file", Context.MODE_PRIVATE);
        String result = preferences.getString("card_bean", null);
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        return new Gson().fromJson(result, UserCenterInfo.class);
    }

    /**
     * 宝宝信息
     */
    public static void saveBabyInfo(BabyInfoBean babyInfoBean) {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("user_file", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        preferences.edit().putString("baby_info", gson.toJson(babyInfoBean)).apply();
    }

    public static BabyInfoBean getBabyInfo() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("user_file", Context.MODE_PRIVATE);
        // The "" default and the "" written by clearBabyInfo both make this return null.
        String result = preferences.getString("baby_info", "");
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        return new Gson().fromJson(result, BabyInfoBean.class);
    }

    public static void clearBabyInfo() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("user_file", Context.MODE_PRIVATE);
        preferences.edit().putString("baby_info", "").apply();
    }

    /**
     * SharePreferences(start_file 文件)
     */
    public static String getStartKey() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("start_file", Context.MODE_PRIVATE);
        String value = sp.getString("start_key", null);
        return StringUtils.nullToEmpty(value);
    }

    public static void clearStart() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("start_file", Context.MODE_PRIVATE);
        // Removes every key in start_file, including start_key read above.
        preferences.edit().clear().apply();
    }

    /**
     * 测试专用
     */
    public static void setTestPower(boolean isTest) {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("test_power", Context.MODE_PRIVATE);
        // The test_power file also holds the current power list, the TestPowerBean under key
        // "test_power" and the data-gathering flag.
        sp.edit().putBoolean("is_test_power", isTest).apply();
    }

    public static boolean isTestPower() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("test_power", Context.MODE_PRIVATE);
        return sp.getBoolean("is_test_power", false);
    }
    /**
     * 当前权限
     */
    public static void saveCurrentPower(List<String> scanList) {

        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("test_power", Context.MODE_PRIVATE);
        // The list is stored as a JSON array; WeChatShareHelper reads it back and uses the second
        // entry when the list has exactly two.
        preferences.edit().putString("current_power", new Gson().toJson(scanList)).apply();
    }

    public static List<String> getCurrentPower() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("test_power", Context.MODE_PRIVATE);
        String power = preferences.getString("current_power", "");
        if (TextUtils.isEmpty(power)) {
            // Returns null, not an empty list, when nothing has been saved.
            return null;
        }
        return new Gson().fromJson(power, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void saveTestPowerBean(TestPowerBean powerBeans) {

        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("test_power", Context.MODE_PRIVATE);
        // The key "test_power" matches the file name but is a separate entry from the
        // is_test_power boolean.
        preferences.edit().putString("test_power", new Gson().toJson(powerBeans)).apply();
    }

    public static TestPowerBean getTestPowerBean() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("test_power", Context.MODE_PRIVATE);
        String power = preferences.getString("test_power", "");
        if (TextUtils.isEmpty(power)) {
            return null;
        }
        return new Gson().fromJson(power, TestPowerBean.class);
    }

    /**
     * 红点提示
     */
    public static void setDotTip() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("rest_assured_borrow", Context.MODE_PRIVATE);
        // Both tip flags are only ever set to true; no method in this class resets them.
        sp.edit().putBoolean("dot_tip", true).apply();
    }

    public static boolean isDotTip() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("rest_assured_borrow", Context.MODE_PRIVATE);
        return sp.getBoolean("dot_tip", false);
    }

    public static void setDotTipCard() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("rest_assured_borrow", Context.MODE_PRIVATE);
        sp.edit().putBoolean("dot_tip_card", true).apply();
    }

    public static boolean isDotTipCard() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("rest_assured_borrow", Context.MODE_PRIVATE);
        return sp.getBoolean("dot_tip_card", false);
    }
    /**
     * 清除书本数据
     */
    public static void clearBook() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("book_file", Context.MODE_PRIVATE);
        // Clears the file named "book_file", which is a separate file from "book", so the book
        // address, first-launch marker and agreement version are not affected.
        preferences.edit().clear().apply();
    }

    /**
     * 是否已经激活数据采集权限
     */
    public static void setAppActivateGather(boolean isActivateGather) {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("test_power",
                Context.MODE_PRIVATE);
        // Kept in the test_power file next to the test flags, so it defaults to false on a fresh
        // install.
        preferences.edit().putBoolean("app_activate_gather", isActivateGather).apply();
    }

    public static boolean isAppActivateGather() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("test_power",
                Context.MODE_PRIVATE);
        return preferences.getBoolean("app_activate_gather", false);
    }

    /**
     * 学习列表排序文件
     */
    public static void saveSortBean(StudyListSortBean studyListSortBean) {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("study_file", Context.MODE_PRIVATE);
        // study_file holds both the sort bean and the sort position.
        sp.edit().putString("sort_bean", new Gson().toJson(studyListSortBean)).apply();
    }

    public static StudyListSortBean getSortBean() {
        SharedPreferences sp = ObreDexApplication.getAppContext().getSharedPreferences("study_file", Context.MODE_PRIVATE);
        String jsonString = sp.getString("sort_bean", "");
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        return new Gson().fromJson(jsonString, StudyListSortBean.class);
    }

    public static void saveSortPosition(int position) {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("study_file", Context.MODE_PRIVATE);
        preferences.edit().putInt("sort_position", position).apply();
    }

    public static int getSortPosition() {
        SharedPreferences preferences = ObreDexApplication.getAppContext().getSharedPreferences("study_file", Context.MODE_PRIVATE);
        // Returns -1 when nothing has been saved, a value that no list index takes.
        int result = preferences.getInt("sort_position", -1);
        return result;
    }
}
