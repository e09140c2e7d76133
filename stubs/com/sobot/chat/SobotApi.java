// Stand-in for the Sobot customer-service SDK's SobotApi (com.sobot.chat), which no registry serves. The
// real SDK opens its own chat screen for the user and keeps the session until exitSobotChat; this
// stand-in has no service to talk to, so it only keeps the session (the user it was opened for).
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;

public class SobotApi {
    private static Information session;

    public static void startSobotChat(Context context, Information information) {
        session = information;
    }

    public static void exitSobotChat(Context context) {
        session = null;
    }

    /** The user of the open session, or null when none is open. */
    public static Information getSession() {
        return session;
    }
}
