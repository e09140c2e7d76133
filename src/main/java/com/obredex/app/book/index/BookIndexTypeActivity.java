/*
 * Shows book types in a vertical list and the child categories of the selected type in a
 * three-column grid, with pull-to-refresh and paged loading. The type list loads once, and its
 * callback requests page 1 of children for currentTypeIndex. Type clicks, refresh and load-more
 * set the inherited pageIndex and firstPage and call loadBooks. The callback of loadBooks replaces
 * the grid when pageIndex is 100 and appends otherwise. currentTypeIndex picks the type to load
 * and filters out responses for a type that is no longer selected.
 */
package com.obredex.app.book.index;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.BookIndexTypeAdapter;
import com.obredex.app.book.index.adapter.BookIndexTypeChildAdapter;
import com.obredex.entity.remote.response.BookIndexTypeBean;
import com.obredex.entity.remote.response.BookIndexTypeChildBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.view.TitleView;

public class BookIndexTypeActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_type)
    RecyclerView recyclerViewType;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BookIndexTypeAdapter typeAdapter;
    private BookIndexTypeChildAdapter childAdapter;
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;

    private int currentTypeIndex = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BookIndexTypeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_index_type;
    }

    @Override
    protected void initView() {
        initAdapters();
        // Set before the first request; onBooksLoaded compares each page's size against it to
        // detect the last page.
        pageSize = 18;
        loadBookTypes();
    }

    private void initAdapters() {
        typeAdapter = new BookIndexTypeAdapter();
        typeAdapter.setOnItemClickListener((adapter, view, position) -> onTypeClick(adapter, view, position));
        recyclerViewType.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerViewType.setAdapter(typeAdapter);

        childAdapter = new BookIndexTypeChildAdapter();
        childAdapter.setOnItemClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 3));
        recyclerView.setAdapter(childAdapter);
        childAdapter.setEmptyView(R.layout.empty_view_book, recyclerView);

        refreshLayout.setOnRefreshListener(refresh -> onRefresh(refresh));
        refreshLayout.setOnLoadMoreListener(refresh -> onLoadMore(refresh));
    }

    // ======================================================
    // Data loading
    // ======================================================

    private void loadBookTypes() {
        ApiRepository.getInstance().fetchBookTypes(activity, resp -> onBookTypesLoaded(resp));
    }

    private void loadBooks(int bookTypeId, boolean isFirstLoad) {
        // Snapshot of the selected type. If another type is picked before the response arrives,
        // the indices differ and the response is dropped, so an old type's rows never land in the
        // new type's grid.
        int typeIndex = currentTypeIndex;
        ApiRepository.getInstance().fetchIndexTypeChild(activity, bookTypeId, firstPage, pageSize, resp -> {
            if (typeIndex == currentTypeIndex) onBooksLoaded(isFirstLoad, resp);
        });
    }

    // ======================================================
    // Event handlers — data loading
    // ======================================================

    private void onBookTypesLoaded(java.util.List resp) {
        // A null or empty type list leaves both lists untouched and requests no children.
        if (resp == null || resp.size() == 0) return;
        typeAdapter.setNewData(resp);
        // 100 makes onBooksLoaded replace the grid; firstPage 1 starts paging from the beginning.
        pageIndex = 100;
        firstPage = 1;
        // resp is a raw List, so items are cast; the request and the name label both follow
        // currentTypeIndex.
        loadBooks(((BookIndexTypeBean.BookTypeListBean) resp.get(currentTypeIndex)).getBook_type_id(), true);
        tvName.setText(((BookIndexTypeBean.BookTypeListBean) resp.get(currentTypeIndex)).getName());
    }

    private void onBooksLoaded(boolean isFirstLoad, BookIndexTypeChildBean resp) {
        // A missing response returns before the adapter or refresh layout is touched, so the
        // rows already shown stay as they are. An empty page still replaces or ends the list.
        if (resp == null || resp.getBook_type_info() == null)
            return;
        // Only first loads, at startup and on type switches, set the header image; refresh and
        // load-more pass false. An empty logo keeps the previous image.
        if (isFirstLoad && !TextUtils.isEmpty(resp.getBook_type_info().getLogo())) {
            ImageLoader.loadImageWithPlaceholder(ivImage, resp.getBook_type_info().getLogo());
        }
        // A null child list counts as an empty page, so the replace and end-of-data steps below
        // still run.
        java.util.List<BookIndexTypeChildBean.ChildListBean> childList = resp.getChild_list() != null ? resp.getChild_list() : new java.util.ArrayList<>();
        refreshLayout.finishRefresh();
        if (pageIndex == 100) {
            childAdapter.setNewData(childList);
            // Clearing no-more-data here re-enables load-more after a previous type or page
            // reached the end.
            refreshLayout.resetNoMoreData();
        } else {
            childAdapter.addData(childList);
        }
        // With pageSize 18, a page of 18 keeps load-more open and a page of 7 ends it. A final
        // page of exactly 18 needs one more, empty request before the end is shown.
        if (childList.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Advances only on a delivered response: page 1 succeeding leaves firstPage at 2 for the
        // next load-more.
        firstPage = firstPage + 1;
    }

    // ======================================================
    // Event handlers — user interactions
    // ======================================================

    private void onTypeClick(BaseQuickAdapter adapter, View view, int position) {
        // Re-tapping the selected type keeps its grid and page position.
        if (currentTypeIndex == position) {
            return;
        }
        BookIndexTypeBean.BookTypeListBean itemData = typeAdapter.getItem(position);
        if (itemData == null) {
            return;
        }
        currentTypeIndex = position;
        typeAdapter.setSelectedPosition(position);
        typeAdapter.notifyDataSetChanged();
        // A type switch restarts at page 1 in replace mode.
        pageIndex = 100;
        firstPage = 1;
        loadBooks(itemData.getBook_type_id(), true);
        tvName.setText(itemData.getName());
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        BookIndexTypeChildBean.ChildListBean itemData = childAdapter.getItem(position);
        if (itemData == null) return;
        TypeActivity.start(activityContext, itemData.getBook_class_id(), itemData.getName());
    }

    private void onRefresh(RefreshLayout refresh) {
        // Reloads page 1 of the current type in replace mode; passing false keeps the header
        // image.
        pageIndex = 100;
        firstPage = 1;
        BookIndexTypeBean.BookTypeListBean itemData = typeAdapter.getItem(currentTypeIndex);
        if (itemData == null) {
            return;
        }
        loadBooks(itemData.getBook_type_id(), false);
    }

    private void onLoadMore(RefreshLayout refresh) {
        // Any value but 100 makes onBooksLoaded append; firstPage keeps the next page number from
        // the last success.
        pageIndex = 101;
        BookIndexTypeBean.BookTypeListBean itemData = typeAdapter.getItem(currentTypeIndex);
        if (itemData == null) {
            return;
        }
        loadBooks(itemData.getBook_type_id(), false);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    // ======================================================
    // Title bar
    // ======================================================

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // The back icon behaves like the system back button.
        titleView.getTitleTv().setText("分类");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }
}
