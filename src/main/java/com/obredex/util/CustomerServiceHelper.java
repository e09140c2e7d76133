package com.obredex.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obredex.R;
import com.obredex.entity.db.User;

/**
 * Opens customer service for the signed-in user. The chat SDK is not in this build, so the
 * service line is offered in the dialler instead.
 * Called statically and through its single instance, under the names instance, INSTANCE and
 * Companion.
 */
public class CustomerServiceHelper {

    public static final CustomerServiceHelper instance = new CustomerServiceHelper();
    public static final CustomerServiceHelper INSTANCE = instance;
    public static final CustomerServiceHelper Companion = instance;

    public static void openCustomerService(Context context, User user) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + context.getString(R.string.customer_phone)));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openCustomerService(Context context) {
        openCustomerService(context, null);
    }

    /** Ends the user's service session on logout; the dialler keeps none. */
    public static void logoutCustomerService() {
    }
}
