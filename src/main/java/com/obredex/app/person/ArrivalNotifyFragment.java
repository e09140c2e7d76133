/*
 * One page of arrival notices, filtered by the status argument. onResume reloads from the first
 * page. Load-more fetches the next page into the same adapter, and pageIndex decides whether a
 * result replaces or extends the data. Row buttons cancel a notice or toggle shelf state through
 * repository calls, and the adapter is updated from their success callbacks. A successful cancel
 * also asks the host activity to remove that notice from every tab.
 */
package com.obredex.app.person;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.BaseFragment;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.person.adapter.ArrivalNotifyAdapter;
import com.obredex.entity.local.ArrivalNotifyListBean.NotifyListBean;
import com.obredex.network.ApiRepository;

import java.util.List;

public class ArrivalNotifyFragment extends BaseFragment {

  @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  private ArrivalNotifyAdapter adapter;
  private String status;
  private ArrivalNotifyActivity activity;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_list;
  }

  public static ArrivalNotifyFragment newInstance(String status) {
    ArrivalNotifyFragment fragment = new ArrivalNotifyFragment();
    Bundle args = new Bundle();
    args.putString("status", status);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initView() {
    // Without arguments the fragment stops here, and both the adapter and the listeners stay
    // unset.
    if (getArguments() == null) {
      return;
    }
    activity = (ArrivalNotifyActivity) hostActivity;
    status = getArguments().getString("status");
    initRecycler();
  }

  private void initRecycler() {
    adapter = new ArrivalNotifyAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
    recyclerView.setAdapter(adapter);
    adapter.setOnItemChildClickListener(this::onItemChildClick);
    adapter.setOnItemClickListener(this::onItemClick);
    adapter.setEmptyView(R.layout.view_empty_data, recyclerView);
    refreshLayout.setOnRefreshListener(this::onRefresh);
    refreshLayout.setOnLoadMoreListener(this::onLoadMore);
  }

  private void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
    NotifyListBean item = adapter.getItem(position);
    if (item == null) return;
    switch (view.getId()) {
      case R.id.tvCancel:
        cancelArrivalNotify(item.getBook_id(), item.getNotify_id(), position);
        break;
      case R.id.ivSubscribe:
        // is_shelf 0 means not on the shelf, so the same icon adds the book or removes it.
        if (item.getIs_shelf() == 0) {
          addToShelf(item, (ImageView) view);
        } else {
          removeFromShelf(item, (ImageView) view);
        }
        break;
    }
  }

  private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
    NotifyListBean item = adapter.getItem(position);
    if (item == null) return;
    BookDetailActivity.start(hostActivity, item.getBook_id());
  }

  private void onRefresh(RefreshLayout refreshLayout) {
    refreshList();
  }

  private void onLoadMore(RefreshLayout refreshLayout) {
    // 101 makes onNotifyListLoaded append the result, and firstPage is not reset, so the next page
    // is requested.
    pageIndex = 101;
    loadNotifyList();
  }

  private void refreshList() {
    pageIndex = 100;
    // 100 plus page 1 makes the next result replace the list and re-enable load-more.
    firstPage = 1;
    loadNotifyList();
  }

  private void cancelArrivalNotify(String bookId, int notifyId, int position) {
    ApiRepository.getInstance()
        .fetchStringIntTask(
            (BaseActivity) hostActivity,
            bookId,
            notifyId,
            () -> onCancelNotifySuccess(position, notifyId));
  }

  private void onCancelNotifySuccess(int position, int notifyId) {
    showToast("已取消到货提醒");
    // Removes the row locally, then has the activity ask every tab (this one included) to drop the
    // same notify id.
    adapter.remove(position);
    if (activity != null) {
      activity.removeNotifyFromFragments(notifyId);
    }
  }

  private void addToShelf(final NotifyListBean item, final ImageView imageView) {
    ApiRepository.getInstance()
        .fetchWithRetry(
            (BaseActivity) hostActivity,
            item.getBook_id(),
            90,
            () -> {
              // The shelf flag and icon change only after the request succeeds, so the row still
              // shows the old state while the request runs.
              if (imageView == null) {
                return;
              }
              item.setIs_shelf(1);
              imageView.setImageResource(R.mipmap.ic_book_collection);
            },
            null);
  }

  private void loadNotifyList() {
    ApiRepository.getInstance()
        .fetchNotifyList(
            (BaseActivity) hostActivity,
            status,
            firstPage,
            true,
            this::onNotifyListLoaded);
  }

  private void onNotifyListLoaded(List<NotifyListBean> list) {
    refreshLayout.finishRefresh();
    // A refresh replaces the data and clears any earlier no-more-data state. A load-more appends.
    if (pageIndex == 100) {
      adapter.setNewData(list);
      refreshLayout.resetNoMoreData();
    } else {
      adapter.addData(list);
    }
    // A page shorter than pageSize marks the end. For example, if pageSize is 10 and 7 items
    // arrive, load-more is disabled until the next refresh.
    if (list.size() < pageSize) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    } else {
      refreshLayout.finishLoadMore();
    }
    // Advances after every load, so after a refresh that fetched page 1 the next load-more asks
    // for page 2.
    firstPage += 1;
  }

  private void removeFromShelf(final NotifyListBean item, final ImageView imageView) {
    ApiRepository.getInstance()
        .requestByStringIndex(
            (BaseActivity) hostActivity,
            item.getBook_id(),
            90,
            () -> {
              if (imageView == null) {
                return;
              }
              item.setIs_shelf(0);
              imageView.setImageResource(R.mipmap.ic_book_uncollection);
            });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads page 1 each time the fragment resumes, so changes made elsewhere appear on return.
    refreshList();
  }

  public void removeNotify(int notifyId) {
    // Matches rows by notify id across the whole current adapter data.
    for (int index = 0; index < adapter.getData().size(); ++index) {
      if (notifyId == adapter.getData().get(index).getNotify_id()) {
        adapter.remove(index);
      }
    }
  }
}
