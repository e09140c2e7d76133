/*
 * Lists the books of one order for rating and, when opened with the comment flag, lets the user
 * submit the ratings. initView reads the order id, merchant id and flag from the intent, builds
 * the list and loads the order's books. initExtra then wires row taps to book detail and the
 * submit button. Submission validates every row, goes through ApiRepository.deleteOrder, and posts
 * all ratings only in its callback. It then opens the order screen, either at once or after a
 * reward dialog closes, depending on the returned score.
 */
package com.obredex.app.book.index;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.order.BookOrderIndexActivity;
import com.obredex.app.order.adapter.BookCommentAdapter;
import com.obredex.entity.remote.request.OrderCommentBean;
import com.obredex.entity.remote.request.OrderCommentParams;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.BookOrderComBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.HttpDataObserver;
import com.obredex.network.ApiRepository;
import com.obredex.network.method.BirdShopApi;
import com.obredex.view.TitleView;
import com.obredex.widget.dialog.TaskDialog;

import java.util.ArrayList;
import java.util.List;

public class BookOrderCommentActivity extends BaseActivity {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mTvComment)
    TextView mTvComment;
    private String orderId;
    private BookCommentAdapter commentAdapter;
    /**
     * Passed to the book detail and order screens; falls back to 90 when the intent has no
     * merchant_id.
     */
    private int merchantId;

    // ======================================================
    // Title bar
    // ======================================================

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("绘本评价");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    @BindView(R.id.titleView)
    TitleView titleView;
    // ======================================================
    // Event handlers
    // ======================================================

    @Override
    protected void initExtra() {
        // Uses commentAdapter, so initView must already have created it.
        commentAdapter.setListener((id) -> {
            openBookDetail(id);
        });
        mTvComment.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes through the base class's dispatchTouch, and its result replaces the
        // default dispatch.
        return super.dispatchTouch(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_order_comment;
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");
        merchantId = getIntent().getIntExtra("merchant_id", 90);
        // The submit button shows only when the caller passes comment=true, and it is hidden again
        // after a successful submission.
        boolean isComment = getIntent().getBooleanExtra("comment", false);
        mTvComment.setVisibility(isComment ? View.VISIBLE : View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(manager);
        mRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 20 pixels below every row.
                outRect.bottom = 20;
            }
        });
        commentAdapter = new BookCommentAdapter(getContext());
        mRecycler.setAdapter(commentAdapter);
        loadComments();
    }

    private void openBookDetail(String id) {
        BookDetailActivity.startWithMerchant(activityContext, id, merchantId);
    }

    // ======================================================
    // Comment loading
    // ======================================================

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void loadComments() {
        com.obredex.entity.db.User user = AppPrefs.getUser();
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        // With no stored user, empty strings are sent for user_id and token instead of failing
        // locally.
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("token", user == null ? "" : user.getToken());
        params.put("order_id", orderId);
        // The AutoDispose scope ends the subscription with this activity's lifecycle, so a late
        // response does not reach commentAdapter after the screen closes.
        BirdShopApi.getInstance().getBookOrderComments(params)
                .compose(defaultLoadingTransformer())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<java.util.List<BookOrderComBean>>() {
                    @Override
                    public void onSuccess(java.util.List<BookOrderComBean> bean) {
                        // onSubmitClick later reads this same list back from the adapter, with the
                        // ratings set on each row.
                        commentAdapter.updateOrders(bean);
                    }
                });
    }

    // ======================================================
    // Comment submission
    // ======================================================

    private void onSubmitClick(View v) {
        List<BookOrderComBean> bookOrderComBeans = commentAdapter.getOrders();
        List<OrderCommentBean> orderCommentBeans = new ArrayList<>();
        // Stops at the first invalid row, so only one toast appears. The request goes ahead only
        // if every row was converted, which the size check confirms; an empty list also passes,
        // since 0 equals 0.
        for (BookOrderComBean bookOrderComBean : bookOrderComBeans) {
            if (validateComment(bookOrderComBean)) {
                orderCommentBeans.add(new OrderCommentBean(bookOrderComBean));
            } else {
                break;
            }
        }
        if (orderCommentBeans.size() == bookOrderComBeans.size()) {
            // The ratings are posted only from this call's callback.
            ApiRepository.getInstance().deleteOrder(activity, "comment", () -> {
                submitComments(orderCommentBeans);
            });
        }
    }

    private boolean validateComment(BookOrderComBean bookOrderComBean) {
        // Like type is checked before star level, so a row missing both shows only the like
        // prompt.
        if (TextUtils.isEmpty(bookOrderComBean.getLike_type())) {
            postToast("请对喜欢程度进行评价");
            return false;
        }
        if (TextUtils.isEmpty(bookOrderComBean.getStar_level())) {
            postToast("请进行星级评价");
            return false;
        }
        return true;
    }

    private void submitComment(List<OrderCommentBean> comment) {
        com.obredex.entity.db.User user = AppPrefs.getUser();
        OrderCommentParams params = new OrderCommentParams(user == null ? "" : user.getUser_id(), user == null ? "" : user.getToken(), orderId, comment);
        BirdShopApi.getInstance().submitOrderComment(params)
                .compose(defaultLoadingTransformer())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<BirdEggBean>() {
                    @Override
                    public void onSuccess(BirdEggBean bean) {
                        postToast("评价成功");
                        mTvComment.setVisibility(View.GONE);
                        boolean isZeroScore;
                        // A score of "false" or "0" means no dialog, and the order screen opens at
                        // once. Any other score must be a decimal integer string, because
                        // Integer.parseInt throws otherwise; for example, "5" shows the task
                        // dialog with 5.
                        isZeroScore = "false".equals(bean.getScore()) || "0".equals(bean.getScore());
                        if (isZeroScore) {
                            BookOrderIndexActivity.launcher.start(activity, 0, merchantId);
                            return;
                        }
                        int point = Integer.parseInt(bean.getScore());
                        // The order screen opens from the dialog's dismiss callback, so the user
                        // sees the dialog first.
                        final TaskDialog taskDialog = new TaskDialog(activityContext, point, this::onTaskDismiss);
                        taskDialog.show();
                    }

                    private void onTaskDismiss(DialogInterface dialog) {
                        BookOrderIndexActivity.launcher.start(activity, 0, merchantId);
                    }
                });
    }

    private void submitComments(List<OrderCommentBean> orderCommentBeans) {
        submitComment(orderCommentBeans);
    }
}
