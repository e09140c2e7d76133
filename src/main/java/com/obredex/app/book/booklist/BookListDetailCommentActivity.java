/*
 * Shows the review page for one book: cover, title, tag labels, an author line, the review text
 * and a shelf toggle icon. initView takes its data from one of two injected beans. It uses
 * bookBean when a list position was passed, and otherwise uses bookInfoBean. The @Autowired fields
 * must therefore be filled from the Intent before initView runs. isShelf is state shared by the
 * initial icon, the shelf toggle requests and the result sent back on leaving. onBackPressed
 * returns it with position under result code 102, so the caller can update that row.
 */
package com.obredex.app.book.booklist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.response.BookInfoBean;
import com.obredex.entity.remote.response.BookListDetailListBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.ShareHelper;
import com.obredex.view.TitleView;
import com.obredex.widget.flowlayout.FlowLayout;
import com.obredex.widget.flowlayout.TagAdapter;
import com.obredex.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/basics/path/book_list_detail_comment_path", extras = 1)
public class BookListDetailCommentActivity extends BaseActivity {

    /**
     * These three are filled by initView and reused by shareBook. Until then they are empty
     * strings rather than null.
     */
    private String bookId = "";
    private String imageUrl = "";
    private String title = "";
    /**
     * Holds the tag texts shown in flLabel: an age range, plus categories on the bookInfoBean path
     * only.
     */
    private List<String> labels = new ArrayList<>();
    /**
     * This value is used when the Intent has no merchant_id, and it is passed to both shelf
     * requests.
     */
    @Autowired(name = "merchant_id")
    public int merchantId = 90;
    /**
     * -1 means no list position was given. That selects the bookInfoBean path, and the same value
     * is echoed back in the result.
     */
    @Autowired(name = "position")
    public int position = -1;
    @Autowired(name = "book_bean")
    public BookListDetailListBean bookBean;
    @Autowired(name = "bean")
    public BookInfoBean bookInfoBean;
    @BindView(R.id.title_view)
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
    ImageView ivJoin;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    /**
     * 1 means the book is on the shelf. Any other value is treated as not on the shelf by the icon
     * and the toggle.
     */
    private int isShelf;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_list_detail_comment;
    }

    @Override
    protected void initView() {
        String comment = "";
        // bookBean is used only together with a valid position. A bookBean sent without a position
        // is ignored in favour of bookInfoBean.
        if (position > -1 && bookBean != null) {
            bookId = bookBean.getBook_id();
            imageUrl = bookBean.getImg_medium();
            title = bookBean.getTitle();
            String ageRange = bookBean.getAge_range();
            isShelf = bookBean.getIs_shelf();
            comment = bookBean.getComment();
            // The full "0-120岁" range string is left out, so only a narrower age range becomes a
            // tag.
            if (!TextUtils.isEmpty(ageRange) && !"0-120岁".equals(ageRange)) {
                labels.add(ageRange);
            }
            // The author line is hidden only when all four author fields are empty.
            if (TextUtils.isEmpty(bookBean.getAuthor())
                    && TextUtils.isEmpty(bookBean.getText_author())
                    && TextUtils.isEmpty(bookBean.getImg_author())
                    && TextUtils.isEmpty(bookBean.getTranslate_author())) {
                tvAuthor.setVisibility(View.GONE);
            } else {
                tvAuthor.setVisibility(View.VISIBLE);
                String author = bookBean.getAuthor();
                // Each non-main author gets a role suffix after the name. An empty field gives an
                // empty part, which the join below skips.
                String textAuthor =
                        TextUtils.isEmpty(bookBean.getText_author())
                                ? ""
                                : String.format(Locale.CHINA, "%s[文]", bookBean.getText_author());
                String imgAuthor =
                        TextUtils.isEmpty(bookBean.getImg_author())
                                ? ""
                                : String.format(Locale.CHINA, "%s[图]", bookBean.getImg_author());
                String translateAuthor =
                        TextUtils.isEmpty(bookBean.getTranslate_author())
                                ? ""
                                : String.format(
                                Locale.CHINA, "%s[译]", bookBean.getTranslate_author());
                // Present parts are joined, each prefixed with " /". For example, author "A" and
                // text author "B" give " /A /B[文]". The next step strips the leading " /", which
                // shows "作者：A /B[文]".
                String authorStr =
                        (TextUtils.isEmpty(bookBean.getAuthor()) ? "" : String.format(Locale.CHINA, " /%s", author))
                                + (TextUtils.isEmpty(bookBean.getText_author()) ? "" : String.format(Locale.CHINA, " /%s", textAuthor))
                                + (TextUtils.isEmpty(bookBean.getImg_author()) ? "" : String.format(Locale.CHINA, " /%s", imgAuthor))
                                + (TextUtils.isEmpty(bookBean.getTranslate_author())
                                ? ""
                                : String.format(Locale.CHINA, " /%s", translateAuthor));
                // In this branch at least one field is non-empty, so authorStr starts with " /".
                // The check only covers an empty result.
                String authorName =
                        TextUtils.isEmpty(authorStr) || !authorStr.startsWith(" /")
                                ? ""
                                : authorStr.substring(2);
                tvAuthor.setText(String.format(Locale.CHINA, "作者：%s", authorName));
            }
        } else {
            // With neither bean the method returns before anything is shown. The views keep their
            // layout defaults, and the labels stay empty with no adapter set.
            if (bookInfoBean == null) {
                return;
            }
            bookId = bookInfoBean.getBook_id();
            // This expects img_main to have at least one entry, and only the first image is shown.
            imageUrl = bookInfoBean.getImg_main().get(0);
            title = bookInfoBean.getTitle();
            String ageRange = bookInfoBean.getAge_range();
            isShelf = bookInfoBean.getIs_shelf();
            comment = bookInfoBean.getComment();
            if (!TextUtils.isEmpty(ageRange) && !"0-120岁".equals(ageRange)) {
                labels.add(ageRange);
            }
            // Only this path adds the category names after the age tag, and it skips them when the
            // list is null.
            if (bookInfoBean.getCat_arr() != null) {
                labels.addAll(bookInfoBean.getCat_arr());
            }
            if (TextUtils.isEmpty(bookInfoBean.getAuthor())
                    && TextUtils.isEmpty(bookInfoBean.getText_author())
                    && TextUtils.isEmpty(bookInfoBean.getImg_author())
                    && TextUtils.isEmpty(bookInfoBean.getTranslate_author())) {
                tvAuthor.setVisibility(View.GONE);
            } else {
                tvAuthor.setVisibility(View.VISIBLE);
                String author = bookInfoBean.getAuthor();
                String textAuthor =
                        TextUtils.isEmpty(bookInfoBean.getText_author())
                                ? ""
                                : String.format(Locale.CHINA, "%s[文]", bookInfoBean.getText_author());
                String imgAuthor =
                        TextUtils.isEmpty(bookInfoBean.getImg_author())
                                ? ""
                                : String.format(Locale.CHINA, "%s[图]", bookInfoBean.getImg_author());
                String translateAuthor =
                        TextUtils.isEmpty(bookInfoBean.getTranslate_author())
                                ? ""
                                : String.format(
                                Locale.CHINA, "%s[译]", bookInfoBean.getTranslate_author());
                String authorStr =
                        (TextUtils.isEmpty(bookInfoBean.getAuthor()) ? "" : String.format(Locale.CHINA, " /%s", author))
                                + (TextUtils.isEmpty(bookInfoBean.getText_author()) ? "" : String.format(Locale.CHINA, " /%s", textAuthor))
                                + (TextUtils.isEmpty(bookInfoBean.getImg_author()) ? "" : String.format(Locale.CHINA, " /%s", imgAuthor))
                                + (TextUtils.isEmpty(bookInfoBean.getTranslate_author())
                                ? ""
                                : String.format(Locale.CHINA, " /%s", translateAuthor));
                String authorName =
                        TextUtils.isEmpty(authorStr) || !authorStr.startsWith(" /")
                                ? ""
                                : authorStr.substring(2);
                tvAuthor.setText(String.format(Locale.CHINA, "作者：%s", authorName));
            }
        }
        ImageLoader.loadImageWithPlaceholder(ivImage, imageUrl);
        tvTitle.setText(title);
        // The icon reflects isShelf as read from the bean. setJoinedState and setNotJoinedState
        // keep it in step afterwards.
        ivJoin.setImageResource(isShelf == 1 ? R.mipmap.jiarushujia : R.mipmap.shujia_default);
        // A run of leading spaces indents the first line of the review text.
        tvComment.setText(String.format("                %s", comment));
        // The tag row is hidden when no label was collected.
        flLabel.setVisibility(labels.size() > 0 ? View.VISIBLE : View.GONE);
        // Each tag is inflated with flLabel as parent but not attached (false), so its layout
        // params come from the flow layout without adding it twice.
        TagAdapter<String> mAdapter =
                new TagAdapter<String>(labels) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv =
                                (TextView)
                                        LayoutInflater.from(activityContext)
                                                .inflate(
                                                        R.layout.item_review_tag,
                                                        flLabel,
                                                        false);
                        tv.setBackgroundResource(R.drawable.tag_bg);
                        tv.setText(s);
                        tv.setTextColor(ColorUtils.getColor(R.color.tag_text));
                        return tv;
                    }
                };
        flLabel.setAdapter(mAdapter);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("书评");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
        titleView.getRightImageIv().setImageResource(R.mipmap.share_icon);
        titleView.getRightImageIv().setVisibility(View.VISIBLE);
        // The share icon is made visible here, so it only appears on this screen's title bar.
        titleView.getRightImageIv().setOnClickListener(this::onShareClick);
    }

    private void onShareClick(View view) {
        shareBook();
    }

    private void shareBook() {
        // This relies on the bookId, title and imageUrl set by initView. If initView returned
        // early, they are still empty strings.
        ShareHelper.shareComment(activity, bookId, title, imageUrl);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The back arrow also comes here, so every way out returns code 102 with the position and the
     * current shelf state before finishing.
     */
    @Override
    public void onBackPressed() {
        setResult(
                102,
                new Intent().putExtra("position", position).putExtra("is_shelf", isShelf));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        progressDialog.isShowLoading(false);
    }

    /**
     * The tap chooses its action from the current isShelf. isShelf changes only when a request's
     * callback runs, so taps before then repeat the same action.
     */
    @OnClick({R.id.iv_book_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_book_cart:
                if (isShelf == 1) {
                    removeFromShelf();
                } else {
                    addToShelf();
                }
                break;
        }
    }

    private void removeFromShelf() {
        // Removal sends bookId and merchantId. The callback passed here switches the screen to the
        // not-joined state.
        ApiRepository.getInstance().requestByStringIndex(activity, bookId, merchantId, () -> setNotJoinedState());
    }

    private void addToShelf() {
        // Adding uses a different request method, and its callback switches the screen to the
        // joined state.
        ApiRepository.getInstance().fetchWithRetry(activity, bookId, merchantId, () -> setJoinedState(), null);
    }

    /**
     * The flag and the icon are updated together, so the result sent by onBackPressed matches what
     * the user last saw.
     */
    private void setNotJoinedState() {
        isShelf = 0;
        ivJoin.setImageResource(R.mipmap.shujia_default);
    }

    private void setJoinedState() {
        isShelf = 1;
        ivJoin.setImageResource(R.mipmap.jiarushujia);
    }
}
