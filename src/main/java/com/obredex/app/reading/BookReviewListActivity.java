/*
 * Shows one book's details and a paged list of its reviews, with a bookshelf toggle and per-review
 * praise. A refresh loads the book detail first, binds it, and only then loads the first comment
 * page with the user's own review on top. Load-more appends later pages through the shared page
 * and loadMode fields (100 replace, 101 append) that onCommentsLoaded reads. Shelf state lives in
 * topBean's is_shelf flag: clicks flip it through the API, and successful results post EventBus
 * messages 29 and 30 carrying the book id, which onEvent also handles. Praise toggles change the
 * item locally before the request, and the response may replace its praise list and show a score
 * dialog.
 */
package com.obredex.app.reading;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.reading.adapter.BookReviewListAdapter;
import com.obredex.entity.local.BookReviewListBean;
import com.obredex.entity.local.BookReviewListBottomBean;
import com.obredex.entity.local.BookReviewListTopBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.event.EventBusMode;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.GoodView;
import com.obredex.view.TitleView;
import com.obredex.widget.DrawableCenterTextView;
import com.obredex.widget.dialog.TaskDialog;
import com.obredex.widget.flowlayout.FlowLayout;
import com.obredex.widget.flowlayout.TagAdapter;
import com.obredex.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(extras = 1, path = "/basics/path/book_review_list_path")
public class BookReviewListActivity extends BaseActivity {

    /**
     * Sent with both the detail request and the comment-page request.
     */
    @Autowired(name = "book_id")
    public String bookId;
    private BookReviewListAdapter adapter;
    /**
     * Null until the first detail load succeeds; onViewClicked and onEvent check for that, and the
     * shelf requests run only after that check.
     */
    private BookReviewListTopBean topBean;
    private TagAdapter<String> tagAdapter;

    @BindView(R.id.flLabel)
    TagFlowLayout flLabel;

    @BindView(R.id.ivBookCart)
    ImageView ivBookCart;

