/*
 * One tab of the book picker: it lists book groups of one type filtered by keyword, with
 * pull-to-refresh and paged load-more, and marks which books are chosen. The inherited pageIndex
 * flags whether a response replaces the list (100, set by onRefresh) or extends it (101, set by
 * onLoadMore). firstPage is the page number sent next. Choice flags are updated from
 * "refresh_adapter" events and from the host activity's selectedBooks list, so the fragment must
 * be hosted by OrderAddBooksActivity.
 */
package com.obredex.app.reading;

import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseFragment;
import com.obredex.app.reading.adapter.OrderAddBooksAdapter;
import com.obredex.entity.local.OrderAddBooksBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.network.ApiRepository;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class OrderAddBooksFragment extends BaseFragment {
    private OrderAddBooksAdapter adapter;
    private OrderAddBooksActivity activity;
    private String keyword = "";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private String type = "";

    private void setupViews() {
        this.adapter = new OrderAddBooksAdapter(this.activity);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.hostContext));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setEmptyView(R.layout.empty_view_default, this.recyclerView);
        this.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        this.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    /**
     * After a refresh, the old data is replaced and the no-more-data state is reset. A page
     * shorter than pageSize ends loading, so with a pageSize of 10, a response of 7 groups closes
     * load-more. firstPage advances after every success, so the first load-more after a refresh
     * asks for page 2.
     */
    private void onDataLoaded(final List<OrderAddBooksBean.BookOrderListBean> list) {
        this.refreshLayout.finishRefresh();
        if (this.pageIndex == 100) {
            this.adapter.setNewData(list);
            this.refreshLayout.resetNoMoreData();
        } else {
            this.adapter.addData(list);
        }
        if (list.size() < this.pageSize) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            this.refreshLayout.finishLoadMore();
        }
        this.firstPage++;
    }

    /**
     * Any failure stops both spinners and blocks further load-more until a successful refresh
     * resets it.
     */
    private void onLoadError(final Throwable th) {
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
        this.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        this.pageIndex = 100;
        this.firstPage = 1;
        loadBooks();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        this.pageIndex = 101;
        loadBooks();
    }

    static OrderAddBooksFragment newInstance(String type, String keyword) {
        OrderAddBooksFragment orderAddBooksFragment = new OrderAddBooksFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("keyword", keyword);
        orderAddBooksFragment.setArguments(bundle);
        return orderAddBooksFragment;
    }

    /**
     * Sets the choose flag on every book with this id in every group, then redraws the whole list;
     * str must not be null.
     */
    private void setBookChosen(String str, boolean z) {
        for (OrderAddBooksBean.BookOrderListBean books : this.adapter.getData()) {
            for (OrderAddBooksBean.BookOrderListBean.BooksBean booksBean : books.getBooks()) {
                if (str.equals(booksBean.getBook_id())) {
                    booksBean.setChoose(z);
                }
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "refresh_adapter")
    public void refreshAdapter(Message message) {
        // The cast runs for every what value, so obj must be a String or null. what 1 and 3 unmark
        // the book, 2 re-marks all books in the activity's selection, and 4 marks one.
        String str = (String) message.obj;
        switch (message.what) {
            case 1:
            case 3:
                setBookChosen(str, false);
                break;
            case 2:
                for (StudyBookBean studyBookBean : this.activity.selectedBooks) {
                    setBookChosen(studyBookBean.getBook_id(), true);
                }
                break;
            case 4:
                setBookChosen(str, true);
                break;
            default:
                break;
        }
    }

    private void loadBooks() {
        ApiRepository instance = ApiRepository.getInstance();
        OrderAddBooksActivity orderAddBooksActivity = this.activity;
        instance.submitBookOrder(orderAddBooksActivity, this.type, this.keyword, this.firstPage,
                orderAddBooksActivity.selectedBooks, list -> onDataLoaded(list), th -> onLoadError(th));
    }

    /**
     * Despite its name, this starts an automatic refresh, which fires onRefresh and reloads from
     * page 1. The null check skips fragments whose views are not bound yet.
     */
    public void finishRefresh() {
        if (this.refreshLayout != null) {
            this.refreshLayout.autoRefresh();
        }
    }

    public void setKeyword(String str) {
        this.keyword = str;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_add_books;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // Without arguments, nothing is set up and no request is made.
        if (arguments == null) {
            return;
        }
        this.type = arguments.getString("type", "");
        this.keyword = arguments.getString("keyword", "");
        this.activity = (OrderAddBooksActivity) getActivity();
        setupViews();
        loadBooks();
    }
}
