/*
 * Hides the loading view with INVISIBLE, so it keeps its layout space, and clears its animation;
 * the reverse of ShowLoadingTask.
 */
package app.ui;

import android.view.View;

import com.submail.onelogin.sdk.ui.LoadingView;

/**
 * 隐藏加载中视图并清除动画
 */
public class HideLoadingTask implements Runnable{

    private LoadingView loadingView;
    public HideLoadingTask(LoadingView loadingView){
        this.loadingView=loadingView;
    }
    @Override
    public void run() {
        loadingView.setVisibility(View.INVISIBLE);
        loadingView.clearAnimation();
    }
}
