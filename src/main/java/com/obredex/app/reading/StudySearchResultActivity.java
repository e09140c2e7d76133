/*
 * Shows books matching searchName in a two-column grid with pull-to-refresh and paging, in a mode
 * set by recommendBookListId and isSignIn. A positive list id adds results to that list on the
 * server, and -1 only reports additions over EventBus. Other values search generally and add
 * through addBook. In sign-in mode, rows can be ticked into selectedBooks, at most 10, and the
 * confirm button posts them on the event bus. The inherited pageIndex and firstPage steer paging:
 * reloads reset them, each successful load advances firstPage, and pageIndex decides whether
 * results replace or extend the list.
 */
package com.obredex.app.reading;

import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.SimpleTextWatcher;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.reading.adapter.StudySearchResultAdapter;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.entity.remote.response.StudySearchBookBean;
import com.obredex.manager.ActivityStack;
import com.obredex.network.ApiRepository;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/basics/path/study_search_result_path", extras = 1)
public class StudySearchResultActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.viewBottom)
    View viewBottom;
    @BindView(R.id.btConfirm)
    Button btConfirm;
    @Autowired(name = "search_name")
    public String searchName;
    @Autowired(name = "cate_id")
    public int cateId;
    @Autowired(name = "recommend_book_list_id")
    public int recommendBookListId;
    @Autowired(name = "list")
    public ArrayList<StudyBookBean> selectedBooks = new ArrayList<>();
    @Autowired(name = "is_sign_in")
    public boolean isSignIn;
    private StudySearchResultAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_search_result;
    }

    @Override
    protected void initView() {
        etContent.setText(searchName);
        // The confirm button and its bottom strip appear only in sign-in mode.
        btConfirm.setVisibility(isSignIn ? View.VISIBLE : View.GONE);
        viewBottom.setVisibility(isSignIn ? View.VISIBLE : View.GONE);
        // The background shows whether anything is selected yet, and onItemChildClick repeats this
        // check after every tick.
        btConfirm.setBackgroundResource(selectedBooks.size() > 0 ? R.drawable.btn_enabled_bg : R.drawable.btn_disabled_bg);
        setSearchEditText();
        // initRecyclerView must come before reloadSearch, so the adapter exists before any results
        // arrive.
        initRecyclerView();
        reloadSearch();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("搜索添加");
        //返回键事件
        titleView.getLeftBackImageTv().setOnClickListener(v -> {
            onBackClick(v);
        });
    }

    @Override
    public void onBackPressed() {
        // Outside sign-in mode, the search page is closed along with this one. In a recommend-list
        // mode (id above 0, or -1), AddBookListActivity is finished as well.
        if (!isSignIn) {
            ActivityStack.getInstance().finishActivity(StudySearchActivity.class);
        }
        if (recommendBookListId > 0 || recommendBookListId == -1) {
            ActivityStack.getInstance().finishActivity(AddBookListActivity.class);
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.hideSoftInput(etContent);
    }

    @OnClick({R.id.ivClear, R.id.btConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClear:
                etContent.setText("");
                break;
            case R.id.btConfirm:
                // Posts what = 1 with the selectedBooks list itself as obj under the
                // add_sign_in_book tag. It then closes the search page and this one, so the
                // receiver gets every ticked book in one event.
                Message message = new Message();
                message.what = 1;
                message.obj = selectedBooks;
                EventBus.getDefault().post(message, "add_sign_in_book");
                ActivityStack.getInstance().finishActivity(StudySearchActivity.class);
                onBackPressed();
                break;
        }
    }

    private void setSearchEditText() {
        etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed length decides the clear icon, so whitespace-only text hides it.
                String text = s.toString().trim();
                ivClear.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        //点击键盘搜索,操作
        etContent.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private void initRecyclerView() {
        // The first flag tells the adapter whether it is in a recommend-list mode, and the second
        // whether it is in sign-in mode. The same test (id above 0, or -1) picks the endpoint in
        // loadSearchResults.
        adapter = new StudySearchResultAdapter(recommendBookListId > 0 || recommendBookListId == -1, isSignIn);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
        adapter.setOnItemClickListener((adapter2, view, position) -> onItemClick(adapter2, view, position));
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        recyclerView.setAdapter(adapter);
        //加载空页面
        adapter.setEmptyView(R.layout.empty_view_default, recyclerView);
        //下拉刷新,上拉加载事件添加
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // Load-more takes the appending path, while pull-to-refresh restarts from page 1.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void reloadSearch() {
        // pageIndex 100 marks a fresh load, so the result callback replaces the adapter's data and
        // re-enables load-more. firstPage restarts the request at page 1.
        pageIndex = 100;
        firstPage = 1;
        loadSearchResults();
    }

    private void loadSearchResults() {
        // Recommend-list modes pass the list id to loadStudySearchBook. Other modes call
        // fetchStudySearchBooks with only the page and the text.
        if (recommendBookListId > 0 || recommendBookListId == -1) {
            ApiRepository.getInstance()
                    .loadStudySearchBook(activity, firstPage, searchName, recommendBookListId,
                            list -> {
                                onRecommendBooksLoaded(list);
                            }, throwable -> {
                                onRecommendLoadFailed(throwable);
                            });
        } else {
            ApiRepository.getInstance()
                    .fetchStudySearchBooks(activity, firstPage, searchName,
                            list -> {
                                onSearchBooksLoaded(list);
                            }, throwable -> {
                                onSearchBooksFailed(throwable);
                            });
        }
    }

    private void onSearchBooksLoaded(List<StudySearchBookBean> list) {
        // Both spinners are stopped, whichever gesture started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Restores ticks across reloads and pages: any result whose book_id equals that of a
        // selected book is marked chosen. For example, with the book of id 12 selected, a later
        // page containing it shows it ticked again.
        if (isSignIn) {
            for (StudySearchBookBean book : list) {
                for (StudyBookBean bean : selectedBooks) {
                    if (book.getBook_id().equals(bean.getBook_id())) {
                        book.setChoose(true);
                        break;
                    }
                }
            }
        }
        if (pageIndex == 100) {
            adapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(list);
        }
        // A page shorter than pageSize means there are no further pages. Load-more stays off until
        // the next fresh load calls resetNoMoreData.
        if (list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Advanced only on success. After page 1 loads, firstPage is 2, so the next load-more asks
        // for page 2, and a failed load-more retries the same page.
        firstPage++;
    }

    /**
     * Only stops the spinners. The data, pageIndex and firstPage stay as they were.
     */
    private void onSearchBooksFailed(Throwable throwable) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void onRecommendBooksLoaded(List<StudySearchBookBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Each result already in selectedBooks is shown as joined by setting has_join to 1.
        for (StudySearchBookBean book : list) {
            for (StudyBookBean bean : selectedBooks) {
                if (book.getBook_id().equals(bean.getBook_id())) {
                    book.setHas_join(1);
                }
            }
        }
        if (pageIndex == 100) {
            adapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(list);
        }
        if (list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        firstPage++;
    }

    private void onRecommendLoadFailed(Throwable throwable) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Handles the tick and add icons inside a row. A null item, which getItem returns for a
     * position out of range, is ignored.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StudySearchBookBean book = this.adapter.getItem(position);
        if (book == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_choose: {
                // Built up front, but used only when the book is being ticked.
                StudyBookBean bookBean = new StudyBookBean(book.getBook_id(), 0, book.getImg_medium(), book.getTitle());
                if (book.isChoose()) {
                    book.setChoose(false);
                    // Removing through the iterator avoids ConcurrentModificationException, and
                    // every entry with this book_id is dropped, not just the first.
                    for (Iterator<StudyBookBean> iterator = selectedBooks.iterator(); iterator.hasNext(); ) {
                        StudyBookBean bean = iterator.next();
                        if (bean.getBook_id().equals(book.getBook_id())) {
                            iterator.remove();
                        }
                    }
                } else {
                    // Cap of 10: with 10 books selected, ticking an 11th shows a toast and returns
                    // before any state or button change.
                    if (selectedBooks.size() >= 10) {
                        postToast("最多选择10本");
                        return;
                    }
                    book.setChoose(true);
                    selectedBooks.add(bookBean);
                }
                btConfirm.setBackgroundResource(selectedBooks.size() > 0 ? R.drawable.btn_enabled_bg : R.drawable.btn_disabled_bg);
                // Rebinds this row so its tick shows the new state.
                this.adapter.setData(position, book);
                break;
            }
            case R.id.iv_join: {
                // A row already joined is rejected with a mode-specific toast, and no request is
                // made.
                if (book.getHas_join() == 1) {
                    postToast(recommendBookListId > 0 || recommendBookListId == -1 ? "已经在书单中了" : "已经在书屋中了");
                    return;
                }
                // A positive id adds the book on the server, and the row is marked only in the
                // success callback.
                if (recommendBookListId > 0) {
                    //添加到书单
                    addBookToRecommend(book, position);
                } else if (recommendBookListId == -1) {
                    String text = "";
                    if (book.getHas_join() == 1) {
                        //如果已经添加
                        text = "已在列表中";
                    } else {
                        // The -1 mode marks the row joined right away and posts what = 3 with the
                        // new StudyBookBean under refresh_add_recommend_book_list. No request is
                        // made.
                        book.setHas_join(1);
                        this.adapter.setData(position, book);
                        StudyBookBean bookBean = new StudyBookBean(book.getBook_id(), 0, book.getImg_medium(), book.getTitle());
                        Message message = new Message();
                        message.what = 3;
                        message.obj = bookBean;
                        EventBus.getDefault().post(message, "refresh_add_recommend_book_list");
                        text = "添加成功";
                    }
                    postToast(text);
                } else {
                    //进入书屋添加
                    addBook(book, position);
                }
                break;
            }
        }
    }

    private void addBook(StudySearchBookBean book, int position) {
        // The row is marked joined and the event posted only inside the success callback. No error
        // callback is passed.
        ApiRepository.getInstance()
                .requestWithError(activity, book.getBook_id(),
                        () -> onAddBookSuccess(book, position),
                        null);
    }

    private void addBookToRecommend(StudySearchBookBean book, int position) {
        // On success, onRecommendAddSuccess marks the row. No failure handler is given here.
        ApiRepository.getInstance()
                .requestBirdEgg(activity, book.getBook_id(), recommendBookListId,
                        birdEggBean -> onRecommendAddSuccess(book, position, birdEggBean));
    }

    /**
     * Marks the row joined and posts what = 1 without a payload under
     * refresh_add_recommend_book_list. The -1 path instead sends the book itself with what = 3.
     */
    private void onRecommendAddSuccess(StudySearchBookBean book, int position, BirdEggBean birdEggBean) {
        postToast("添加书单成功");
        book.setHas_join(1);
        adapter.setData(position, book);
        Message message = new Message();
        message.what = 1;
        EventBus.getDefault().post(message, "refresh_add_recommend_book_list");
    }

    /**
     * Same as the recommend case, but posts under refresh_add_book_list.
     */
    private void onAddBookSuccess(StudySearchBookBean book, int position) {
        postToast("添加成功");
        book.setHas_join(1);
        adapter.setData(position, book);
        Message message = new Message();
        message.what = 1;
        EventBus.getDefault().post(message, "refresh_add_book_list");
    }

    //点击条目进入绘本详情
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail page for the tapped book's id, and a null item is ignored.
        StudySearchBookBean bean = this.adapter.getItem(position);
        if (bean == null) {
            return;
        }
        BookDetailActivity.start(activityContext, bean.getBook_id());
    }

    //刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        reloadSearch();
    }

    //加载更多
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Any value other than 100 makes the callback append, and firstPage already points at the
        // next page.
        pageIndex = 101;
        loadSearchResults();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // On the search action, the trimmed text replaces searchName, so later refreshes and pages
        // use the new term. An empty term only shows a toast and leaves the keyboard open.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //读取内容
            searchName = etContent.getText().toString().trim();
            //判断搜索字段是否为空
            if (TextUtils.isEmpty(searchName)) {
                postToast("请输入搜索条件");
                return true;
            }
            // Only a term not already in history is saved, so repeated searches are not stored
            // again.
            if (!ExtFunUtilKt.isInHistory(searchName)) {
                ExtFunUtilKt.saveToHistory(searchName);
            }
            //重新加载
            reloadSearch();
            KeyboardUtils.hideSoftInput(etContent);
        }
        // Every editor action is reported as handled.
        return true;
    }

    private void onBackClick(View v) {
        onBackPressed();
    }
}
