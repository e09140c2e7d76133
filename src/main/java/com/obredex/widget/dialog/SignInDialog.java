/*
 * Shows a three-column grid of up to nine sign-in images and, depending on isHideSubmit, either a
 * submit button or tap-to-remove images. The adapter holds a copy of the first nine entries, while
 * beanList keeps the full list passed in; a removal updates both and refills the grid from
 * beanList. The text field is hidden, so submit passes whatever it holds, or an empty string.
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
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredex.R;
import com.obredex.app.reading.adapter.SignInImage1Adapter;
import com.obredex.entity.remote.response.SignInBean;

import java.util.ArrayList;
import java.util.List;

public class SignInDialog extends Dialog {

    private RecyclerView recyclerView;
    private EditText etContent;
    /**
     * This is the caller's own list, so removals in the click handler change it as well.
     */
    private List<SignInBean> beanList;
    private boolean isHideSubmit;
    private SignInImage1Adapter adapter;
    private Context context;

    public SignInDialog(Context context, List<SignInBean> beanList, boolean isHideSubmit) {
        super(context, R.style.comment_dialog);
        this.context = context;
        this.beanList = beanList;
        this.isHideSubmit = isHideSubmit;
    }

    private void initAdapter() {
        // Copying first keeps the subList from being a view onto the caller's list.
        List<SignInBean> beans = new ArrayList<>(this.beanList);
        if (beans.size() > 9) {
            beans = beans.subList(0, 9);
        }
        adapter = new SignInImage1Adapter(beans);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            SignInBean item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Removal works only when the submit button is hidden; while submit is shown, taps do
            // nothing.
            if (!isHideSubmit) {
                return;
            }
            // Positions match in both lists because the grid holds the first nine of beanList in
            // order. Example: with 12 images, tapping position 2 leaves 11 in beanList and 8 in
            // the grid, and beanList.get(8), formerly the tenth image, is appended to fill the
            // ninth cell.
            adapter.remove(position);
            beanList.remove(position);

            if (beanList.size() > 8) {
                adapter.addData(beanList.get(8));
            }

            onClickListener.onRemove(item);
            // The dialog closes by itself once the last image is removed.
            if (adapter.getItemCount() == 0) {
                dismiss();
            }
        });
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        etContent = findViewById(R.id.et_search);

        Button tvSubmit = findViewById(R.id.tv_submit);

        etContent.setVisibility(View.GONE);
        tvSubmit.setVisibility(isHideSubmit ? View.GONE : View.VISIBLE);
        tvSubmit.setOnClickListener(v -> {
            onClickListener.onSubmit(TextUtils.isEmpty(etContent.getText()) ? "" : etContent.getText().toString());
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_in);
        setCanceledOnTouchOutside(false);

        initView();
        initAdapter();
        if (getWindow() == null) return;
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private onSubmitOnClickListener onClickListener;

    public void setOnClickListener(onSubmitOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onSubmitOnClickListener {

        void onSubmit(String content);

        void onRemove(SignInBean bean);
    }
}
