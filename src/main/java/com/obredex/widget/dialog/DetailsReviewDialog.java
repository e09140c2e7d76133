/*
 * Shows a commenter's avatar, name and text with reply and complaint actions. Both actions dismiss
 * the dialog first and then call the listener, reply passing the stored name; setOnClickListener
 * must be called before a tap since no null check is made.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obredex.R;
import com.obredex.util.ImageLoader;

public class DetailsReviewDialog extends Dialog {
    private onOnClickListener onClickListener;
    private String face;
    private String name;
    private String content;
    /**
     * Kept for the image loader, which takes the context together with the view.
     */
    private Context context;


    public interface onOnClickListener {
        void onReview(String name);
        void onComplaints();
    }

    public DetailsReviewDialog(Context context, String face, String name, String content) {
        super(context, R.style.Dialog);
        this.context = context;
        this.face = face;
        this.name = name;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_details_review);
        initView();
    }

    private void initView() {
        ImageView ivFace = findViewById(R.id.iv_face);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvContent = findViewById(R.id.tv_content);
        // The avatar is loaded as a circle only for a non-empty address; otherwise the layout's
        // default image stays.
        if (!TextUtils.isEmpty(face))
            ImageLoader.loadCircleImage(ivFace, context, face);
        tvName.setText(name);
        tvContent.setText(content);

        findViewById(R.id.tv_reply).setOnClickListener(v -> {
            dismiss();
            onClickListener.onReview(name);
        });

        findViewById(R.id.tv_contact).setOnClickListener(v -> {
            dismiss();
            onClickListener.onComplaints();
        });
    }


    public void setOnClickListener(onOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
