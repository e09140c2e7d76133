/*
 * Shows a paged list of sign-in records with load-more. When the list scrolls to its end, the
 * adapter asks requestLoadMoreListener for the current page. The caller then passes the results to
 * addData, which advances the page and appends them, and calls loadMoreComplete or loadMoreEnd to
 * finish the request. Every public method except setRequestLoadMoreListener does nothing until
 * onCreate has built the adapter.
 */
package com.obredex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredex.R;
import com.obredex.app.book.index.adapter.SignInRecordAdapter;
import com.obredex.entity.remote.response.SignInRecordBean;

import java.util.List;

public class SignInRecordDialog extends Dialog {

    private RecyclerView recyclerView;
    private List<SignInRecordBean.SignListBean> listBeans;
    private SignInRecordAdapter adapter;
    private RequestLoadMoreListener requestLoadMoreListener;
    /**
     * Starts at 1 and is raised only by addData, so the first load-more request reports page 1 and
     * each delivered batch moves it up by one.
     */
    private int page;
    private Context mContext;

    public SignInRecordDialog(Context context, List<SignInRecordBean.SignListBean> listBeans) {
        super(context, R.style.comment_dialog);
        this.listBeans = listBeans;
        mContext = context;
        page = 1;
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SignInRecordAdapter(listBeans);
        recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(() -> {
            // With no listener set, the load-more trigger still fires but nothing is requested.
            if (requestLoadMoreListener != null) {
                requestLoadMoreListener.onLoadMoreRequested(page);
            }
        }, recyclerView);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public void addData(List<SignInRecordBean.SignListBean> signListBeans) {
        // Calls made before the dialog is shown are dropped, and page is left unchanged.
        if (adapter == null || recyclerView == null) {
            return;
        }
        page++;
        adapter.addData(signListBeans);

    }

    public void loadMoreComplete() {

        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }

    public void loadMoreEnd() {

        if (adapter != null) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_in_record);
        initView();
    }

    public void setRequestLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.requestLoadMoreListener = requestLoadMoreListener;
    }

    /**
     * Only turns load-more on; it cannot turn it off.
     */
    public void setEnableLoadMore() {
        if (adapter != null) {
            adapter.setEnableLoadMore(true);
        }
    }

    public interface RequestLoadMoreListener {

        void onLoadMoreRequested(int page);
    }

}
