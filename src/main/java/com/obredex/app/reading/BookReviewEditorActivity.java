/*
 * Lets the user write a new review of a book or edit an existing one, with bookCommentId choosing
 * between the two for the title, button text and success toast. initView builds the tag adapter
 * and then loads the book detail, which fills in the cover, tags and author line and prefills the
 * editor with any existing review text. Submitting sends the text through ApiRepository; on
 * success it posts a refresh message, shows a toast and closes the screen. The shelf icon toggles
 * from detailBean's is_shelf flag and broadcasts the change, the same way the details screen does.
 */
package com.obredex.app.reading;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.local.BookReviewDetailBean;
import com.obredex.event.EventBusMode;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.view.TitleView;
import com.obredex.widget.flowlayout.FlowLayout;
import com.obredex.widget.flowlayout.TagAdapter;
import com.obredex.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

@Route(path = "/basics/path/book_review_editor_path",extras = 1)
public class BookReviewEditorActivity extends BaseActivity {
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
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    /**
     * ARouter fills this from the launch intent. studyId and bookCommentId go to both the detail
     * request and the submit request, while bookId goes only to the detail request.
     */
    @Autowired(name = "user_study_id")
    public String studyId;
    @Autowired(name = "user_book_comment_id")
    public int bookCommentId;
    @Autowired(name = "book_id")
    public String bookId;

    //标签
    private TagAdapter<String> tagAdapter;
    private List<String> tagList = new ArrayList<>();
    /**
     * Stays null until the detail request returns; the shelf click checks it before use.
     */
    private BookReviewDetailBean detailBean;

    private void addBookToShelf() {
        // Uses the same shelf request as the details screen, and success runs onAddedToShelf.
        ApiRepository.getInstance().fetchWithRetry(activity, detailBean.getBook_detail().getBook_id(), 90,this::onAddedToShelf ,null);
    }

    private void removeBookFromShelf() {
        ApiRepository.getInstance().requestByStringIndex(activity, detailBean.getBook_detail().getBook_id(), 90, this::onRemovedFromShelf);
    }

    private void loadBookDetail() {
        ApiRepository.getInstance().fetchBookReviewDetail(activity, studyId, bookCommentId, bookId, this::bindBookDetail);
    }

