/*
 * Makes the loading view visible and starts the view's own mAnimation on it; as a view call it
 * belongs on the UI thread.
 */
package app.ui;

import android.view.View;

import com.submail.onelogin.sdk.ui.LoadingView;

/**
 * 显示加载中视图并启动动画
 */
public class ShowLoadingTask implements Runnable {
    private LoadingView loadingView;
    public ShowLoadingTask(LoadingView loadingView){
        this.loadingView=loadingView;
    }
    @Override
    public void run() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startAnimation(loadingView.mAnimation);

    }
}
