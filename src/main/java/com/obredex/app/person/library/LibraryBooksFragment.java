/*
 * Shows one paged, two-column grid of library books for the type given at creation, with
 * pull-to-refresh and load-more. refreshFirstPage and onLoadMore set the inherited pageIndex and
 * firstPage fields, then loadBooks sends them with the user's credentials. Its success handler
 * either replaces or appends rows depending on pageIndex and advances firstPage. newInstance must
 * be used so that initView finds the type argument.
 */
package com.obredex.app.person.library;

import com.uber.autodispose.AutoDispose;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.R;
import com.obredex.app.base.BaseFragment;
import com.obredex.app.person.adapter.LibraryBooksAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.LibraryBooksBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.HttpDataObserver;
import com.obredex.network.method.BirdShopApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LibraryBooksFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String type;
    private LibraryBooksAdapter adapter;

    /**
     * A missing user yields empty user_id and token strings rather than skipping the request.
     */
    private void loadBooks() {
        User user = AppPrefs.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user == null ? "" : user.getUser_id());
        map.put("token", user == null ? "" : user.getToken());
        map.put("page", firstPage);
        map.put("type", type);
        map.put("pagesize", pageSize);
        BirdShopApi.getInstance().getLibraryBooks(map)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<LibraryBooksBean>() {
                    @Override
                    public void onSuccess(LibraryBooksBean model) {
                        List<LibraryBooksBean.BookListBean> data = model.getBook_list();
                        // Both indicators are stopped on every reply, since either a refresh or a
                        // load-more may have started this request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // 100 is the value set by refreshFirstPage, so a refresh replaces the list
                        // and re-enables load-more; 101 from onLoadMore appends instead.
                        if (pageIndex == 100) {
                            adapter.setNewData(data);
                            refreshLayout.resetNoMoreData();
                        } else {
                            adapter.addData(data);
                        }
                        // A short page ends paging: if pageSize were 10 and 4 books arrived,
                        // load-more would be switched off until the next refresh resets it.
                        if (data.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // firstPage only advances on success: a refresh asks for page 1 and leaves
                        // 2 for the next load-more, and after an error the same page is requested
                        // again.
                        firstPage++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void setupList() {
        recyclerView.setLayoutManager(new GridLayoutManager(hostContext, 2));
        recyclerView.setAdapter(adapter = new LibraryBooksAdapter());
        adapter.setEmptyView(R.layout.layout_empty, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshFirstPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex = 101;
        loadBooks();
    }

    public static LibraryBooksFragment newInstance(String type) {
        LibraryBooksFragment fragment = new LibraryBooksFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void refreshFirstPage() {
        pageIndex = 100;
        firstPage = 1;
        loadBooks();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_library_books;
    }

    @Override
    protected void initView() {
        // Without arguments the fragment never sets up its list and never loads.
        if (getArguments() == null) return;
        type = getArguments().getString("type");
        setupList();
        refreshFirstPage();
    }

}
