/*
 * Shows one tab of study books in a three-column grid, loaded from getStudyBookList twelve at a
 * time with pull-to-refresh and load-more. Filter and mode state (category, layout mode, sort,
 * keyword, other user, recommended list) and the shared selection list selectedBooks are read
 * straight from the host BabyStudyActivity on each request and click. The inherited pageIndex
 * decides what a response does: 100 replaces the grid and 101 appends to it. The inherited
 * firstPage is the next page to request and advances after each successful response. initView
 * creates the adapter, so every method that touches adapter needs it to have run first.
 */
package com.obredex.app.reading;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.R;
import com.obredex.app.base.BaseFragment;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.reading.adapter.BabyStudyAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.HttpDataObserver;
import com.obredex.network.method.BirdShopApi;
import com.obredex.util.navigation.LoginNavigationCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyStudyFragment extends BaseFragment {

    @BindView(R.id.iv_not_data)
    ImageView ivNotData;
    /**
     * The host, cast in initView; the code assumes the hosting activity is always a
     * BabyStudyActivity.
     */
    private BabyStudyActivity activity;
    private BabyStudyAdapter adapter;
    /**
     * Comes from the "type" argument and is sent as read_flag only when non-empty.
     */
    private String readFlag;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_not_data)
    TextView tvNotData;

    /**
     * Twelve blank beans that fill the grid (four rows of three) when a refresh returns nothing.
     */
    private List<StudyBookBean> placeholderList;

    /**
     * Builds the request from the current host state. A key is added only when its filter is set,
     * so the server sees only active filters.
     */
    private void loadBooks() {
        User user = AppPrefs.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("page", firstPage);
        map.put("pageSize", 12);
        if (!TextUtils.isEmpty(this.readFlag)) {
            map.put("read_flag", this.readFlag);
        }
        // Layout mode 1 sends the category as from_cate_id; every other mode sends it as cate_id.
        map.put(activity.layoutModel == 1 ? "from_cate_id" : "cate_id", activity.cateId);
        if (activity.sortBean != null) {
            map.put("type", activity.sortBean.getSort());
        }
        if (!TextUtils.isEmpty(activity.searchKeyword)) {
            map.put("keyword", activity.searchKeyword);
        }
        if (activity.anotherUserId > 0) {
            map.put("another_user_id", activity.anotherUserId);
        }
        // A positive id is sent as a number and -1 is sent as "create". Zero and other negatives
        // leave the key out.
        if (activity.recommendBookListId > 0 || activity.recommendBookListId == -1) {
            map.put("recommend_booklist_id", activity.recommendBookListId == -1 ? "create" : Integer.valueOf(activity.recommendBookListId));
        }
        // With no stored user, user_id and token are sent as empty strings rather than left out.
        map.put("user_id", user == null ? "" : user.getUser_id());
        map.put("token", user == null ? "" : user.getToken());
        // AutoDispose ties the subscription to this fragment's lifecycle, so a late response does
        // not reach the views after the matching end event.
        BirdShopApi.getInstance().getStudyBookList(map).compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<List<StudyBookBean>>() {
            // Re-marks beans in a fresh page that are already in the activity's selection, so a
            // choice survives refresh and paging. A bean matches by user_study_id, or by book_id
            // when the fresh bean has one. Each selected bean marks at most the first match.
            private void markOperated(List<StudyBookBean> bookBeans) {
                if (activity.selectedBooks.size() == 0) return;
                for (StudyBookBean selected : activity.selectedBooks) {
                    for (StudyBookBean bookBean : bookBeans) {
                        if (selected.getUser_study_id().equals(bookBean.getUser_study_id())
                                || (!TextUtils.isEmpty(bookBean.getBook_id()) && selected.getBook_id().equals(bookBean.getBook_id()))) {
                            bookBean.setOperation(true);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onSuccess(List<StudyBookBean> bookBeans) {
                // 100 is set by refreshData; any other value, such as the 101 from onLoadMore,
                // appends.
                if (pageIndex == 100) {
                    refreshLayout.finishRefresh();
                    if (bookBeans == null || bookBeans.size() <= 0) {
                        // 空状态
                        tvNotData.setText(TextUtils.isEmpty(activity.searchKeyword)
                                && activity.anotherUserId <= 0 ? "当前分类为空，立即添加>" : "未搜索到绘本");
                        ivNotData.setVisibility(View.VISIBLE);
                        tvNotData.setVisibility(View.VISIBLE);
                        adapter.setNewData(placeholderList);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // 不足一页时用空位补满 12 个
                        if (bookBeans.size() < 12) {
                            int size = bookBeans.size();
                            for (int i = 0; i < 12 - size; i++) {
                                bookBeans.add(new StudyBookBean());
                            }
                        }
                        markOperated(bookBeans);
                        adapter.setNewData(bookBeans);
                        ivNotData.setVisibility(View.GONE);
                        tvNotData.setVisibility(View.GONE);
                    }
                    // Runs after either refresh outcome and re-enables load-more in the layout.
                    refreshLayout.resetNoMoreData();
                } else {
                    if (bookBeans == null) bookBeans = new ArrayList<>();
                    // A page shorter than the page size of 12 is treated as the last one.
                    if (bookBeans.size() < 12) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    // 用空位补齐到 3 的倍数
                    int rem = bookBeans.size() % 3;
                    if (rem == 2) {
                        bookBeans.add(new StudyBookBean());
                    } else if (rem == 1) {
                        bookBeans.add(new StudyBookBean());
                        bookBeans.add(new StudyBookBean());
                    }
                    markOperated(bookBeans);
                    adapter.addData(bookBeans);
                }
                // After a refresh this moves 1 to 2, so the first load-more asks for page 2. An
                // error leaves it unchanged, so a retry requests the same page.
                firstPage++;
            }

            @Override
            public void onError(Throwable t) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void initAdapter() {
        placeholderList = new ArrayList<>();
        placeholderList.add(new StudyBookBean());
        placeholderList.add(new StudyBookBean());
        placeholderList.add(new StudyBookBean());
        placeholderList.add(new StudyBookBean());
        placeholderList.add(new StudyBookBean());
        placeholderList.add(new StudyBookBean());
        placeholderList.add(new StudyBookBean());
        placeholderList.add(new StudyBookBean());
        placeholderList.add(new StudyBookBean());
        placeholderList.add(new StudyBookBean());
        placeholderList.add(new StudyBookBean());
        placeholderList.add(new StudyBookBean());

        adapter = new BabyStudyAdapter(activity.layoutModel);
        recyclerView.setLayoutManager(new GridLayoutManager(hostContext, 3));
        recyclerView.setAdapter(adapter);
        // Both item callbacks go to the private handlers below, which read from the field adapter,
        // not from the parameter.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onItemChildClick(baseQuickAdapter, view, i));
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));

        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StudyBookBean bean = this.adapter.getItem(position);
        if (bean == null) return;
        switch (view.getId()) {
            case R.id.iv_operation:
                // Toggles the bean in the shared selection and tells the host with the bean's
                // user_study_id.
                if (bean.isOperation()) {
                    bean.setOperation(false);
                    activity.selectedBooks.remove(bean);
                    activity.updateConfirmAndFragments(false, bean.getUser_study_id());
                } else {
                    int layoutModel = activity.layoutModel;
                    // Caps apply only in layout modes 2 (10 books) and 3 (50 books). For example,
                    // in mode 2 with 10 already selected, the tap shows the limit message and
                    // changes nothing.
                    if (layoutModel == 2 || layoutModel == 3) {
                        int maxCount = layoutModel == 2 ? 10 : 50;
                        if (activity.selectedBooks.size() >= maxCount) {
                            showToast(layoutModel == 2 ? "最多选择10本" : "最多选择50本");
                            return;
                        }
                    }
                    activity.selectedBooks.add(bean);
                    bean.setOperation(true);
                    activity.updateConfirmAndFragments(true, bean.getUser_study_id());
                }
                // Rebinds just this cell so its selection mark redraws.
                this.adapter.setData(position, bean);
                break;
            case R.id.tv_look_book_review:
                // Opens the review list only when has_comment is 1; any other value shows a
                // message instead.
                if (bean.getHas_comment() == 1) {
                    ARouter.getInstance().build("/basics/path/book_review_list_path")
                            .withString("user_study_id", bean.getUser_study_id())
                            .withString("book_id", bean.getBook_id())
                            .navigation(activity, new LoginNavigationCallback());
                } else {
                    showToast("此书暂无书评！");
                }
                break;
            case R.id.tv_write_book_review:
                ARouter.getInstance().build("/basics/path/book_review_editor_path")
                        .withString("user_study_id", bean.getUser_study_id())
                        .withString("book_id", bean.getBook_id())
                        .withInt("user_book_comment_id", bean.getUser_book_comment_id())
                        .navigation(activity, new LoginNavigationCallback());
                break;
            case R.id.iv_reading_num_bg:
                // Opens the reading trail only for books with at least one check-in.
                if (bean.getDaka_num() > 0) {
                    activity.startIntent(new Intent(hostContext, ReadTrajectoryActivity.class)
                            .putExtra("count", bean.getDaka_num())
                            .putExtra("bookId", bean.getBook_id())
                            .putExtra("anotherUserId", activity.anotherUserId)
                            .putExtra("userStudyId", bean.getUser_study_id()));
                }
                break;
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StudyBookBean bean = this.adapter.getItem(position);
        // Cells whose user_study_id is empty or null ignore taps.
        if (bean == null || TextUtils.isEmpty(bean.getUser_study_id())) return;

        // A missing book_id or "0" means there is no book page to open, so the cell's image is
        // shown full size instead.
        if (TextUtils.isEmpty(bean.getBook_id()) || "0".equals(bean.getBook_id())) {
            BigImageActivity.startSingleImage(hostContext, bean.getImg());
        } else {
            BookDetailActivity.start(hostContext, bean.getBook_id());
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Marks the request as an append before loading the page held in firstPage.
        pageIndex = 101;
        loadBooks();
    }

    public static BabyStudyFragment newInstance(String type) {
        BabyStudyFragment fragment = new BabyStudyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 按 bookId 重置一本书的“已操作”标记（不通过 item 引用，而是按 ID 找）
    void resetOperationByBookId(String bookId) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            StudyBookBean dataBean = adapter.getData().get(i);
            if (!bookId.equals(dataBean.getBook_id())) continue;
            dataBean.setOperation(false);
            adapter.setData(i, dataBean);
            break;
        }
    }

    void resetOperations() {
        // Applies the host's current layout mode first, so the full redraw uses the new mode. Then
        // it clears every mark on the loaded beans without touching selectedBooks.
        adapter.setLayoutModel(activity.layoutModel);
        for (int i = 0; i < adapter.getData().size(); i++) {
            StudyBookBean dataBean = adapter.getData().get(i);
            if (dataBean.isOperation()) dataBean.setOperation(false);
        }
        adapter.notifyDataSetChanged();
    }

    public void refreshData() {
        // Sets replace mode and restarts at page 1 before the request, so the response replaces
        // the grid.
        pageIndex = 100;
        firstPage = 1;
        adapter.setLayoutModel(activity.layoutModel);
        loadBooks();
    }

    /**
     * Sets the mark on the first bean whose user_study_id equals userStudyId, which must not be
     * null, and rebinds that cell.
     */
    void setOperationByStudyId(boolean operation, String userStudyId) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            StudyBookBean dataBean = adapter.getData().get(i);
            if (!userStudyId.equals(dataBean.getUser_study_id())) continue;
            dataBean.setOperation(operation);
            adapter.setData(i, dataBean);
            break;
        }
    }

    void refreshAdapter() {
        adapter.setLayoutModel(activity.layoutModel);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_store_study;
    }

    @Override
    protected void initView() {
        // Without the arguments from newInstance, nothing is set up and no load starts.
        if (getArguments() == null) return;
        activity = (BabyStudyActivity) getActivity();
        readFlag = getArguments().getString("type");
        initAdapter();
        refreshData();
        if (!TextUtils.isEmpty(readFlag)) {
            // Set after refreshData, so this text shows until a response sets it.
            tvNotData.setText("宝贝书屋为空");
        }
    }

    @OnClick({R.id.tv_not_data})
    public void onViewClicked() {
        // Does nothing when another user's shelf is shown or a search keyword is active. Otherwise
        // it opens the add-book page for the current category.
        if (activity.anotherUserId > 0) return;
        if (TextUtils.isEmpty(activity.searchKeyword)) {
            ARouter.getInstance().build("/basics/path/add_book_list_path")
                    .withInt("cate_id", activity.cateId)
                    .withString("cate_name", activity.cateName)
                    .navigation(activity, new LoginNavigationCallback());
        }
    }
}
