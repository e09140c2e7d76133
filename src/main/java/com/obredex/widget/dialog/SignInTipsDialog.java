/*
 * Shows a scrolling list of entries that need signing in and reports the user's action through a
 * three-method callback. A tapped row calls onItemClick and the close icon calls onCancel; each
 * then dismisses, so onDismiss follows as a second call. The views are wired in onCreate from the
 * list and listener given at construction, so both must be non-null by the time the dialog is
 * first shown.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.obredex.R;
import com.obredex.app.reading.adapter.SignInTipsAdapter;
import com.obredex.entity.local.BabySignNoteBean;

import java.util.List;

public class SignInTipsDialog extends Dialog {


    private Context mContext;
    private OnClickListener onClickListener;
    private List<BabySignNoteBean.NeedSignBabyBean> listBeans;


    public SignInTipsDialog(Context context, List<BabySignNoteBean.NeedSignBabyBean> listBeans, OnClickListener onClickListener) {
        super(context, R.style.ActivityDialog);
        this.listBeans = listBeans;
        this.onClickListener = onClickListener;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_in_tips);
        initView();
    }


    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SignInTipsAdapter adapter = new SignInTipsAdapter(listBeans);
        //超过2条限制最大高度
        if (listBeans.size() >= 3) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(220.0F);
            recyclerView.setLayoutParams(layoutParams);
        }

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            BabySignNoteBean.NeedSignBabyBean item = adapter.getItem(position);
            // A tap at a position with no item is ignored, and the dialog stays open.
            if (item == null) {
                return;
            }
            onClickListener.onItemClick(item);
            dismiss();
        });
        recyclerView.setAdapter(adapter);

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            onClickListener.onCancel();
            dismiss();
        });
        // Fires after the dismiss() calls above and also for any other way the dialog is closed.
        setOnDismissListener(dialog -> onClickListener.onDismiss());
    }


    public interface OnClickListener {
        void onItemClick(BabySignNoteBean.NeedSignBabyBean bean);

        void onDismiss();

        void onCancel();

    }
}
