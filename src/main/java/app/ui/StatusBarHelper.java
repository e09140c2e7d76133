/*
 * Adjusts an activity's window for full screen or a colored status bar, acting only on API 21 and
 * above.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class StatusBarHelper {
    private Activity activity;
    private int statusBarColor;

    public StatusBarHelper(Activity activity,int statusBarColor){
        this.activity=activity;
        this.statusBarColor=statusBarColor;
    }
    public void setFullScreen(){
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
            // Hides the status bar entirely; below API 21 the call does nothing.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
    public void applyStatusBarStyle(){
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
            // 布局延伸至状态栏下方
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // statusBarColor is a color resource id resolved through the activity's resources, not
            // an ARGB value.
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(statusBarColor));
        }

    }


}
