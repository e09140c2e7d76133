/*
 * Shows one paged list of comment messages; the type argument picks the request,
 * requestCircleMessages for 0 and loadReadingCircleMessages for 1. refresh and loadMore set the
 * pageIndex flag (100 replaces, 101 appends) before each request, and every response advances the
 * shared firstPage counter. Row and child taps open the post, a profile or a reply panel. Sending
 * from the panel posts the reply through ApiRepository and then refreshes the list, and a timer
 * clears the panel state once it closes.
 */
package com.obredex.app.reading;

import com.obredex.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.BaseFragment;
import com.obredex.app.reading.adapter.ReadingMessageCommentsAdapter;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.ReadingCircleMessageBean;
import com.obredex.network.ApiRepository;
import com.obredex.network.ResultError;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.widget.BottomView;
import com.obredex.widget.dialog.TaskDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ReadingMessageCommentsListFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * 0 or 1, read from the arguments in initView; selects the request method and is passed to the
     * adapter.
     */
    private int type;
    private ReadingMessageCommentsAdapter adapter;

    /**
     * The reply panel currently open, or null; onTimerTick sets it back to null once the panel is
     * no longer showing.
     */
    private BottomView replyBottomView;
    /**
     * Timer handle from startPolling; onTimerTick disposes it after the panel closes.
     */
    private Disposable pollDisposable;

    /**
     * 创建示例
     * @param type 0 :回复我的  1：我发出的
     */
    public static ReadingMessageCommentsListFragment newInstance(int type) {
        // The type travels in the arguments Bundle, so it survives the fragment being recreated
        // from saved state.
        ReadingMessageCommentsListFragment fragment = new ReadingMessageCommentsListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reading_message_list;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        // Without arguments initView returns before initList, so no adapter or refresh listeners
        // are set and nothing loads.
        if (args == null) {
            return;
        }
        // 0 :回复我的  1：我发出的
        type = args.getInt("type");
        initList();
        refresh();
    }

    private void initList() {
        adapter = new ReadingMessageCommentsAdapter(type);
        // Child views (btn_del, iv_head, iv_image) and whole-row taps go to separate handlers.
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view_default, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Mode 100 makes the result callback replace the list; firstPage 1 restarts paging.
        pageIndex = 100;
        firstPage = 1;
        if (type == 0) {
            loadRepliesToMe();
        } else {
            loadMyPosts();
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Mode 101 makes the callback append; firstPage is kept, so the request asks for the page
        // after the last one received.
        pageIndex = 101;
        if (type == 0) {
            loadRepliesToMe();
        } else {
            loadMyPosts();
        }
    }

    /**
     * 加载我发的帖子此页评论
     */
    private void loadMyPosts() {
        ApiRepository.getInstance().loadReadingCircleMessages((BaseActivity) hostActivity, firstPage, this::onPostsLoaded);
    }

    /**
     * 加载对我回复
     */
    private void loadRepliesToMe() {
        ApiRepository.getInstance().requestCircleMessages((BaseActivity) hostActivity, firstPage, this::onRepliesLoaded);
    }

    private void onRepliesLoaded(List<ReadingCircleMessageBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Example: a refresh fetches page 1, replaces the data and leaves firstPage at 2; a
        // load-more then fetches page 2, appends it and leaves firstPage at 3.
        if (pageIndex == 100) {
            adapter.setNewData(list);
            // Replacing the data clears any earlier no-more-data state, so load-more works again.
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(list);
        }

        // A page shorter than pageSize, an empty one included, is taken as the last and turns off
        // load-more.
        if (list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        firstPage++;
    }

    private void onPostsLoaded(List<ReadingCircleMessageBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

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

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        ReadingCircleMessageBean bean = this.adapter.getItem(position);
        if (bean == null) {
            return;
        }
        // A post with a positive delete time counts as deleted: only a toast appears and no
        // navigation happens.
        if (bean.getPlan_info().getDelete_time() > 0) {
            showToast("\u5e16\u5b50\u5df2\u5220\u9664");
            return;
        }
        ARouter.getInstance()
                .build("/basics/path/sign_in_details_path")
                .withInt("id", bean.getUser_plan_id())
                .navigation(hostContext, new LoginNavigationCallback());
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ReadingCircleMessageBean bean = this.adapter.getItem(position);
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_del:
                // 回复
                int planId, pid, replyId;
                // A positive pid means the tapped comment already sits under another: e.g. pid 7,
                // id 12 gives pid 7, replyId 12. Otherwise the comment becomes the parent: id 12
                // gives pid 12, replyId 0.
                if (bean.getShow_info().getPid() > 0) {
                    planId = bean.getUser_plan_id();
                    pid = bean.getShow_info().getPid();
                    replyId = bean.getShow_info().getId();
                } else {
                    planId = bean.getUser_plan_id();
                    pid = bean.getShow_info().getId();
                    replyId = 0;
                }
                showReplyDialog(planId, pid, replyId, bean.getShow_info().getNickname());
                break;
            case R.id.iv_head:
                ARouter.getInstance()
                        .build("/basics/path/personal_homepage_path")
                        .withInt("user_id", bean.getUser_id())
                        .navigation(hostContext, new LoginNavigationCallback());
                break;
            case R.id.iv_image:
                ARouter.getInstance()
                        .build("/basics/path/sign_in_details_path")
                        .withInt("id", bean.getUser_plan_id())
                        .navigation(hostContext, new LoginNavigationCallback());
                break;
            default:
                break;
        }
    }

    /**
     * 显示回复对话框
     *
     * @param planId  帖子id
     * @param pid     一级id
     * @param replyId 评论id
     * @param name    被回复的人的名字
     */
    public void showReplyDialog(int planId, int pid, int replyId, String name) {
        // Each call builds a new BottomView, replacing any earlier reference, and starts a new
        // polling timer.
        replyBottomView = new BottomView(hostContext, R.style.BottomViewTheme_Defalut, R.layout.popup_comment_reply);
        replyBottomView.showBottomView(true);
        startPolling();
        View view = replyBottomView.getView();
        // 编辑框
        EditText edit = view.findViewById(R.id.et_content);
        // A keyboard listener is registered so that closing the keyboard also closes the panel.
        KeyboardUtils.showSoftInput(edit);
        edit.setHint(String.format(Locale.CHINA, "\u56de\u590d %s \uff1a", name));
        KeyboardUtils.registerSoftInputChangedListener(hostActivity.getWindow(), this::onKeyboardStateChanged);
        // 发送
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> onSendClick(edit, planId, pid, replyId, v));
    }

    private void onKeyboardStateChanged(int height) {
        // Height 0 means the soft keyboard closed; the listener is removed so it does not fire
        // again.
        if (height == 0) {
            if (replyBottomView != null) {
                replyBottomView.dismissBottomView();
                KeyboardUtils.unregisterSoftInputChangedListener(hostActivity.getWindow());
            }
        }
    }

    private void onSendClick(EditText edit, int planId, int pid, int replyId, View v) {
        // The text is read from the edit field only later, inside the deleteOrder callback.
        KeyboardUtils.hideSoftInput(edit);
        // 提交
        ApiRepository.getInstance().deleteOrder((BaseActivity) hostActivity, "plan_comment", () ->
                submitReply(planId, pid, replyId, edit));
    }

    /**
     * The panel is dismissed after sendReply returns, even when sendReply rejected empty text.
     */
    private void submitReply(int planId, int pid, int replyId, EditText edit) {
        sendReply(planId, pid, replyId, edit.getText().toString());
        if (replyBottomView != null) {
            replyBottomView.dismissBottomView();
        }
    }

    /**
     * 发送回复
     */
    private void sendReply(int planId, int pid, int replyId, String content) {
        // Empty text only shows a toast; no request is sent.
        if (TextUtils.isEmpty(content)) {
            showToast("\u8bf7\u8f93\u5165\u5185\u5bb9");
            return;
        }
        // Sends the post, parent and reply ids with the text; results go to onReplySuccess or
        // onReplyError.
        ApiRepository.getInstance().loadBirdEgg(
                (BaseActivity) hostActivity,
                planId,
                pid,
                replyId,
                content,
                this::onReplySuccess,
                this::onReplyError);
    }

    /**
     * 回复成功
     */
    private void onReplySuccess(BirdEggBean bean) {
        // Reloads first, so the list refreshes whatever the score is.
        refresh();
        // A score of "false" or "0" shows no dialog; any other value is parsed as an int for
        // TaskDialog, whose callback does nothing.
        if ("false".equals(bean.getScore()) || "0".equals(bean.getScore())) {
            return;
        }
        int score = Integer.parseInt(bean.getScore());
        new TaskDialog(hostContext, score, dialog -> {}).show();
    }

    /**
     * 回复失败
     */
    private void onReplyError(Throwable throwable) {
        if (throwable instanceof ResultError) {
            // A ResultError with code 200 still refreshes the list; every other failure shows a
            // toast.
            if (((ResultError) throwable).getCode() == 200) {
                refresh();
                return;
            }
        }
        showToast("\u56de\u590d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    }

    private void startPolling() {
        // First tick after 1 ms, then every 100 ms; the tick value is unused. observeOn delivers
        // ticks on the main thread, where views may be touched.
        pollDisposable = Observable.interval(1, 100, TimeUnit.MILLISECONDS)
                .map(i -> i + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
    }

    private void onTimerTick(Long aLong) throws Exception {
        if (replyBottomView != null) {
            // While the panel shows, each tick does nothing; once it stops, the keyboard is
            // hidden, the reference dropped and the timer stopped.
            if (!replyBottomView.bv.isShowing()) {
                KeyboardUtils.hideSoftInput(hostActivity);
                replyBottomView = null;
                if (pollDisposable != null) {
                    pollDisposable.dispose();
                }
            }
        }
    }


}