    @BindView(R.id.ivImage)
    ImageView ivImage;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tvAuthor)
    TextView tvAuthor;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Autowired(name = "user_study_id")
    public String userStudyId;
    /**
     * The same list instance is handed to tagAdapter in setupViews, so bindBookDetail refills it
     * in place rather than replacing it.
     */
    private List<String> tags = new ArrayList<>();

    @BindView(R.id.titleView)
    TitleView titleView;

    /**
     * The book id and 90 are sent; on success onAddedToBookshelf updates the flag and icon, and no
     * failure callback is given.
     */
    private void addToBookshelf() {
        ApiRepository.getInstance().fetchWithRetry(this.activity, this.topBean.getBook_detail().getBook_id(),
                90, () -> onAddedToBookshelf(), null);
    }

    /**
     * Requires at least one main image: get(0) throws on an empty img_main list.
     */
    private void bindBookDetail(BookReviewListTopBean data) {
        this.topBean = data;
        ImageLoader.loadTransformedImageByView(this.ivImage, this.topBean.getBook_detail().getImg_main().get(0), 5);
        this.tvTitle.setText(this.topBean.getBook_detail().getTitle());
        this.ivBookCart.setImageResource(this.topBean.getBook_detail().getIs_shelf() == 1 ?
                R.mipmap.jiarushujia : R.mipmap.shujia_default);
        // Cleared first so a repeated refresh rebuilds the tags instead of appending to the old
        // ones.
        this.tags.clear();
        // The age range becomes the first tag unless it is empty or exactly "0-120岁"; the
        // categories follow it.
        if (!TextUtils.isEmpty(this.topBean.getBook_detail().getAge_range()) && !"0-120岁".equals(this.topBean.getBook_detail().getAge_range())) {
            this.tags.add(this.topBean.getBook_detail().getAge_range());
        }
        if (this.topBean.getBook_detail().getCat_arr() != null) {
            this.tags.addAll(this.topBean.getBook_detail().getCat_arr());
        }
        // The flow layout is hidden when neither an age range nor any category remains.
        if (this.tags.size() > 0) {
            this.flLabel.setVisibility(View.VISIBLE);
            this.tagAdapter.setTagDatas(this.tags);
            this.tagAdapter.notifyDataChanged();
        } else {
            this.flLabel.setVisibility(View.GONE);
        }
        // The author line shows if any of the four author fields is non-empty; each present one is
        // added in the order author, text, illustration, translation.
        if (!TextUtils.isEmpty(data.getBook_detail().getAuthor())
                || !TextUtils.isEmpty(data.getBook_detail().getText_author())
                || !TextUtils.isEmpty(data.getBook_detail().getImg_author())
                || !TextUtils.isEmpty(data.getBook_detail().getTranslate_author())) {
            this.tvAuthor.setVisibility(View.VISIBLE);
            String author = data.getBook_detail().getAuthor();
            String textAuthor = !TextUtils.isEmpty(data.getBook_detail().getText_author())
                    ? String.format(Locale.CHINA, "%s[文]", data.getBook_detail().getText_author()) : "";
            String imgAuthor = !TextUtils.isEmpty(data.getBook_detail().getImg_author())
                    ? String.format(Locale.CHINA, "%s[图]", data.getBook_detail().getImg_author()) : "";
            String translateAuthor = !TextUtils.isEmpty(data.getBook_detail().getTranslate_author())
                    ? String.format(Locale.CHINA, "%s[译]", data.getBook_detail().getTranslate_author()) : "";
            // Example: author "A", text author "B", others empty gives textAuthor "B[文]", joined "
            // /A /B[文]", and after the leading two characters are cut, "A /B[文]".
            String joined = (!TextUtils.isEmpty(data.getBook_detail().getAuthor())
                    ? String.format(Locale.CHINA, " /%s", author) : "")
                    + (!TextUtils.isEmpty(data.getBook_detail().getText_author())
                    ? String.format(Locale.CHINA, " /%s", textAuthor) : "")
                    + (!TextUtils.isEmpty(data.getBook_detail().getImg_author())
                    ? String.format(Locale.CHINA, " /%s", imgAuthor) : "")
                    + (!TextUtils.isEmpty(data.getBook_detail().getTranslate_author())
                    ? String.format(Locale.CHINA, " /%s", translateAuthor) : "");
            // drop the leading separator
            if (!TextUtils.isEmpty(joined) && joined.startsWith(" /")) {
                joined = joined.substring(2);
            } else {
                joined = "";
            }
            this.tvAuthor.setText(joined);
        } else {
            this.tvAuthor.setVisibility(View.GONE);
        }
    }

    /**
     * A successful reply chains into the comment load; a failure shows a toast and leaves the
     * screen.
     */
    private void loadBookDetail() {
        ApiRepository.getInstance().fetchBookReviewListTop(this.activity, this.userStudyId, this.bookId,
                data -> onBookDetailLoaded(data), error -> onBookDetailFailed(error));
    }

    /**
     * myComment is non-null only when called from a detail load; the request uses whatever page
     * currently holds.
     */
    private void loadComments(BookReviewListBean myComment) {
        ApiRepository.getInstance().fetchBookReviewListBottom(this.activity, this.userStudyId, this.bookId,
                this.page, data -> onCommentsLoaded(myComment, data));
    }

    /**
     * page was already advanced by the previous onCommentsLoaded, so this asks for the next page
     * and appends it.
     */
    private void loadMoreData() {
        this.loadMode = 101;
        loadComments(null);
    }

    /**
     * Resetting page to 1 before the detail request means the comment request that follows the
     * detail fetches the first page and replaces the list.
     */
    private void refreshData() {
        this.loadMode = 100;
        this.page = 1;
        loadBookDetail();
    }

    /**
     * Uses a different request from the add path but the same book id and 90; success runs
     * onRemovedFromBookshelf.
     */
    private void removeFromBookshelf() {
        ApiRepository.getInstance().requestByStringIndex(this.activity, this.topBean.getBook_detail().getBook_id(),
                90, () -> onRemovedFromBookshelf());
    }

    /**
     * Must run before refreshData, since bindBookDetail fills tagAdapter, which is created here.
     */
    private void setupViews() {
        this.adapter = new BookReviewListAdapter();
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                onCommentChildClick(baseQuickAdapter, view, position);
            }
        });

        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                openReviewDetail(baseQuickAdapter, view, position);
            }
        });

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setEmptyView(R.layout.empty_view_default, this.recyclerView);
        this.refreshLayout.setOnRefreshListener(layout -> refreshData());
        this.refreshLayout.setOnLoadMoreListener(layout -> loadMoreData());
        // Each tag is inflated against flLabel without attaching, and then gets the tag background
        // and text colour.
        this.tagAdapter = new TagAdapter<String>(this.tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView textView = (TextView) LayoutInflater.from(BookReviewListActivity.this.context)
                        .inflate(R.layout.item_review_tag, BookReviewListActivity.this.flLabel, false);
                textView.setBackgroundResource(R.drawable.tag_bg);
                textView.setText(tag);
                textView.setTextColor(ColorUtils.getColor(R.color.tag_text));
                return textView;
            }
        };
        this.flLabel.setAdapter(this.tagAdapter);
    }

    /**
     * ivBookCart is null after unbind, so a reply that arrives once the screen is gone changes
     * nothing.
     */
    private void onAddedToBookshelf() {
        if (this.ivBookCart == null) {
            return;
        }
        this.topBean.getBook_detail().setIs_shelf(1);
        this.ivBookCart.setImageResource(R.mipmap.jiarushujia);
        // Posts 29 with the book id so shelf listeners can update, then message 7 with no data.
        EventBus.getDefault().post(new EventBusMode(29, this.topBean.getBook_detail().getBook_id()));
        EventBus.getDefault().post(new EventBusMode(7, null));
    }

    /**
     * Mirror of onAddedToBookshelf: clears the flag, restores the default icon and posts 30 with
     * the book id, then 7.
     */
    private void onRemovedFromBookshelf() {
        if (this.ivBookCart == null) {
            return;
        }
        this.topBean.getBook_detail().setIs_shelf(0);
        this.ivBookCart.setImageResource(R.mipmap.shujia_default);
        EventBus.getDefault().post(new EventBusMode(30, this.topBean.getBook_detail().getBook_id()));
        EventBus.getDefault().post(new EventBusMode(7, null));
    }

    /**
     * finishRefresh runs on both paths, so a pull-to-refresh spinner stops even when the reply
     * only appends.
     */
    private void onCommentsLoaded(BookReviewListBean myComment, BookReviewListBottomBean data) {
        this.refreshLayout.finishRefresh();
        if (this.loadMode == 100) {
            // on refresh the user's own review is shown first
            if (myComment != null) {
                // The own review is added to the response's own list, ahead of the server's first
                // item.
                data.getComment_list().add(0, myComment);
            }
            this.adapter.setNewData(data.getComment_list());
            this.refreshLayout.resetNoMoreData();
        } else {
            this.adapter.addData(data.getComment_list());
        }
        // A short page ends paging: with pageSize 10, a reply of 7 stops load-more. On refresh,
        // the count includes any review added at index 0.
        if (data.getComment_list().size() < this.pageSize) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            this.refreshLayout.finishLoadMore();
        }
        // Advanced after each reply, so a refresh leaves page at 2 for the next load-more.
        this.page++;
    }

    /**
     * Binding first sets topBean before the comment load, and the user's own review travels into
     * onCommentsLoaded.
     */
    private void onBookDetailLoaded(BookReviewListTopBean data) {
        bindBookDetail(data);
        loadComments(data.getMy_comment());
    }

    /**
     * The error is not inspected; any failure gives the same toast and closes the screen through
     * onBackPressed.
     */
    private void onBookDetailFailed(Throwable error) {
        this.activity.showToast("数据有误");
        onBackPressed();
    }

    /**
     * Only taps on the praise view act; the item's flag and count flip locally before the request,
     * so the view updates at once.
     */
    private void onCommentChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BookReviewListBean item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (view.getId() == R.id.tv_praise) {
            DrawableCenterTextView praiseView = (DrawableCenterTextView) view;
            if (item.getIs_praise() == 1) {
                item.setIs_praise(0);
                item.setPraise_num(item.getPraise_num() - 1);
                praiseComment(item, position);
            } else {
                item.setIs_praise(1);
                item.setPraise_num(item.getPraise_num() + 1);
                praiseComment(item, position);
                // The +1 animation plays only when praising, not when a praise is removed.
                GoodView goodView = new GoodView(this.context);
                goodView.setTextInfo("+1", ColorUtils.getColor(R.color.colorAccent), 14);
                goodView.show(praiseView);
            }
            praiseView.setCompoundDrawablesWithIntrinsicBounds(item.getIs_praise() == 1 ? R.mipmap.ydq_icon_zanlv : R.mipmap.ydq_icon_zanhei, 0, 0, 0);
            // The count is capped for display: 12000 praises shows " 9999+", and 42 shows " 42".
            praiseView.setText(String.format(Locale.CHINA, " %d%s", Math.min(item.getPraise_num(), 9999),
                    item.getPraise_num() > 9999 ? "+" : ""));
            praiseView.setTextColor(ColorUtils.getColor(item.getIs_praise() == 1 ? R.color.colorAccent : R.color.text_main));
        }
    }

    /**
     * Opens the review detail screen with the reviewer's study id as a string, the book id and the
     * comment id; LoginNavigationCallback receives the routing result.
     */
    private void openReviewDetail(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BookReviewListBean item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        ARouter.getInstance().build("/basics/path/book_review_details_path")
                .withString("user_study_id", String.valueOf(item.getUser_study_id()))
                .withString("book_id", item.getBook_id()).withInt("user_book_comment_id", item.getId())
                .navigation(this.activity, new LoginNavigationCallback());
    }

    /**
     * Any score other than "false" or "0" is parsed as an int, so "5" opens a TaskDialog with 5
     * and a non-numeric value throws NumberFormatException; the dialog's callback does nothing.
     */
    private void onPraiseResult(BookReviewListBean bean, int position, BirdEggBean result) {
        if (!"false".equals(result.getScore()) && !"0".equals(result.getScore())) {
            int score = Integer.parseInt(result.getScore());
            new TaskDialog(this.context, score, dialog -> { }).show();
        }
        // Writing the bean back at its position redraws that row with the returned praise list.
        if (result.getPraise_list() != null) {
            bean.setPraise_list(result.getPraise_list());
            this.adapter.setData(position, bean);
        }
    }

    /**
     * The request carries only the review and book ids, so adding and removing a praise make the
     * same call.
     */
    private void praiseComment(BookReviewListBean bean, int position) {
        ApiRepository.getInstance().praiseBookReview(this.activity, bean.getId(), bean.getBook_id(),
                result -> onPraiseResult(bean, position, result));
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        this.titleView.getTitleTv().setText("书评列表");
        // The back icon in the title bar behaves like the system back button.
        this.titleView.getLeftBackImageTv().setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_review_list;
    }

    /**
     * Views and adapters are set up before the first load, which the refresh starts at once.
     */
    @Override
    protected void initView() {
        setupViews();
        refreshData();
    }

    /**
     * Ids are compared as strings, so a numeric and a text form of the same id still match; this
     * activity's own 29 and 30 posts also arrive here and set the same state again.
     */
    @Subscriber
    public void onEvent(EventBusMode eventBusMode) {
        // Events with null data, for another book, before the detail loads, or arriving after
        // unbind, are ignored. 29 marks the book shelved, 30 unshelved, and anything else returns.
        if (eventBusMode.getData() != null && this.ivBookCart != null && this.topBean != null
                && String.valueOf(eventBusMode.getData()).equals(String.valueOf(this.topBean.getBook_detail().getBook_id()))) {
            int what = eventBusMode.getWhat();
            if (what == 29) {
                this.topBean.getBook_detail().setIs_shelf(1);
                this.ivBookCart.setImageResource(R.mipmap.jiarushujia);
            } else {
                if (what != 30) {
                    return;
                }
                this.topBean.getBook_detail().setIs_shelf(0);
                this.ivBookCart.setImageResource(R.mipmap.shujia_default);
            }
        }
    }

    /**
     * Ignored until the detail has loaded; an is_shelf of 0 adds the book, and any other value
     * removes it.
     */
    @OnClick(R.id.ivBookCart)
    public void onViewClicked() {
        if (this.topBean == null) {
            return;
        }
        if (this.topBean.getBook_detail().getIs_shelf() == 0) {
            addToBookshelf();
        } else {
            removeFromBookshelf();
        }
    }
}
