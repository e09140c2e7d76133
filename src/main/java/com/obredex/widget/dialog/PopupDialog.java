/*
 * Shows a dialog in the transparent style with an image loaded from a URL by Glide, plus a close
 * button that always dismisses it. Tapping the image with a non-empty path first calls the
 * optional listener and then opens PushJumpActivity with the path wrapped as JSON by UrlRouter.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obredex.R;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.manager.AppPrefs;
import com.obredex.util.UrlRouter;

public class PopupDialog extends Dialog {
    /**
     * Optional, and checked for null only at tap time, so it may be set before or after the dialog
     * is shown.
     */
    private PopupDialog.OnClickListener onClickListener;
    private Context context;
    private String path;
    private String url;

    public PopupDialog(Context context, String url, String path) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        this.path = path;
        this.url = url;
    }

    private void initView() {
        ImageView ivImage = findViewById(R.id.ivImage);
        ImageView ivClose = findViewById(R.id.ivClose);
        Glide.with(context).load(url).into(ivImage);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // With an empty or null path, a tap does nothing except the sign-in-dependent dismissal
        // below.
        ivImage.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(path)) {
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
                PushJumpActivity.Companion.start(context, UrlRouter.instance.wrapAsJson(path));
            }
            // Only dismissed when a user is signed in
            if (AppPrefs.getUser() != null) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because its findViewById calls look up views in
        // this layout.
        setContentView(R.layout.dialog_popup);
        initView();
    }

    public void setOnClickListener(PopupDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
