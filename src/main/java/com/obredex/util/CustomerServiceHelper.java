/*
 * Starts a Sobot chat with the user's id, nickname, phone and face filled in, and ends the session
 * on logout. The two-argument form does the work; the one-argument form reads the stored user at
 * call time. All methods are static and the class holds no state.
 */
package com.obredex.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.obredex.entity.db.User;
import com.obredex.manager.AppPrefs;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;

/**
 * Opens customer service (the Sobot chat) for the signed-in user, styled by initSobotUIConfig, and
 * ends its session on logout.
 * Called statically and through its single instance, under the names instance, INSTANCE and
 * Companion.
 */
public class CustomerServiceHelper {

    public static final CustomerServiceHelper instance = new CustomerServiceHelper();
    public static final CustomerServiceHelper INSTANCE = instance;
    public static final CustomerServiceHelper Companion = instance;

    public static void openCustomerService(Context context, User user) {
        // The UI configuration is applied before every start, so the chat is styled even when
        // opened first.
        ExtFunUtilKt.initSobotUIConfig();
        Information information = new Information();
        // With a null user the chat starts with an empty Information, carrying no partner id or
        // profile.
        if (user != null) {
            information.setPartnerid(user.getUser_id());
            information.setUser_nick(user.getNickname());
            information.setUser_tels(user.getUser_phone());
            information.setFace(user.getFace());
        }
        SobotApi.startSobotChat(context, information);
    }

    public static void openCustomerService(Context context) {
        openCustomerService(context, AppPrefs.getUser());
    }

    /** Ends the user's service session on logout. */
    public static void logoutCustomerService() {
        // Utils.getApp supplies the application context, so logout needs no Context from the
        // caller.
        SobotApi.exitSobotChat(Utils.getApp());
    }
}
