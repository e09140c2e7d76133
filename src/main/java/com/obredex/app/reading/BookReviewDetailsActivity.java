/*
 * Shows one book review. It loads the book and the review through ApiRepository, fills in the
 * cover, title, tag row and author line, and lists recommended reviews in a horizontal row.
 * initView builds both adapters before any request is sent, because the callbacks write into them.
 * The shelf icon adds or removes the book according to detailBean's is_shelf flag, updates itself
 * in the callback and broadcasts the change over EventBus. onEvent applies the same change when a
 * matching event arrives for this book, and tapping a recommended review opens another instance of
 * this route.
 */
package com.obredex.app.reading;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.reading.adapter.RecommendBookReviewListAdapter;
import com.obredex.entity.local.BookReviewDetailBean;
import com.obredex.entity.local.RecommendBookCommentBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.ActivityStack;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.flowlayout.FlowLayout;
import com.obredex.widget.flowlayout.TagAdapter;
import com.obredex.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/basics/path/book_review_details_path",extras = 1)
public class BookReviewDetailsActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_label)
    TagFlowLayout flLabel;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.iv_book_cart)
    ImageView ivBookCart;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.group)
    Group group;
    /**
     * ARouter fills this from the launch intent, together with the two fields below, and all three
     * are passed unchanged to the detail request.
     */
    @Autowired(name = "user_study_id")
    public String studyId = "0";
    @Autowired(name = "user_book_comment_id")
    public int bookCommentId;
    @Autowired(name = "book_id")
    public String bookId;

    private RecommendBookReviewListAdapter commentAdapter;
    //标签
    private final List<String> tagList = new ArrayList<>();
    private TagAdapter<String> tagAdapter;
    /**
     * Stays null until the detail request returns; the shelf click and onEvent check it, and the
     * shelf requests and their callbacks rely on it being set.
     */
    private BookReviewDetailBean detailBean;

    /**
     * Reached only from onViewClicked, after detailBean has been set; on success onAddedToShelf
     * updates the flag and the icon.
     */
    private void addBookToShelf() {
        ApiRepository.getInstance().fetchWithRetry(activity, detailBean.getBook_detail().getBook_id(), 90, this::onAddedToShelf,null);
    }

    private void removeBookFromShelf() {
        ApiRepository.getInstance().requestByStringIndex(activity, detailBean.getBook_detail().getBook_id(), 90, this::onRemovedFromShelf);
    }

    private void loadBookDetail() {
        ApiRepository.getInstance().fetchBookReviewDetail(activity, studyId, bookCommentId, bookId, this::bindBookDetail);
    }

    private void setupAdapters() {
        tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is a new TextView inflated with flLabel as its parent for layout params
                // but not attached, since attachToRoot is false.
                TextView tv = (TextView) LayoutInflater.from(activityContext).inflate(R.layout.item_review_tag, flLabel, false);
                tv.setBackgroundResource(R.drawable.tag_bg);
                tv.setText(s);
                tv.setTextColor(ColorUtils.getColor(R.color.tag_text));
                return tv;
            }
        };
        flLabel.setAdapter(tagAdapter);
        commentAdapter = new RecommendBookReviewListAdapter();
        commentAdapter.setOnItemClickListener(this::onCommentItemClick);
        // Recommended reviews scroll in a single horizontal row.
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(commentAdapter);
    }

    private void onAddedToShelf() {
        // The view fields are nulled when the ButterKnife binding is unbound, so a reply that
        // arrives after teardown stops here.
        if (ivBookCart == null) return;
        detailBean.getBook_detail().setIs_shelf(1);
        ivBookCart.setImageResource(R.mipmap.jiarushujia);
        // Event 29 carries the book id, and onEvent maps that code to on-shelf, so other screens
        // showing this book can update; the second event carries no data.
        EventBus.getDefault().post(new EventBusMode(29, detailBean.getBook_detail().getBook_id()));
        EventBus.getDefault().post(new EventBusMode(7, null));
    }

    private void onRemovedFromShelf() {
        if (ivBookCart == null) return;
        detailBean.getBook_detail().setIs_shelf(0);
        ivBookCart.setImageResource(R.mipmap.shujia_default);
        // Mirrors the add path: event 30 with the book id is the code onEvent maps to off-shelf.
        EventBus.getDefault().post(new EventBusMode(30, detailBean.getBook_detail().getBook_id()));
        EventBus.getDefault().post(new EventBusMode(7, null));
    }

    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendBookCommentBean.CommentListBean commentListBean = commentAdapter.getItem(position);
        if (commentListBean == null) return;
        // Opens this same route for the tapped review and passes only its comment id and book id;
        // no study id is sent.
        ARouter.getInstance().build("/basics/path/book_review_details_path")
                .withInt("user_book_comment_id", commentListBean.getUser_book_comment_id())
                .withString("book_id", commentListBean.getBook_id())
                .navigation(activity, new LoginNavigationCallback());
    }
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * The group holding the recommendation section is shown only when the list has at least one
     * item; a null or empty list hides it and leaves the adapter untouched.
     */
    private void showComments(List commentListBeans) {
        if (commentListBeans != null && commentListBeans.size() > 0) {
            group.setVisibility(View.VISIBLE);
            commentAdapter.setNewData(commentListBeans);
        } else {
            group.setVisibility(View.GONE);
        }
    }
    private void loadComments() {
        ApiRepository.getInstance().loadCommentList(activity, bookCommentId, bookId, this::showComments);
    }

    private void bindBookDetail(BookReviewDetailBean bookReviewDetailBean) {
        // Skips binding if the views have already been unbound.
        if (ivBookCart == null) return;
        this.detailBean = bookReviewDetailBean;
        if (detailBean.getBook_comment() != null && !TextUtils.isEmpty(detailBean.getBook_comment().getContent())) {
            this.tvContent.setText(detailBean.getBook_comment().getContent());
        }
        // Uses the first main image, so img_main must be non-null and non-empty here.
        ImageLoader.loadTransformedImageByView(ivImage, detailBean.getBook_detail().getImg_main().get(0), 5);
        tvTitle.setText(detailBean.getBook_detail().getTitle());
        ivBookCart.setImageResource(detailBean.getBook_detail().getIs_shelf() == 1 ? R.mipmap.jiarushujia : R.mipmap.shujia_default);
        // The age range joins the tags unless it is empty or the literal range "0-120岁", and the
        // categories from cat_arr follow it.
        if (!TextUtils.isEmpty(detailBean.getBook_detail().getAge_range()) && !"0-120岁".equals(detailBean.getBook_detail().getAge_range())) {
            tagList.add(detailBean.getBook_detail().getAge_range());
        }
        if (detailBean.getBook_detail().getCat_arr() != null) tagList.addAll(detailBean.getBook_detail().getCat_arr());
        // tagList is never cleared, so each bind appends to whatever earlier binds added; the row
        // is hidden only when no tag was collected.
        if (tagList.size() > 0) {
            flLabel.setVisibility(View.VISIBLE);
            tagAdapter.setTagDatas(tagList);
            tagAdapter.notifyDataChanged();
        } else {
            flLabel.setVisibility(View.GONE);
        }
        // The author line is hidden only when all four author fields are empty.
        if (TextUtils.isEmpty(detailBean.getBook_detail().getAuthor()) &&
                TextUtils.isEmpty(detailBean.getBook_detail().getText_author()) &&
                TextUtils.isEmpty(detailBean.getBook_detail().getImg_author()) &&
                TextUtils.isEmpty(detailBean.getBook_detail().getTranslate_author())  ) {
            tvAuthor.setVisibility(View.GONE);
        } else {
            tvAuthor.setVisibility(View.VISIBLE);
            String s_1 = detailBean.getBook_detail().getAuthor();
            // The text, illustration and translation authors get the suffixes [文], [图] and [译].
            String s_2 = !TextUtils.isEmpty(detailBean.getBook_detail().getText_author()) ? String.format(Locale.CHINA, "%s[文]", detailBean.getBook_detail().getText_author()) : "";
            String s_3 = !TextUtils.isEmpty(detailBean.getBook_detail().getImg_author()) ? String.format(Locale.CHINA, "%s[图]", detailBean.getBook_detail().getImg_author()) : "";
            String s_4 = !TextUtils.isEmpty(detailBean.getBook_detail().getTranslate_author()) ? String.format(Locale.CHINA, "%s[译]", detailBean.getBook_detail().getTranslate_author()) : "";
            String s = "";
            // Each non-empty part is prefixed with " /" and the first two characters are cut off
            // below. For example, author A, text author B and translator C give " /A /B[文] /C[译]",
            // which is shown as "A /B[文] /C[译]".
            s += !TextUtils.isEmpty(detailBean.getBook_detail().getAuthor()) ? String.format(Locale.CHINA, " /%s", s_1) : "";
            s += !TextUtils.isEmpty(detailBean.getBook_detail().getText_author()) ? String.format(Locale.CHINA, " /%s", s_2) : "";
            s += !TextUtils.isEmpty(detailBean.getBook_detail().getImg_author()) ? String.format(Locale.CHINA, " /%s", s_3) : "";
            s += !TextUtils.isEmpty(detailBean.getBook_detail().getTranslate_author()) ? String.format(Locale.CHINA, " /%s", s_4) : "";
            if (!TextUtils.isEmpty(s) && s.startsWith(" /")) {
                s = s.substring(2);
                tvAuthor.setText(s);
            } else {
                tvAuthor.setText("");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_review_details;
    }

    /**
     * Both adapters must exist before the requests start, because bindBookDetail and showComments
     * write into them. The two requests are started back to back, and neither callback depends on
     * the other.
     */
    @Override
    protected void initView() {
        setupAdapters();
        loadBookDetail();
        loadComments();
    }

    /**
     * After the default back handling, it also asks ActivityStack to finish this class; the title
     * bar's back button reaches this method through onBackClick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityStack.getInstance().finishActivity(BookReviewDetailsActivity.class);
    }
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("书评详情");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    /**
     * Ignored until the detail has loaded; an is_shelf of 0 adds the book, and any other value
     * removes it.
     */
    @OnClick({R.id.iv_book_cart})
    public void onViewClicked() {
        if (detailBean == null) return;
        if (detailBean.getBook_detail().getIs_shelf() == 0) {
            addBookToShelf();
        } else {
            removeBookFromShelf();
        }
    }


    /**
     * Keeps the icon in step with shelf events for this book, including the ones this screen posts
     * itself, which just reapply the same state.
     */
    @Subscriber
    public void onEvent(EventBusMode event) {
        if (event.getData()== null || ivBookCart == null || detailBean == null)return;
        // Both ids are compared as strings, so a numeric form and a text form of the same id still
        // match.
        if (!String.valueOf(event.getData()).equals(String.valueOf(detailBean.getBook_detail().getBook_id())))return;
        switch (event.getWhat()) {
            case 29:
                detailBean.getBook_detail().setIs_shelf(1);
                ivBookCart.setImageResource(R.mipmap.jiarushujia);
                break;
            case 30:
                detailBean.getBook_detail().setIs_shelf(0);
                ivBookCart.setImageResource(R.mipmap.shujia_default);
                break;
            default:
                break;
        }
    }
}
