/*
 * Lets the user edit a category title. The field starts with the given title, and confirm checks
 * the typed text against every title in the list before passing it on. A duplicate shows a toast
 * through the owning activity and keeps the dialog open; otherwise the listener gets the text and
 * the dialog closes. setOnClickListener must be called before confirm is tapped, because the
 * listener is used without a null check.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.obredex.R;
import com.obredex.app.reading.StudyTypeListActivity;
import com.obredex.entity.remote.response.BabyStudyTypeListBean;

import java.util.List;

public class UpdateStudyTypeDialog extends Dialog {
    private StudyTypeListActivity activity;
    private String title;
    private onConfirmOnClickListener onClickListener;
    private List<BabyStudyTypeListBean.CateListBean> listBeans;


    public UpdateStudyTypeDialog(StudyTypeListActivity context, String title, List<BabyStudyTypeListBean.CateListBean> listBeans) {
        super(context, R.style.ActivityDialog);
        this.activity = context;
        this.title = title;
        this.listBeans = listBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_studytype);
        setCanceledOnTouchOutside(false);
        initView();

    }

    private void initView() {
        EditText editText = findViewById(R.id.etTitle);
        editText.setText(title);

        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; the listener is not told.
                dismiss();
            }
        });
        findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The match is exact and case-sensitive, so "Math" and "math" differ. If the
                // starting title is itself in the list, confirming it unchanged counts as a
                // duplicate.
                boolean notExist = true;
                for (BabyStudyTypeListBean.CateListBean bean : listBeans) {
                    if (editText.getText().toString().equals(bean.getTitle())) {
                        notExist = false;
                        break;
                    }
                }
                if (!notExist) {
                    activity.showToast2("该分类已存在");
                    return;
                }
                onClickListener.onEdit(editText.getText().toString());
                dismiss();
            }
        });
    }

    public void setOnClickListener(onConfirmOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onConfirmOnClickListener {
        void onEdit(String title);
    }
}
