/*
 * Resizes and positions the activity's window as a dialog when the login page config asks for a
 * dialog theme; any exception is printed and swallowed.
 */
package app.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.submail.onelogin.sdk.ui.LoginPageConfig;

public class DialogWindowHelper {
    /**
     * Dialog调整大小和位置
     */
    private static void applyDialogLayout(Activity activity, int width, int height, int x, int y, boolean bottom) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        //调整对话框展示的宽高
        if (width > 0) {
            // Width and height are taken in dp and converted to pixels; zero or negative keeps the
            // window's current size.
            windowParams.width = com.obredex.util.DensityUtil.dp2px(activity, width);
        }
        if (height > 0) {
            windowParams.height = com.obredex.util.DensityUtil.dp2px(activity, height);
        }
        //调整对话框的位置
        windowParams.x = x;
        // With bottom set the window sticks to the bottom edge and y is ignored; x is always
        // applied as given, without dp conversion.
        if (bottom) {
            windowParams.gravity = Gravity.BOTTOM;
        } else {
            windowParams.y = y;
        }
        window.setAttributes(windowParams);
    }

    public static void applyDialogTheme(Activity activity,LoginPageConfig config){
        try {
            //根据配置设置对话框宽高及具体位置
            if (config.isDialogTheme()) {
                applyDialogLayout(activity,config.getDialogWidth(),config.getDialogHeight(),config.getDialogX(),config.getDialogY(), config.isDialogBottom());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
