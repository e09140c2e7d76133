/*
 * Shows a paged list of book reviews by the signed-in user or by otherUserId, with a shelf toggle
 * and a praise button on each review. initView sets up the adapter and calls refreshReviews;
 * refresh and load-more set the inherited pageIndex and firstPage, and requestReviews sends the
 * fetch whose result onReviewsLoaded replaces or appends. Praise updates the item and button at
 * once, then sendPraise reports it and onBirdEggLoaded may show a TaskDialog with a score and
 * refresh the praise list. Shelf changes are posted as EventBus events 29 and 30 carrying the book
 * id, and onEvent applies them to matching rows.
 */
package com.obredex.app.reading;

import com.obredex.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.reading.adapter.UserBookReviewListAdapter;
import com.obredex.entity.local.UserBookReviewListBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.event.EventBusMode;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.GoodView;
import com.obredex.view.TitleView;
import com.obredex.widget.DrawableCenterTextView;
import com.obredex.widget.dialog.TaskDialog;

import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/basics/path/user_book_review_list_path", extras = 1)
public class UserBookReviewListActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Filled from the intent by ARouter injection; the title uses "我" when true and userName
     * otherwise.
     */
    @Autowired(name = "is_me")
    public boolean isMe;
    @Autowired(name = "user_name")
    public String userName;
    @Autowired(name = "other_user_id")
    public String otherUserId;

    private UserBookReviewListAdapter reviewAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_book_review_list;
    }

    @Override
    protected void initView() {
        setupRecyclerView();
        refreshReviews();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // For another user named Lee this shows "Lee的书评", that user's book reviews.
        titleView.getTitleTv().setText(String.format(Locale.CHINA, "%s的书评", isMe ? "我" : userName));
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    @Subscriber
    public void onEvent(EventBusMode mode) {
        // Events without data are ignored, including the what-7 event this screen posts after a
        // shelf change.
        if (mode.getData() == null) {
            return;
        }

        String bookId = mode.getData().toString();
        List<UserBookReviewListBean.CommentListBean> reviewItems = reviewAdapter.getData();
        // Other event codes fall through the switch and change nothing.
        switch (mode.getWhat()) {
            case 29: // add book to shelf
            case 30: // remove book from shelf
                for (int i = 0; i < reviewItems.size(); i++) {
                    UserBookReviewListBean.CommentListBean commentListBean = reviewItems.get(i);
                    if (bookId.equals(commentListBean.getBook_detail().getBook_id())) {
                        // Only the first review for the book is updated before returning, so
                        // further reviews of the same book keep their old shelf state.
                        commentListBean.getBook_detail().setIs_shelf(mode.getWhat() == 29 ? 1 : 0);
                        reviewAdapter.setData(i, commentListBean);
                        return;
                    }
                }
        }
    }

    private void setupRecyclerView() {
        reviewAdapter = new UserBookReviewListAdapter();
        reviewAdapter.setOnItemChildClickListener(this::onChildClick);
        reviewAdapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(reviewAdapter);
        // The empty layout shows whenever the adapter holds no reviews.
        reviewAdapter.setEmptyView(R.layout.view_empty, recyclerView);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int i) {
        UserBookReviewListBean.CommentListBean commentListBean = reviewAdapter.getItem(i);
        if (commentListBean == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_collection:
                // is_shelf 0 means not on the shelf, so the button adds; any other value removes.
                if (commentListBean.getBook_detail().getIs_shelf() == 0) {
                    addToShelf(commentListBean, (ImageView) view);
                } else {
                    removeFromShelf(commentListBean, (ImageView) view);
                }
                break;
            case R.id.tv_praise:
                DrawableCenterTextView textView = (DrawableCenterTextView) view;
                // The count and flag change before the request is sent, so the button updates at
                // once; the "+1" animation only plays when praising.
                if (commentListBean.getIs_praise() == 1) {
                    commentListBean.setIs_praise(0);
                    commentListBean.setPraise_num(commentListBean.getPraise_num() - 1);
                    sendPraise(commentListBean, i);
                } else {
                    commentListBean.setIs_praise(1);
                    commentListBean.setPraise_num(commentListBean.getPraise_num() + 1);
                    sendPraise(commentListBean, i);
                    GoodView goodView = new GoodView(activityContext);
                    goodView.setTextInfo("+1", ColorUtils.getColor(R.color.textColor), 14);
                    goodView.show(textView);
                }
                textView.setCompoundDrawablesWithIntrinsicBounds(commentListBean.getIs_praise() == 1
                        ? R.drawable.chezi_icon_red : R.drawable.chezi_icon_gray, 0, 0, 0);
                // The count is capped for display: 42 shows " 42" and 12000 shows " 9999+"; the
                // leading space separates it from the icon.
                textView.setText(String.format(Locale.CHINA, " %d%s",
                        Math.min(commentListBean.getPraise_num(), 9999),
                        commentListBean.getPraise_num() > 9999 ? "+" : ""));
                textView.setTextColor(ColorUtils.getColor(commentListBean.getIs_praise() == 1 ? R.color.textColor : R.color.grey_666));
                break;
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        UserBookReviewListBean.CommentListBean commentListBean = reviewAdapter.getItem(i);
        if (commentListBean == null) {
            return;
        }

        // Opens the review details, passing the study id as a string, the book id and the review
        // id.
        ARouter.getInstance().build("/basics/path/book_review_details_path")
                .withString("user_study_id", String.valueOf(commentListBean.getUser_study_id()))
                .withString("book_id", commentListBean.getBook_id())
                .withInt("user_book_comment_id", commentListBean.getId())
                .navigation(activity, new LoginNavigationCallback());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshReviews();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreReviews();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void addToShelf(UserBookReviewListBean.CommentListBean bean, ImageView ivAdd) {
        // The success callback marks the book as shelved, switches the icon to its cancel state
        // and posts event 29 with the book id, then event 7 without data.
        ApiRepository.getInstance().fetchWithRetry(activity, bean.getBook_detail().getBook_id(), 90, () -> {
            if (ivAdd == null) {
                return;
            }

            bean.getBook_detail().setIs_shelf(1);
            ivAdd.setImageResource(R.drawable.book_cancel_btn);
            EventBus.getDefault().post(new EventBusMode(29, bean.getBook_detail().getBook_id()));
            EventBus.getDefault().post(new EventBusMode(7, null));
        }, null);
    }

    private void removeFromShelf(UserBookReviewListBean.CommentListBean bean, ImageView ivAdd) {
        ApiRepository.getInstance().requestByStringIndex(activity, bean.getBook_detail().getBook_id(), 90,
                () -> {
                    if (ivAdd == null) {
                        return;
                    }

                    // Mirrors addToShelf: marks the book as off the shelf, restores the add icon
                    // and posts event 30 with the book id, then event 7.
                    bean.getBook_detail().setIs_shelf(0);
                    ivAdd.setImageResource(R.drawable.book_add_btn);
                    EventBus.getDefault().post(new EventBusMode(30, bean.getBook_detail().getBook_id()));
                    EventBus.getDefault().post(new EventBusMode(7, null));
                });
    }

    private void onBirdEggLoaded(UserBookReviewListBean.CommentListBean bean, int position, BirdEggBean birdEggBean) {
        // A score of "false" or "0" shows no dialog; any other value must be an integer string for
        // parseInt, and it is shown in a TaskDialog whose dismiss callback does nothing.
        if (!"false".equals(birdEggBean.getScore()) && !"0".equals(birdEggBean.getScore())) {
            int score = Integer.parseInt(birdEggBean.getScore());
            TaskDialog taskDialog = new TaskDialog(activityContext, score, dialog -> {
            });
            taskDialog.show();
        }
        // A returned praise list replaces the item's list, and the row at the captured position is
        // redrawn.
        if (birdEggBean.getPraise_list() != null) {
            bean.setPraise_list(birdEggBean.getPraise_list());
            reviewAdapter.setData(position, bean);
        }
    }

    private void onReviewsLoaded(List commentListBeans) {
        refreshLayout.finishRefresh();

        // pageIndex 100 replaces the data and clears the no-more-data state; any other value
        // appends.
        if (pageIndex == 100) {
            reviewAdapter.setNewData(commentListBeans);
            refreshLayout.resetNoMoreData();
        } else {
            reviewAdapter.addData(commentListBeans);
        }

        // A page shorter than pageSize ends paging; otherwise load-more is only marked finished.
        if (commentListBeans.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        // After page 1 is loaded this becomes 2, so the next load-more asks for page 2.
        firstPage++;
    }

    private void loadMoreReviews() {
        pageIndex = 101;
        requestReviews();
    }

    /**
     * Used for both praising and unpraising; the index is captured so the response updates that
     * row.
     */
    private void sendPraise(UserBookReviewListBean.CommentListBean commentListBean, int index) {
        ApiRepository.getInstance().fetchBirdEgg(activity, commentListBean.getId(), commentListBean.getBook_id(),
                birdEggBean -> onBirdEggLoaded(commentListBean, index, birdEggBean));
    }

    private void refreshReviews() {
        // Starts over from page 1 in replace mode.
        pageIndex = 100;
        firstPage = 1;
        requestReviews();
    }

    private void requestReviews() {
        // The current firstPage is sent as the page number, and onReviewsLoaded advances it after
        // the data arrives.
        ApiRepository.getInstance().fetchCommentList(activity, otherUserId, this.firstPage, this::onReviewsLoaded);
    }
}
