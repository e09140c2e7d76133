/*
 * Shows one top-level review with its paged second-floor replies, and lets the user reply to it or
 * file a complaint. initView wires the list and header from the routed reviewBean, then
 * reloadComments starts the first fetch. pageIndex works as a mode flag (100 replaces, 101
 * appends), firstPage counts the next page to request, and onCommentsLoaded applies each response
 * in that mode. A reply passes from showInputDialog through onConfirmClick, sendReview and
 * submitReview to loadBirdEgg; a successful send reloads the replies, bumps commentCount and posts
 * an EventBusModeReading event.
 */
package com.obredex.app.reading;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.reading.adapter.SignInDetailsCommentsAdapter;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.SignInDetailsReviewBean;
import com.obredex.event.EventBusModeReading;
import com.obredex.network.ApiRepository;
import com.obredex.network.ResultError;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;
import com.obredex.widget.dialog.TaskDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * 全部回复
 */
@Route(path = "/basics/path/all_review_path", extras = 1)
public class AllReviewActivity extends BaseActivity {

    /**
     * Reply total shown in tvReviewNum; seeded from reviewBean in initView, then only incremented
     * locally after each successful reply and never re-read from the server.
     */
    private int commentCount;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_review_num)
    TextView tvReviewNum;
    @BindView(R.id.tv_review)
    TextView tvReview;
    /**
     * Read in initView and handed to the adapter, so it must be set before initView runs.
     */
    @Autowired(name = "user_id")
    public int userId;
    /**
     * Must be non-null when initView runs, which reads its nickname, reply count and ids; it also
     * becomes the adapter's only row.
     */
    @Autowired(name = "bean")
    public SignInDetailsReviewBean reviewBean; //跳转列表页的评论的数据bean

    private SignInDetailsCommentsAdapter commentsAdapter;
    /**
     * True from reloadComments until its first page arrives; onLoadMore refuses to append while it
     * is set, so a page is never added to a list that is about to be replaced.
     */
    private boolean reloading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_review;
    }

    @Override
    protected void initView() {
        commentsAdapter = new SignInDetailsCommentsAdapter(this);
        commentsAdapter.setUserId(userId);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setNestedScrollingEnabled(false);
        commentsAdapter.setHeaderAndEmpty(true);
        recyclerView.setAdapter(commentsAdapter);
        commentsAdapter.setEmptyView(R.layout.empty_reading_list, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        commentsAdapter.setOnItemChildClickListener(this::onItemChildClick);

        reloadComments();
        tvReview.setText(String.format(Locale.CHINA, "回复 %s ：", reviewBean.getNickname()));
        commentCount = reviewBean.getNext_comment_num();
        tvReviewNum.setText(String.format(Locale.CHINA, "%d条回复", commentCount));
    }

    private void reloadComments() {
        // 100 marks a replace load for onCommentsLoaded, and onLoadMore switches it to 101 for
        // appending; firstPage restarts at 1 and is the page number sent with the request.
        pageIndex = 100;
        firstPage = 1;
        reloading = true;
        loadComments();
    }

    private void loadComments() {
        ApiRepository.getInstance().fetchSecondFloor(activity, firstPage, reviewBean.getUser_plan_id(), reviewBean.getId(), list -> onCommentsLoaded(list));
    }

    /**
     * Example with a page size of 10: a reload returning 10 replies shows reviewBean with those
     * 10, leaves load-more enabled and moves firstPage to 2; a later append returning 4 adds them
     * to the same list, and since 4 < 10 load-more is switched off.
     */
    private void onCommentsLoaded(List list) {
        // Both indicators are finished whichever gesture started the load, so neither is left
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageIndex == 100) {
            reloading = false;
            List<SignInDetailsReviewBean> newData = new ArrayList<>();
            // The adapter always holds exactly one row, reviewBean itself, whose second-floor list
            // carries the replies.
            newData.add(reviewBean);
            reviewBean.setSecond_floor(list);
            commentsAdapter.setNewData(newData);
            // Re-enables load-more after an earlier short page switched it off.
            refreshLayout.resetNoMoreData();
        } else {
            // Append mode relies on row 0 already carrying a second-floor list from a replace
            // load; the reloading guard in onLoadMore keeps append from running before that.
            commentsAdapter.getData().get(0).getSecond_floor().addAll(list);
            commentsAdapter.notifyDataSetChanged();
        }
        // A short page is taken as the last; a full last page leaves load-more on, and the
        // following empty or short response switches it off.
        if (list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Advanced after every response, so firstPage always names the next page to fetch.
        firstPage++;
    }

    private void onRefresh(RefreshLayout refreshLayout1) {
        reloadComments(); // 刷新
    }

    private void onLoadMore(RefreshLayout refreshLayout1) {
        // Switches to append mode; firstPage already points at the next page from the previous
        // response. Waits while a reload is still pending.
        if (reloading) {
            refreshLayout.finishLoadMore();
            return;
        }
        pageIndex = 101;
        loadComments(); // 加载更多
    }

    /**
     * iv_review on a row opens the reply sheet aimed at that row's id and pid with commentId 0;
     * iv_head opens the author's homepage, routed through LoginNavigationCallback.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SignInDetailsReviewBean item = commentsAdapter.getItem(position);
        if (item == null) return;
        switch (view.getId()) {
            case R.id.iv_review:
                showInputDialog("review", 0, item.getId(), item.getPid(), item.getNickname());
                break;
            case R.id.iv_head:
                ARouter.getInstance().build("/basics/path/personal_homepage_path")
                        .withInt("user_id", item.getUser_id())
                        .navigation(activityContext, new LoginNavigationCallback());
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_review})
    public void onViewClicked(View view) {
        // Replies to the top-level review itself, passing its id both as commentId and as the
        // reply target.
        showInputDialog("review", reviewBean.getId(), reviewBean.getId(), reviewBean.getPid(), reviewBean.getNickname());
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("全部回复");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * action picks the hint and what submit does: "review" and "comments" send a reply to id and
     * pid, "complaints" files one against commentId, and any other action leaves the hint unset
     * and makes submit only hide the keyboard. Dismissing the sheet also hides the keyboard.
     */
    public void showInputDialog(final String action, int commentId, int id, int pid, String name) {
        final BottomView bottomView = new BottomView(activityContext, R.style.BottomViewTheme_Defalut, R.layout.popup_comment_reply);
        bottomView.showBottomView(true);

        final View view = bottomView.getView();
        final EditText editText = view.findViewById(R.id.et_content);
        bottomView.setDismissListener(() -> hideKeyboard());
        KeyboardUtils.showSoftInput(editText);

        switch (action) {
            case "review":
                editText.setHint(String.format(Locale.CHINA, "回复 %s ：", name));
                break;
            case "comments":
                editText.setHint("写评论~");
                break;
            case "complaints":
                editText.setHint("请输入投诉内容~");
                break;
            default:
                break;
        }
        view.findViewById(R.id.tv_submit).setOnClickListener(view1 -> onConfirmClick(editText, action, commentId, bottomView, id, pid, view1));
    }

    private void onConfirmClick(EditText editText, String action, int commentId, BottomView bottomView, int id, int pid, View view1) {
        KeyboardUtils.hideSoftInput(editText);
        switch (action) {
            case "review": //回复回复
            case "comments":
                // The reply is sent only when deleteOrder invokes this callback, so the sheet
                // stays open until then.
                ApiRepository.getInstance().deleteOrder(activity, "plan_comment", () -> sendReview(id, pid, editText, bottomView));
                break;
            case "complaints": //投诉
                // Complaint text is trimmed, and the sheet closes right away without waiting for
                // the request.
                submitComplaint(commentId, editText.getText().toString().trim());
                bottomView.dismissBottomView();
                break;
            default:
                break;
        }
    }

    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(activity);
    }

    private void sendReview(int id, int pid, EditText editText, BottomView bottomView) {
        // Text goes untrimmed here; submitReview rejects only an empty string.
        submitReview(id, pid, editText.getText().toString());
        bottomView.dismissBottomView();
    }

    /**
     * Menu sheet for one comment: ll_look is always hidden, complaints are hidden for the user's
     * own comment, and each option does its action and then closes this sheet.
     */
    public void showOptionsDialog(boolean isOwn, int commentId, int id, int pid, String name, String txt) {
        final BottomView bottomView = new BottomView(activityContext, R.style.BottomViewTheme_Defalut, R.layout.popup_comment_menu);
        bottomView.showBottomView(true);

        final View view = bottomView.getView();
        view.findViewById(R.id.ll_look).setVisibility(View.GONE);
        view.findViewById(R.id.tv_complaints).setVisibility(isOwn ? View.GONE : View.VISIBLE);

        view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> bottomView.dismissBottomView());
        view.findViewById(R.id.tv_review).setOnClickListener(view1 -> onReviewOptionClick(commentId, id, pid, name, bottomView, view1));
        view.findViewById(R.id.tv_copy).setOnClickListener(view1 -> onCopyOptionClick(txt, bottomView, view1));
        view.findViewById(R.id.tv_complaints).setOnClickListener(view1 -> onComplaintOptionClick(commentId, bottomView, view1));
    }

    private void onReviewOptionClick(int commentId, int id, int pid, String name, BottomView bottomView, View view1) {
        showInputDialog("review", commentId, id, pid, name);
        bottomView.dismissBottomView();
    }

    private void onCopyOptionClick(String txt, BottomView bottomView, View view1) {
        ExtFunUtilKt.copyToClipboard(this, txt);
        bottomView.dismissBottomView();
    }

    private void onComplaintOptionClick(int commentId, BottomView bottomView, View view1) {
        showInputDialog("complaints", commentId, 0, 0, "");
        bottomView.dismissBottomView();
    }

    /**
     * Empty text gives a toast and sends nothing; otherwise the reply goes out under reviewBean's
     * user_plan_id, and the result reaches onReviewSent or onReviewError.
     */
    private void submitReview(int id, int pid, String describe) {
        if (TextUtils.isEmpty(describe)) {
            postToast("请输入内容");
            return;
        }
        ApiRepository.getInstance().loadBirdEgg(activity, reviewBean.getUser_plan_id(), id, pid, describe,
                birdEggBean -> onReviewSent(birdEggBean),
                throwable -> onReviewError(throwable));
    }

    private void onReviewError(Throwable throwable) {
        // Only a ResultError with code 200 reloads the list; every other failure shows a toast.
        if (throwable instanceof ResultError) {
            if (((ResultError) throwable).getCode() == 200) {
                // This path only reloads; commentCount and the EventBus event are left unchanged,
                // unlike onReviewSent.
                reloadComments();//刷新二楼数据
                return;
            }
        }
        postToast("回复失败，请重试");
    }

    private void onReviewSent(BirdEggBean bean) {
        reloadComments();//刷新二楼数据
        // Score arrives as a string: "false" or "0" means no dialog, and any other value must be
        // an integer string, since Integer.parseInt throws on anything else.
        if (!"false".equals(bean.getScore()) && !"0".equals(bean.getScore())) {
            int score = Integer.parseInt(bean.getScore());
            new TaskDialog(activityContext, score, dialog -> {
            }).show();
        }
        // E.g. 5 becomes 6 and the header shows "6条回复"; the event carries type 3, this review's id
        // and the new count to EventBus subscribers.
        commentCount++;
        tvReviewNum.setText(String.format(Locale.CHINA, "%d条回复", commentCount));
        EventBus.getDefault().post(new EventBusModeReading(3, reviewBean.getId(), commentCount));
    }

    private void submitComplaint(int id, String explain) {
        ApiRepository.getInstance().sendQuadRequest(activity, id, explain, "plan_comment");
    }
}
