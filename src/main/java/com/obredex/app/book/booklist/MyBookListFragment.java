/*
 * Pages through one kind of book list, "agree" or "my", chosen by the "type" argument set in
 * newInstance. Pull-to-refresh and the refresh_my_book_list event restart at page 1 and replace
 * the rows, while load-more appends the next page. pageIndex records which of the two the pending
 * request is for. Row buttons delete after a confirm dialog, share through a fetched image, or
 * open CreateBookListActivity in edit mode, and tapping a row opens the list's detail page.
 */
package com.obredex.app.book.booklist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.BaseFragment;
import com.obredex.app.book.booklist.adapter.MyBookListAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.InteractiveBookListBean;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.ShareHelper;
import com.obredex.util.navigation.LoginNavigationCallback;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyBookListFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bt_create)
    Button btCreate;
    @BindView(R.id.view)
    View view;

    private MyBookListAdapter adapter;
    /**
     * Replaced by the "type" argument in initView, then passed to the adapter and to each request.
     */
    private String type = "agree";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_book_list;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Without arguments the type is unknown, so the host activity is closed instead.
        if (bundle == null) {
            hostActivity.finish();
            return;
        }
        type = getArguments().getString("type");
        // Only the "my" tab shows the create button and its companion view.
        if ("my".equals(type)) {
            btCreate.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
        initList();
        reload();
    }

    private void initList() {
        adapter = new MyBookListAdapter(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
        // The empty_case layout is shown while the adapter has no rows.
        adapter.setEmptyView(R.layout.empty_case, recyclerView);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void loadBookLists() {
        // Requests page firstPage of this type. Success goes to onListLoaded and failure to
        // onLoadFailed.
        ApiRepository.getInstance().fetchRecommendBookList((BaseActivity) hostActivity, firstPage, type, this::onListLoaded, this::onLoadFailed);
    }

    /**
     * pageIndex 100 is set by reload, so that page replaces all rows and the no-more flag is
     * cleared; 101, set by onLoadMore, appends instead. A page shorter than pageSize stops further
     * loading, e.g. with a page size of 10, a page of 7 rows ends load-more. firstPage advances
     * after every successful page.
     */
    private void onListLoaded(List<InteractiveBookListBean.RecommendBookListBean> list) {
        refreshLayout.finishRefresh();
        if (pageIndex == 100) {
            adapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(list);
        }
        if (list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        firstPage++;
    }

    /**
     * Ends any pending refresh or load-more, and blocks further loads until a successful reload
     * clears the no-more flag.
     */
    private void onLoadFailed(Throwable throwable) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        InteractiveBookListBean.RecommendBookListBean item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_delete:
                // The row is removed only after the server confirms the deletion; cancel just
                // closes the dialog.
                showConfirmDialog("温馨提示", "确定要删除该书单吗？", (dialog, which) -> confirmDelete(item, position, dialog, which), "确定", (dialog, which) -> dialog.dismiss(), "取消");
                break;
            case R.id.bt_share:
                // Fetches the share image first, and sharing starts in its callback.
                ApiRepository.getInstance().loadShareImage((BaseActivity) hostActivity, item.getId(), bean -> shareBookList(item, bean));
                break;
            case R.id.tv_edit:
                // Passing the row id puts CreateBookListActivity into edit mode.
                ARouter.getInstance().build("/basics/path/CREATE_BOOK_LIST_PATH")
                        .withInt("id", item.getId())
                        .navigation(hostContext, new LoginNavigationCallback());
                break;
        }
    }

    private void confirmDelete(InteractiveBookListBean.RecommendBookListBean item, int position, DialogInterface dialog, int which) {
        deleteBookList(dialog, item.getId(), position);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reload();
    }

    private void reload() {
        // 100 marks the next result as a replacement, and page numbering restarts at 1.
        pageIndex = 100;
        firstPage = 1;
        loadBookLists();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // 101 marks the result for appending; firstPage already points at the next page.
        pageIndex = 101;
        loadBookLists();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InteractiveBookListBean.RecommendBookListBean item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }

        // is_me is true only when a logged-in user's id matches the row owner's id as text. Rows
        // with owner id 0 open as type bird, and all others as talent.
        User activeUser = AppPrefs.getUser();
        ARouter.getInstance().build("/basics/path/book_list_detail_path")
                .withBoolean("is_me", activeUser != null && String.valueOf(item.getUser_id()).equals(activeUser.getUser_id()))
                .withInt("id", item.getId())
                .withString("book_list_type", item.getUser_id() == 0 ? "bird" : "talent")
                .withString("image", item.getMain_image())
                .navigation(hostActivity, new LoginNavigationCallback());
    }

    private void deleteBookList(DialogInterface dialog, int bookListId, int position) {
        ApiRepository.getInstance().requestByIdAction2((BaseActivity) hostActivity, bookListId, () -> removeItem(dialog, position));
    }

    /**
     * Uses the position captured when delete was tapped.
     */
    private void removeItem(DialogInterface dialog, int position) {
        dialog.dismiss();
        adapter.remove(position);
    }

    private void shareBookList(InteractiveBookListBean.RecommendBookListBean item, ShareImageBean bean) {
        ShareHelper.shareBookList((BaseActivity) hostActivity, item.getTitle(), item.getId(), "", "", bean.getSrc());
    }

    @OnClick(R.id.bt_create)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_create:
                // No id is passed, so the create screen opens in create mode.
                ARouter.getInstance().build("/basics/path/CREATE_BOOK_LIST_PATH").navigation(hostContext, new LoginNavigationCallback());
                break;
        }
    }


    /**
     * The type goes into the arguments bundle that initView reads, e.g. "my" shows the create
     * button.
     */
    static MyBookListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MyBookListFragment fragment = new MyBookListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        progressDialog.isShowLoading(false);
    }

    /**
     * Message what 1, as posted by CreateBookListActivity after a create or update, reloads from
     * page 1; other values are ignored.
     */
    @Subscriber(tag = "refresh_my_book_list")
    private void refreshStudyType(Message message) {
        switch (message.what) {
            case 1:
                reload();
                break;
        }
    }
}
