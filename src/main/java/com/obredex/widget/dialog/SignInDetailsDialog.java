/*
 * Shows one day's sign-in record: a title with the date, an optional remark, a three-column grid
 * of the record's images, and edit and delete buttons the caller can hide. onCreate runs initView
 * before initAdapter because initAdapter needs the RecyclerView that initView looks up. Image
 * taps, edit and delete all go to the listener set through setOnClickListener. It must be set
 * before any of them is tapped, since no handler checks it for null.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.obredex.R;
import com.obredex.app.reading.adapter.SignInImage1Adapter;
import com.obredex.entity.remote.response.SignInBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.entity.remote.response.SignInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 里面的图片只显示，不可删除
 */
public class SignInDetailsDialog extends Dialog {

    private RecyclerView recyclerView;
    private boolean isShowEdit;
    private boolean isShowDelete;
    /**
     * Supplies both the grid items and the lookup on tap; getSign_info must not be null when the
     * dialog is created.
     */
    private SignInDetailsBean bean;
    private String date;
    private Context context;

    public SignInDetailsDialog(Context context, boolean isShowEdit, boolean isShowDelete, String date, SignInDetailsBean bean) {
        super(context, R.style.comment_dialog);
        this.context = context;
        this.isShowEdit = isShowEdit;
        this.isShowDelete = isShowDelete;
        this.bean = bean;
        this.date = date;
    }

    private void initAdapter() {
        List<SignInBean> beanList = new ArrayList<>();
        // Copies each entry in order, so adapter position n matches index n of getSign_info.
        for (SignInfoBean signInfoBean : bean.getSign_info()) {
            beanList.add(new SignInBean(signInfoBean.getBook_id(), signInfoBean.getUser_study_id(), signInfoBean.getImg(), signInfoBean.getType()));
        }
        // Ten or more images fill more than three rows of three, so the list gets a fixed 330dp
        // height and scrolls instead of growing the dialog.
        if (beanList.size() > 9) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(330);
            recyclerView.setLayoutParams(layoutParams);
        }
        SignInImage1Adapter adapter = new SignInImage1Adapter(beanList);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Reads from the bean rather than the adapter; this relies on the order kept when
            // beanList was built.
            SignInfoBean item = bean.getSign_info().get(position);
            if (item == null) {
                return;
            }
            onClickListener.onDetails(item.getBook_id(), item.getImg());

        });
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);

        TextView tvRemark = findViewById(R.id.tv_remark);
        // An empty or null remark hides the text view rather than leaving a blank line.
        if (TextUtils.isEmpty(bean.getRemark())) {
            tvRemark.setVisibility(View.GONE);
        } else {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(bean.getRemark());
        }

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(String.format(Locale.CHINA, "宝贝%s的读的书", date));

        // Hidden buttons keep their click handlers but cannot be tapped while gone.
        if (!isShowEdit) {
            findViewById(R.id.tv_edit).setVisibility(View.GONE);
        }
        if (!isShowDelete) {
            findViewById(R.id.tv_delete).setVisibility(View.GONE);
        }

        findViewById(R.id.tv_delete).setOnClickListener(v -> onClickListener.onDelete());
        findViewById(R.id.tv_edit).setOnClickListener(v -> onClickListener.onEdit());
        findViewById(R.id.iv_back).setOnClickListener(v -> {

            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_in_details);
        setCanceledOnTouchOutside(false);
        initView();
        initAdapter();
        if (getWindow() == null) return;
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width, with height taken from the content; applied after the views are set up.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private onSubmitOnClickListener onClickListener;

    public void setOnClickListener(onSubmitOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onSubmitOnClickListener {

        void onDetails(String bookId, String img);

        void onEdit();

        void onDelete();

    }
}
