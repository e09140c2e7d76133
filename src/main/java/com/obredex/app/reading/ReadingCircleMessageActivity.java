/*
 * Shows the reading-circle comment and reply message list with pull-to-refresh and paging, and
 * lets the user reply to a message in a bottom input sheet. initView builds the list and its
 * listeners before the first load, because the load callback writes into messageAdapter and
 * refreshLayout; it then marks the messages read. Refresh and load-more both go through
 * loadMessages, which relies on the inherited loadMode and pageNum: mode 100 replaces the list
 * starting from page 1, and mode 101 appends the next page. A successful reply triggers a full
 * refresh and may show a points dialog.
 */
package com.obredex.app.reading;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.reading.adapter.ReadingCircleMessageListAdapter;
import com.obredex.entity.remote.response.ReadingCircleMessageBean;
import com.obredex.network.ResultError;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;
import com.obredex.widget.dialog.TaskDialog;

import java.util.Locale;

@Route(path = "/basics/path/reading_circle_message_path", extras = 1)
public class ReadingCircleMessageActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ReadingCircleMessageListAdapter messageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reading_circle_message;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        titleView.getTitleTv().setText("评论-回复");
        titleView.getLeftBackImageTv().setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void initView() {
        setupList();
        refreshMessages();
        markAllRead();
    }

    // 初始化列表与监听
    private void setupList() {
        messageAdapter = new ReadingCircleMessageListAdapter();
        // Child-click ids come from the adapter's addOnClickListener calls. Reply opens the input
        // sheet, the avatar opens the author's homepage, and the book cover opens the check-in
        // details of the related plan.
        messageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ReadingCircleMessageBean bean = messageAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            switch (view.getId()) {
                // With show_info pid 7 and id 12, the reply gets (7, 12); with pid 0 and id 12, it
                // gets (12, 0). So the second argument carries the parent comment whenever one
                // exists.
                case R.id.message_item_reply_tv:
                    // 子回复id优先，否则回复父评论
                    showReplyInput(bean.getUser_plan_id(),
                            bean.getShow_info().getPid() > 0 ? bean.getShow_info().getPid() : bean.getShow_info().getId(),
                            bean.getShow_info().getPid() > 0 ? bean.getShow_info().getId() : 0,
                            bean.getShow_info().getNickname());
                    break;
                case R.id.message_item_head_iv:
                    ARouter.getInstance().build("/basics/path/personal_homepage_path")
                            .withInt("user_id", bean.getUser_id())
                            .navigation(context, new LoginNavigationCallback());
                    break;
                case R.id.message_item_book_iv:
                    ARouter.getInstance().build("/basics/path/sign_in_details_path")
                            .withInt("id", bean.getUser_plan_id())
                            .navigation(context, new LoginNavigationCallback());
                    break;
                default:
                    break;
            }
        });
        // A tap anywhere else on the row opens the same details page as the book cover.
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReadingCircleMessageBean messageBean = messageAdapter.getItem(position);
            if (messageBean == null) {
                return;
            }
            ARouter.getInstance().build("/basics/path/sign_in_details_path")
                    .withInt("id", messageBean.getUser_plan_id())
                    .navigation(context, new LoginNavigationCallback());
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(messageAdapter);
        // The empty layout is inflated against recyclerView, so it replaces the rows whenever the
        // adapter holds no data.
        messageAdapter.setEmptyView(R.layout.empty_reading_message, recyclerView);
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshMessages());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more switches to append mode but keeps pageNum, which loadMessages already
            // advanced after the previous page.
            loadMode = 101;
            loadMessages();
        });
    }

    // 刷新列表
    private void refreshMessages() {
        // Mode 100 with page 1 makes the next response replace the list rather than append to it.
        loadMode = 100;
        pageNum = 1;
        loadMessages();
    }

    // 加载列表
    private void loadMessages() {
        ApiRepository.getInstance().getReadingCircleMessageList(activity, pageNum, beans -> {
            // Both indicators are stopped on every response, since either a refresh or a load-more
            // may be the one running.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (loadMode == 100) {
                messageAdapter.setNewData(beans);
                // Clears any earlier no-more-data state so paging can resume after a refresh.
                refreshLayout.resetNoMoreData();
            } else {
                messageAdapter.addData(beans);
            }
            // A page shorter than pageSize is treated as the last one, which disables load-more
            // until the next refresh.
            if (beans.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Advanced after each delivered page, so the next load-more requests the following
            // one.
            pageNum++;
        });
    }

    // 展示回复框
    public void showReplyInput(int userPlanId, int pid, int id, String nickname) {
        // The sheet sends its text when dialog_comment_top_view is tapped, and it hides the
        // keyboard whenever it is dismissed.
        BottomView bottomView = new BottomView(context, R.style.BottomViewTheme_Input, R.layout.dialog_comment_input);
        bottomView.showBottomView(true);
        View bottomV = bottomView.getView();
        EditText commentEdt = bottomV.findViewById(R.id.dialog_comment_input_edt);
        bottomView.setDismissListener(() -> KeyboardUtils.hideSoftInput(activity));
        KeyboardUtils.showSoftInput(commentEdt);
        commentEdt.setHint(String.format(Locale.CHINA, "回复 %s ：", nickname));
        (bottomV.findViewById(R.id.dialog_comment_top_view)).setOnClickListener(view1 -> {
            KeyboardUtils.hideSoftInput(commentEdt);
            // Submitting and closing the sheet happen only inside the checkAction callback. The
            // sheet closes even when the text is empty, because submitComment just shows a toast
            // and returns.
            ApiRepository.getInstance().checkAction(activity, "plan_comment", () -> {
                submitComment(userPlanId, pid, id, commentEdt.getText().toString());
                bottomView.dismissBottomView();
            });
        });
    }

    // 提交回复
    private void submitComment(int userPlanId, int pid, int id, String content) {
        // Blank input never reaches the server.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入内容");
            return;
        }
        ApiRepository.getInstance().addPlanComment(activity, userPlanId, pid, id, content,
                baseResponse -> {
                    // 刷新列表
                    refreshMessages();
                    // A score of "false" or "0" means no reward dialog. Any other value is parsed
                    // as an int and shown in TaskDialog.
                    if ("false".equals(baseResponse.getScore()) || "0".equals(baseResponse.getScore())) {
                        return;
                    }
                    int score = Integer.parseInt(baseResponse.getScore());
                    new TaskDialog(context, score, dialog -> {
                    }).show();
                },
                throwable -> {
                    // An error reported as a ResultError with code 200 still refreshes the list,
                    // the same as a success.
                    if (throwable instanceof ResultError && ((ResultError) throwable).getCode() == 200) {
                        refreshMessages();
                    }
                }
        );
    }

    /**
     * Called once from initView when the screen opens.
     */
    private void markAllRead() {
        ApiRepository.getInstance().markMessagesRead(activity);
    }

}