    private void setupTagAdapter() {
        tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(activityContext).inflate(R.layout.item_review_tag, flLabel, false);
                tv.setBackgroundResource(R.drawable.tag_bg);
                tv.setText(s);
                tv.setTextColor(ColorUtils.getColor(R.color.tag_text));
                return tv;
            }
        };
        flLabel.setAdapter(tagAdapter);
    }

    private void onAddedToShelf() {
            // The view field is nulled on unbind, so late replies return here.
            if (ivBookCart == null)return;
            detailBean.getBook_detail().setIs_shelf(1);
            ivBookCart.setImageResource(R.mipmap.jiarushujia);
            // Sending event 29 with the book id lets other open screens, such as the details
            // screen's onEvent, mark the book as on the shelf.
            EventBus.getDefault().post(new EventBusMode(29,detailBean.getBook_detail().getBook_id()));
            EventBus.getDefault().post(new EventBusMode(7, null));
    }

    private void onRemovedFromShelf() {
        if (ivBookCart == null)return;
            detailBean.getBook_detail().setIs_shelf(0);
            ivBookCart.setImageResource(R.mipmap.shujia_default);
            EventBus.getDefault().post(new EventBusMode(30,detailBean.getBook_detail().getBook_id()));
            EventBus.getDefault().post(new EventBusMode(7, null));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Runs only after a successful submit. It posts a Message tagged "refresh_study_list" for
     * subscribers to that tag, then shows the success toast and closes the screen.
     */
    private void onReviewSaved() {
        Message postEvent = new Message();
        postEvent.what = 3;
        EventBus.getDefault().post(postEvent,  "refresh_study_list");
        // A bookCommentId above 0 picks the edit message; otherwise the add message is shown.
        postToast(bookCommentId>0?"编辑书评成功":"添加书评成功");
        onBackPressed();
    }

    private void bindBookDetail(BookReviewDetailBean bookReviewDetailBean) {
        this.detailBean = bookReviewDetailBean;
        // When a review already exists, its text is prefilled into the editor; an empty or missing
        // comment leaves the field as it is.
        if (bookReviewDetailBean.getBook_comment() != null && !TextUtils.isEmpty(bookReviewDetailBean.getBook_comment().getContent())) {
            this.etComment.setText(bookReviewDetailBean.getBook_comment().getContent());
        }
        // Binds the same way as the details screen: the first main image, then the title and the
        // shelf icon state.
        ImageLoader.loadTransformedImageByView(ivImage, bookReviewDetailBean.getBook_detail().getImg_main().get(0), 5);
        tvTitle.setText(bookReviewDetailBean.getBook_detail().getTitle());
        ivBookCart.setImageResource(bookReviewDetailBean.getBook_detail().getIs_shelf() == 1 ? R.mipmap.jiarushujia : R.mipmap.shujia_default);
        // The age range joins the tags unless it is empty or "0-120岁". tagList is not cleared, so
        // repeated binds keep appending to it.
        if (!TextUtils.isEmpty(bookReviewDetailBean.getBook_detail().getAge_range()) && !"0-120岁".equals(bookReviewDetailBean.getBook_detail().getAge_range())) {
            tagList.add(bookReviewDetailBean.getBook_detail().getAge_range());
        }
        if (bookReviewDetailBean.getBook_detail().getCat_arr() != null) tagList.addAll(bookReviewDetailBean.getBook_detail().getCat_arr());
        if (tagList.size() > 0) {
            flLabel.setVisibility(View.VISIBLE);
            tagAdapter.setTagDatas(tagList);
            tagAdapter.notifyDataChanged();
        } else {
            flLabel.setVisibility(View.GONE);
        }
        // The author line is hidden only when all four author fields are empty. Otherwise each
        // non-empty part is joined with " /" and the leading separator is cut, so " /A /B[文]"
        // becomes "A /B[文]".
        if (TextUtils.isEmpty(bookReviewDetailBean.getBook_detail().getAuthor()) &&
            TextUtils.isEmpty(bookReviewDetailBean.getBook_detail().getText_author()) &&
            TextUtils.isEmpty(bookReviewDetailBean.getBook_detail().getImg_author()) &&
            TextUtils.isEmpty(bookReviewDetailBean.getBook_detail().getTranslate_author())  ) {
            tvAuthor.setVisibility(View.GONE);
        } else {
            tvAuthor.setVisibility(View.VISIBLE);
            String s_1 = bookReviewDetailBean.getBook_detail().getAuthor();
            String s_2 = !TextUtils.isEmpty(bookReviewDetailBean.getBook_detail().getText_author()) ? String.format(Locale.CHINA, "%s[文]", bookReviewDetailBean.getBook_detail().getText_author()) : "";
            String s_3 = !TextUtils.isEmpty(bookReviewDetailBean.getBook_detail().getImg_author()) ? String.format(Locale.CHINA, "%s[图]", bookReviewDetailBean.getBook_detail().getImg_author()) : "";
            String s_4 = !TextUtils.isEmpty(bookReviewDetailBean.getBook_detail().getTranslate_author()) ? String.format(Locale.CHINA, "%s[译]", bookReviewDetailBean.getBook_detail().getTranslate_author()) : "";
            String s = "";
            s += !TextUtils.isEmpty(bookReviewDetailBean.getBook_detail().getAuthor()) ? String.format(Locale.CHINA," /%s",s_1):"";
            s += !TextUtils.isEmpty(bookReviewDetailBean.getBook_detail().getText_author()) ? String.format(Locale.CHINA," /%s",s_2):"";
            s += !TextUtils.isEmpty(bookReviewDetailBean.getBook_detail().getImg_author()) ? String.format(Locale.CHINA," /%s",s_3):"";
            s += !TextUtils.isEmpty(bookReviewDetailBean.getBook_detail().getTranslate_author())? String.format(Locale.CHINA," /%s",s_4):"";
            if (!TextUtils.isEmpty(s) && s.startsWith(" /")){
                s = s.substring(2);
                tvAuthor.setText(s);
            }else {
                tvAuthor.setText("");
            }
        }
    }

    private void submitReview(String comment) {
        // Sends the study id, the comment id and the text; onReviewSaved runs when the call
        // reports success.
        ApiRepository.getInstance().submitRecord(activity, studyId, bookCommentId,comment,this::onReviewSaved);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_review_editor;
    }

    @Override
    protected void initView() {
        // A positive comment id labels the button as save, and anything else labels it as submit.
        // The tag adapter must exist before loadBookDetail, because that request's callback fills
        // it.
        btSubmit.setText(bookCommentId>0?"保存":"提交");
        setupTagAdapter();
        loadBookDetail();
    }

    @OnClick({R.id.iv_book_cart, R.id.bt_submit, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_book_cart:
                if (detailBean == null) {
                    return;
                }
                // An is_shelf of 0 adds the book, and any other value removes it.
                if (detailBean.getBook_detail().getIs_shelf() == 0) {
                    addBookToShelf();
                } else {
                    removeBookFromShelf();
                }
                break;
            case R.id.bt_submit:
                String comment = this.etComment.getText().toString();
                // Only an empty string is rejected with a prompt toast; text made only of spaces
                // passes TextUtils.isEmpty and is submitted.
                if (TextUtils.isEmpty(comment)) {
                    postToast("请输入书评内容");
                    return;
                }
                submitReview(comment);
                break;
            case R.id.tv_close:
                // The close control only hides the keyboard for the comment field.
                KeyboardUtils.hideSoftInput(etComment);
                break;
            default:
                break;
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // A comment id of zero means a new review; any other value shows the edit title.
        titleView.getTitleTv().setText(bookCommentId==0 ? "写书评" : "编辑书评");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }
}
