/*
 * Shows one reading sign-in post with its author header, media grid or video, praise and follow
 * controls, and a paged comment list, and lets the viewer comment, reply, copy, report and delete
 * comments. Every load starts at loadSignDetails: its callback binds the header through initData
 * and then fetches comments, whose callback replaces or appends the list by pageIndex (100 for a
 * fresh load, 101 for load-more) and advances firstPage. onResume, pull-to-refresh and each
 * successful comment or deletion reset to page one and repeat this chain. Comment input runs in a
 * bottom sheet held in bottomView, which the keyboard listener dismisses when the keyboard hides
 * and a 100 ms polling timer clears once it stops showing. Praise and follow changes update
 * signInDetails, redraw their buttons and post EventBusModeReading events, and onEvent applies
 * matching events back to this screen.
 */
package com.obredex.app.reading;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.obredex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.reading.adapter.ReadingCircleListImageAdapter;
import com.obredex.app.reading.adapter.SignInDetailsCommentsAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.local.PariseBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.LikeUserBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.entity.remote.response.SignInDetailsReviewBean;
import com.obredex.entity.remote.response.SignInfoBean;
import com.obredex.event.EventBusModeReading;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ResultError;
import com.obredex.network.ApiRepository;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;
import com.obredex.util.TimeUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.GoodView;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;
import com.obredex.widget.dialog.ReadingShareDialog;
import com.obredex.widget.dialog.TaskDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Reached through this ARouter path; the "id" and "is_show_dialog" extras it carries are injected
 * into signInId and isShowDialog.
 */
@Route(path = "/basics/path/sign_in_details_path",extras = 1)
public class SignInDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view_review)
    RecyclerView recyclerViewReview;

    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.tv_comments)
    TextView tvComments;

    @BindView(R.id.tv_praise)
    TextView tvPraise;

    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Post id used by the detail, comment-list, praise and delete requests; keeps its default when
     * the launch has no "id" extra.
     */
    @Autowired(name = "id")
    public int signInId;

    /**
     * When true, the comment input opens once after the first bind in initData, which clears it so
     * later reloads do not reopen it.
     */
    @Autowired(name = "is_show_dialog")
    public boolean isShowDialog;

    private ImageView ivAvatar;
    private TextView tvNickname;
    private TextView tvCreateTime;
    private ImageView ivBabySex;
    private TextView tvBabyAge;
    private TextView tvReadCount;
    private TextView tvBabyNick;
    private TextView tvRemark;
    private TextView tvFollow;
    private TextView tvCommentCount;
    private RecyclerView recyclerViewImages;

    /**
     * Input sheet currently opened by showInputDialog; onTimerTick sets it back to null once the
     * sheet is no longer showing.
     */
    private BottomView bottomView;
    /**
     * Last detail response, null until the first load returns, which is why the header, follow,
     * praise and share click paths check it.
     */
    private SignInDetailsBean signInDetails;
    /**
     * Whether the viewer wrote this post; set in initData, it lets the viewer delete any comment
     * here and swaps the header to the baby's nick and logo.
     */
    private boolean isSelf = false;
    /**
     * Read once when the activity object is created and not refreshed afterwards.
     */
    private User currentUser = AppPrefs.getUser();
    private SignInDetailsCommentsAdapter commentsAdapter;
    private GoodView goodView;
    /**
     * Subscription from startTimer; disposed by onTimerTick when the sheet closes and again in
     * onDestroy.
     */
    private Disposable timerDisposable;
    private ImageView ivVideo;
    private TextView tvVideoHint;


    /**
     * Opens the options menu for a tapped comment; a missing item or no stored user does nothing.
     * The stored user id must parse as an int, and matching it against the comment's author
     * decides isMine.
     */
    private void onCommentItemClick(BaseQuickAdapter adapter,final View view, int position) {
        SignInDetailsReviewBean commentBean = commentsAdapter.getItem(position);

        if (commentBean == null)
            return;

        if (currentUser == null)
            return;

        boolean isMine =  Integer.parseInt(currentUser.getUser_id()) == commentBean.getUser_id();

        // The comment id fills three slots: as showDeleteButton it gates the delete row (must be
        // positive) and is the id deleteSign receives, and it is also the commentId and
        // receiverId; pid is 0.
        showCommentOptions(isMine, commentBean.getId(),
                commentBean.getId(),
                commentBean.getId(),
                0,
                commentBean.getNickname(),
                commentBean.getContents());
    }

    /**
     * Pull-to-refresh reloads from page one: pageIndex 100 makes onCommentsLoaded replace the list
     * and firstPage 1 restarts paging; comments follow from onDetailsLoaded.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 100;
        firstPage = 1;
        loadSignDetails();
    }

    /**
     * Taps inside a comment row: the avatar opens the commenter's homepage, the reply icon opens
     * the input as a reply to that comment.
     */
    private void onCommentChildClick(BaseQuickAdapter adapter,View view, int position) {
        SignInDetailsReviewBean commentBean = commentsAdapter.getItem(position);
        if (commentBean == null)
            return;
        switch (view.getId()) {
            case R.id.iv_head:
                ARouter.getInstance().build("/basics/path/personal_homepage_path")
                        .withInt("user_id", commentBean.getUser_id())
                        .navigation(activityContext,new LoginNavigationCallback());
                break;

            case R.id.iv_review:
                // The comment id goes into the userId slot and the comment's pid into pid;
                // commenetId stays 0 because only complaints use it.
                showInputDialog("review",0, commentBean.getId(), commentBean.getPid(),commentBean.getNickname());
                break;
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("详情");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_details;
    }

    @Override
    protected void initView() {
        // The floating "+1" shown by the praise branch of onClick.
        goodView = new GoodView(activityContext);
        initRecycler();
    }

    /**
     * Reloads on every resume, the first display included, so returning from another screen shows
     * fresh details and page one of comments.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 100;
        firstPage = 1;
        loadSignDetails();
    }

    /**
     * pageIndex 101 makes onCommentsLoaded append; firstPage is left where the previous load
     * advanced it, so this requests the next page without reloading details.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex = 101;
        loadComments();
    }

    private void initRecycler(){
        commentsAdapter = new SignInDetailsCommentsAdapter(this);
        commentsAdapter.addHeaderView(createHeaderView());
        recyclerViewReview.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerViewReview.setNestedScrollingEnabled(false);
        // setHeaderAndEmpty(true) keeps the post header shown together with the empty-comments
        // layout when there are no comments.
        commentsAdapter.setHeaderAndEmpty(true);
        recyclerViewReview.setAdapter(commentsAdapter);
        commentsAdapter.setEmptyView(R.layout.empty_sign_in_comments, recyclerViewReview);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        commentsAdapter.setOnItemChildClickListener(this::onCommentChildClick);
        commentsAdapter.setOnItemClickListener(this::onCommentItemClick);
    }

    /**
     * Inflates the post header once and caches its views in fields for initData and bindSignImages
     * to fill; the avatar and follow views send their clicks to onClick.
     */
    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.popup_sign_in_details_more, null);
        ivAvatar = headerView.findViewById(R.id.iv_head);
        tvNickname = headerView.findViewById(R.id.tv_name);
        tvCreateTime = headerView.findViewById(R.id.tv_time);
        ivBabySex = headerView.findViewById(R.id.iv_sex);
        tvBabyAge = headerView.findViewById(R.id.tv_age);
        tvReadCount = headerView.findViewById(R.id.tv_reading_num);
        tvBabyNick = headerView.findViewById(R.id.tv_baby_name);
        tvRemark = headerView.findViewById(R.id.tv_title);
        tvFollow = headerView.findViewById(R.id.tv_like);
        tvCommentCount = headerView.findViewById(R.id.tv_review_num);
        recyclerViewImages = headerView.findViewById(R.id.recycler_view_image);
        ivVideo = headerView.findViewById(R.id.iv_video);
        tvVideoHint = headerView.findViewById(R.id.tv_video_play);

        headerView.findViewById(R.id.iv_head).setOnClickListener(this);
        headerView.findViewById(R.id.tv_like).setOnClickListener(this);

        return headerView;
    }

    private void loadSignDetails(){
        // First step of every reload; onDetailsLoaded then binds the header and asks for comments.
        ApiRepository.getInstance().requestSignInDetail(activity, signInId,this::onDetailsLoaded);
    }

    private void loadComments(){
        // Requests the page numbered firstPage; whether the result replaces or extends the list is
        // decided later by pageIndex.
        ApiRepository.getInstance().requestSignInReviews(activity, firstPage, signInId,this::onCommentsLoaded);
    }

    private void onCommentsLoaded(List<SignInDetailsReviewBean> comments){
        // Both indicators are ended because either refresh or load-more may have started this
        // request; the list passed in is expected to be non-null.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A fresh load replaces the data and clears an earlier no-more-data state; any other
        // pageIndex appends the page.
        if (pageIndex == 100) {
            commentsAdapter.setNewData(comments);
            refreshLayout.resetNoMoreData();
        } else {
            commentsAdapter.addData(comments);
        }
        // A short page ends paging: with a page size of 10, a page of 4 comments marks no more
        // data, while a full page of 10 allows another load-more.
        if (comments.size() < pageSize)
            refreshLayout.finishLoadMoreWithNoMoreData();

        // After page 1 arrives firstPage becomes 2, so the next load-more asks for page 2.
        firstPage++;
    }

    private void onDetailsLoaded(SignInDetailsBean signInDetailsBean) {
        this.signInDetails = signInDetailsBean;
        // Comments are requested only after details arrive, so the adapter already has the post
        // author's id when comment rows are bound.
        initData();
        commentsAdapter.setUserId(signInDetails.getUser_id());
        loadComments();
        // Set only by the comment, comment-error-code-200 and delete paths; the type 3 event
        // carries the comment count from this fresh response and is posted once.
        if (needPostEvent) {
            needPostEvent = false;
            EventBus.getDefault().post(new EventBusModeReading(3, signInDetails.getId(), signInDetails.getComment_num()));
        }
    }

    private boolean needPostEvent = false;

    private void initData() {
        // Needs currentUser with a numeric user id, since it is parsed here without a null check.
        isSelf =signInDetails.getUser_id() == Integer.parseInt(currentUser.getUser_id());
        ImageLoader.loadCircleImage(ivAvatar, activityContext, signInDetails.getFace());
        tvNickname.setText(signInDetails.getNickname());
        tvCreateTime.setText(TimeUtils.getRelativeTime(signInDetails.getCreate_time()));
        if (signInDetails.getBaby_info() != null) {
            // baby_sex 2 picks tj_icon_bm, 0 picks ydq_icon_boy, and any other value
            // ydq_icon_girl.
            ivBabySex.setImageResource(signInDetails.getBaby_info().getBaby_sex() == 2 ? R.mipmap.tj_icon_bm : signInDetails.getBaby_info().getBaby_sex() == 0 ? R.mipmap.ydq_icon_boy : R.mipmap.ydq_icon_girl);
            tvBabyAge.setText(signInDetails.getBaby_info().getBaby_real_age());
            // The author's own view shows the baby's nick and logo in place of the nickname and
            // face set just above; others see the nick on a separate line, hidden when empty, with
            // the nick highlighted.
            if (isSelf) {
                tvBabyNick.setVisibility(View.GONE);
                tvNickname.setText(signInDetails.getBaby_info().getBaby_nick());
                ImageLoader.loadCircleImage(ivAvatar, activityContext, signInDetails.getBaby_info().getLogo());
            } else {
                tvBabyNick.setVisibility(TextUtils.isEmpty(signInDetails.getBaby_info().getBaby_nick()) ? View.GONE : View.VISIBLE);
                tvBabyNick.setText(SpannableUtils.styleText(String.format(Locale.CHINA, "%s宝贝", signInDetails.getBaby_info().getBaby_nick()), signInDetails.getBaby_info().getBaby_nick(), 0, R.color.text_highlight));
            }
        }
        // Highlights only the number inside the sentence: plan_item_num 12 gives the text with
        // "12" in text_highlight.
        tvReadCount.setText(SpannableUtils.styleText(String.format(Locale.CHINA, "已阅读%d本", signInDetails.getPlan_item_num()), String.valueOf(signInDetails.getPlan_item_num()), 0, R.color.text_highlight));
        tvCommentCount.setText(String.format(Locale.CHINA, "评论%d条", signInDetails.getComment_num()));
        tvComments.setText(String.valueOf(signInDetails.getComment_num()));
        // INVISIBLE rather than GONE keeps the label's space when there are no comments; the
        // bottom-bar counter still shows 0.
        tvCommentCount.setVisibility(signInDetails.getComment_num()==0 ? View.INVISIBLE : View.VISIBLE);
        tvRemark.setText(signInDetails.getRemark());
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(signInDetails.getIs_praise() == 1 ? R.mipmap.ydq_icon_zanlv : R.mipmap.ydq_icon_zanhei), null, null, null);
        // Caps the shown count at 9999 and appends "+": 42 shows as "  42", 12345 as "  9999+";
        // the leading spaces pad the text from the icon.
        tvPraise.setText(String.format(Locale.CHINA, "  %d%s", Math.min(signInDetails.getPraise_num(), 9999), signInDetails.getPraise_num() > 9999 ? "+" : ""));
        tvPraise.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(signInDetails.getIs_praise() == 1 ? R.color.colorAccent : R.color.text_main));
        bindSignImages();
        // The follow button appears only when the viewer is not the author; with no stored user
        // the id "0" is compared.
        tvFollow.setVisibility(!(currentUser != null ? currentUser.getUser_id() : "0").equals(String.valueOf(signInDetails.getUser_id())) ? View.VISIBLE : View.GONE);
        updateFollowButton();
        // Opens the comment input after 500 ms and clears the flag at once, so the resume and
        // refresh reloads that also run initData do not reopen it.
        if (isShowDialog) {
            new Handler().postDelayed(() -> openCommentsDialog(), 500);
            isShowDialog = false;
        }
    }

    private void openCommentsDialog() {
        showInputDialog("comments", 0, 0, 0,"");
    }

    private void updateFollowButton(){
        // is_follow 0 shows the follow prompt in accent color; 1 shows the followed label and any
        // other value the mutual-follow label, both grey on the other background.
        if (signInDetails.getIs_follow()== 0) {
            tvFollow.setText("+关注");
            tvFollow.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorAccent));
            tvFollow.setBackgroundResource(R.drawable.shape_round_4_f4f4f6);
        } else {
            tvFollow.setText(signInDetails.getIs_follow()== 1 ? "已关注" : "相互关注");
            tvFollow.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.public_text_999BA9));
            tvFollow.setBackgroundResource(R.drawable.shape_round_25_f4f4f6);
        }
    }

    private void bindSignImages() {
        // A lone item of type "video" shows its thumbnail and play hint and hides the grid and the
        // share button; tapping it goes to previewSignImage.
        if (signInDetails.getSign_info().size() == 1 && "video".equals(signInDetails.getSign_info().get(0).getType())) {
            ivVideo.setVisibility(View.VISIBLE);
            tvVideoHint.setVisibility(View.VISIBLE);
            recyclerViewImages.setVisibility(View.GONE);
            tvShare.setVisibility(View.GONE);
            ImageLoader.loadImageWithPlaceholder(ivVideo,signInDetails.getSign_info().get(0).getImg());
            ivVideo.setOnClickListener(this::previewSignImage);
        }
        else if(signInDetails.getSign_info().size() > 0) {
            ivVideo.setVisibility(View.GONE);
            tvVideoHint.setVisibility(View.GONE);
            recyclerViewImages.setVisibility(View.VISIBLE);
            tvShare.setVisibility(View.VISIBLE);
            ReadingCircleListImageAdapter imageAdapter = new ReadingCircleListImageAdapter(signInDetails.getSign_info(), 0);
            // Columns by count: 1 item uses 2 columns, 2 or 3 items one column each, 4 a 2x2 grid,
            // 5 or more 3 columns, so 5 images fill rows of 3 and 2.
            if (signInDetails.getSign_info().size() == 1)
                recyclerViewImages.setLayoutManager(new GridLayoutManager(activityContext, 2));
            else if (signInDetails.getSign_info().size() <= 3)
                recyclerViewImages.setLayoutManager(new GridLayoutManager(activityContext, signInDetails.getSign_info().size()));
            else
                switch (signInDetails.getSign_info().size()) {
                    case 4:
                        recyclerViewImages.setLayoutManager(new GridLayoutManager(activityContext, 2));
                        break;
                    default:
                        recyclerViewImages.setLayoutManager(new GridLayoutManager(activityContext, 3));
                }
            recyclerViewImages.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener((adapter, view, pos) -> onSignImageClick(imageAdapter, adapter, view, pos));
        }
    }

    private void previewSignImage(final View v) {
        // Plays the first sign_info entry's img; wired only in the single-video case.
        PictureSelector.create(activity).externalPictureVideo(signInDetails.getSign_info().get(0).getImg());
    }

    private void onSignImageClick(ReadingCircleListImageAdapter imageAdapter, BaseQuickAdapter adapter, View view, int position) {
        SignInfoBean signInfoBean = imageAdapter.getItem(position);
        if (signInfoBean == null)
            return;
        // A tile linked to a book (book_id neither empty nor "0") opens that book; otherwise its
        // image opens full screen, and a tile without an image does nothing.
        if (!TextUtils.isEmpty(signInfoBean.getBook_id()) && !"0".equals(signInfoBean.getBook_id())) {
            BookDetailActivity.start(activityContext, signInfoBean.getBook_id());
        } else {
            if (TextUtils.isEmpty(signInfoBean.getImg()))
                return;
            BigImageActivity.startSingleImage(activity, signInfoBean.getImg());
        }
    }

    /**
     * 显示输入框
     */
    public void showInputDialog(String type,int commenetId, int userId, int pid,String nickName) {

        // Each call builds a new sheet, stores it in bottomView and starts the polling timer that
        // clears the field after the sheet closes.
        bottomView = new BottomView(activityContext, R.style.BottomViewTheme_Defalut, R.layout.popup_comment_reply);
        bottomView.showBottomView(true);
        startTimer();
        View v = bottomView.getView();
        EditText etContent = v.findViewById(R.id.et_content);

        KeyboardUtils.showSoftInput(etContent);

        // Dismisses the sheet once the keyboard height drops to 0.
        KeyboardUtils.registerSoftInputChangedListener(this, keyboardHeight -> onKeyboardVisibilityChanged(keyboardHeight));


        // type picks the hint; an unknown type gets no hint and its submit only hides the
        // keyboard.
        switch (type) {
            case "review":
                etContent.setHint(String.format(Locale.CHINA,"回复 %s ：", nickName));
                break;

            case "complaints":
                etContent.setHint("请输入投诉内容~");
                break;

            case "comments":
                etContent.setHint("写评论~");
                break;
        }


        // The EditText and ids are captured per call, so a submit sends the values this sheet was
        // opened with.
        v.findViewById(R.id.tv_submit).setOnClickListener(v1 ->
                onReplySubmit(etContent, type, commenetId, userId, pid, v1));
    }

    private void onReplySubmit(EditText etContent, String type, int commenetId, int userId, int pid, View v1) {
        KeyboardUtils.hideSoftInput(etContent);
        // Replies and new comments are sent only from the callback of deleteOrder with
        // "plan_comment"; complaints are sent at once with trimmed text and close the sheet
        // without waiting for the response.
        switch (type) {
            case "review":
            case "comments":
                ApiRepository.getInstance().deleteOrder(activity, "plan_comment", () -> submitReply(userId, pid, etContent));
                break;

            case "complaints":
                submitComplaint(commenetId, etContent.getText().toString().trim());
                if (bottomView != null) {
                    bottomView.dismissBottomView();
                }
                break;
        }
    }

    private void onKeyboardVisibilityChanged(int keyboardHeight) {
        // Height 0 means the keyboard went away; the listener is removed only when a sheet was
        // still held.
        if(keyboardHeight == 0) {
            if (bottomView != null) {
                bottomView.dismissBottomView();
                KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
            }
        }
    }

    private void submitReply(int userId, int pid, EditText etContent) {
        // Sends the text as typed and closes the sheet; the outcome is handled in submitComment's
        // callbacks.
        submitComment(userId, pid, etContent.getText().toString());
        if (bottomView != null) {
            bottomView.dismissBottomView();
        }
    }

    public void submitComment(int userId, int pid, String content) {
        // Empty text only shows a toast; otherwise the post id is read from signInDetails, so
        // details must have loaded.
        if (TextUtils.isEmpty(content)) {
            postToast("请输入内容");
            return;
        }
        ApiRepository.getInstance().loadBirdEgg(activity, signInDetails.getId(),
                userId,
                pid,
                content,
                comment -> showCommentReward(comment),
                error -> handleCommentError(error));
    }

    private void handleCommentError(Throwable error) {
        // Only a ResultError with code 200 reloads the page; any other failure shows a toast.
        if (error instanceof ResultError && ((ResultError) error).getCode() == 200) {
            // Same reset as the success path: page one, and the comment-count event is posted when
            // the details return.
            pageIndex = 100;
            firstPage = 1;
            needPostEvent = true;
            loadSignDetails();
            return;
        }
        postToast("回复失败，请重试");
    }

    private void showCommentReward(BirdEggBean comment) {
        // A score of "false" or "0" shows no reward; any other value must be an integer string, so
        // "5" opens a TaskDialog with 5.
        if (!"false".equals(comment.getScore()) && !"0".equals(comment.getScore())) {
            int score = Integer.parseInt(comment.getScore());
            TaskDialog taskDialog = new TaskDialog(activityContext, score, onDismissListener -> {
            });
            taskDialog.show();
        }
        // Reloads from page one and flags the comment-count event so the new comment and count
        // appear.
        pageIndex = 100;
        firstPage = 1;
        needPostEvent = true;
        loadSignDetails();

    }

    private void submitComplaint(int commenetId, String content) {
        // Sends the complaint for the given comment id under "plan_comment"; no result is handled
        // here.
        ApiRepository.getInstance().sendQuadRequest(activity, commenetId, content, "plan_comment");
    }

    /**
     * 显示底部弹窗
     */
    public void showCommentOptions(boolean isMine,int showDeleteButton,
                                   int commentId,
                                   int receiverId,
                                   int pid,
                                   String receiverName,
                                   String commentContent) {
        // A local sheet that shadows the bottomView field, so the polling timer and keyboard
        // listener never act on this menu; each button dismisses it itself.
        BottomView bottomView = new BottomView(activityContext,R.style.BottomViewTheme_Defalut,R.layout.popup_comment_menu);
        bottomView.showBottomView(true);
        View bottomSheetView = bottomView.getView();
        // Delete needs a positive id and a viewer who wrote either the comment or the post;
        // complaints are offered only on other people's comments.
        bottomSheetView.findViewById(R.id.tv_delete).setVisibility((isMine || isSelf) && showDeleteButton > 0 ? View.VISIBLE : View.GONE);
        bottomSheetView.findViewById(R.id.tv_complaints).setVisibility(isMine ? View.GONE : View.VISIBLE);

        bottomSheetView.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomView.dismissBottomView());
        bottomSheetView.findViewById(R.id.tv_review).setOnClickListener(v ->
                onReplyClick(commentId, receiverId, pid, receiverName, bottomView, v));
        bottomSheetView.findViewById(R.id.tv_copy).setOnClickListener(v ->
                onCopyClick(commentContent, bottomView, v));
        bottomSheetView.findViewById(R.id.tv_delete).setOnClickListener(v ->
                onDeleteClick(showDeleteButton, bottomView, v));
        bottomSheetView.findViewById(R.id.tv_complaints).setOnClickListener(v ->
                onReportClick(commentId, bottomView, v));
    }

    private void onReplyClick(int commentId, int receiverId, int pid, String receiverName, BottomView bottomView, View v) {
        // Opens the reply input as a new sheet, separate from this menu, before closing the menu.
        showInputDialog("review",commentId, receiverId, pid,receiverName);
        bottomView.dismissBottomView();
    }

    private void onCopyClick(String commentContent, BottomView bottomView, View v) {
        ExtFunUtilKt.copyToClipboard(this, commentContent);
        bottomView.dismissBottomView();
    }

    private void onDeleteClick(int showDeleteButton, BottomView bottomView, View v) {
        // showDeleteButton carries the comment id, which deleteSign sends.
        deleteSign(showDeleteButton);
        bottomView.dismissBottomView();
    }

    private void onReportClick(int commentId, BottomView bottomView, View v) {
        // Reuses the input sheet for the complaint text; the comment id travels as commenetId.
        showInputDialog("complaints", commentId,0, 0,"");
        bottomView.dismissBottomView();
    }

    // 取消点赞
    private void cancelPraise() {
        // Called after onClick has already flipped the praise state and count; the response is not
        // read here.
        ApiRepository.getInstance().requestStatus(activity, signInId);
    }


    /**
     * 删除指定ID的评论
     */
    public void deleteSign(int id) {
        // Deletes within post signInId; onDeleteSuccess reloads from page one and posts the new
        // comment count.
        ApiRepository.getInstance().requestCountdown(activity, signInId,id,this::onDeleteSuccess);
    }

    private void onDeleteSuccess() {
        postToast("删除成功");
        pageIndex = 100;
        firstPage = 1;
        needPostEvent = true;
        loadSignDetails();
    }

    // 取消关注用户
    private void unfollowUser() {
        ApiRepository.getInstance().fetchLikeUsers(activity, signInDetails.getUser_id(),
                this::onUnfollowSuccess);
    }

    private void onUnfollowSuccess(LikeUserBean followResult) {
        postToast("取消关注");
        // The server's is_follow replaces the local value before redrawing, and the type 1 event
        // with user id and state lets other screens update.
        signInDetails.setIs_follow(followResult.getIs_follow());
        updateFollowButton();
        EventBus.getDefault().post(new EventBusModeReading(1,signInDetails.getUser_id(), signInDetails.getIs_follow()));
    }

    // 关注用户
    private void followUser() {
        ApiRepository.getInstance().fetchLikeUsersById(activity,signInDetails.getUser_id(),
                this::onFollowSuccess);
    }

    private void onFollowSuccess(LikeUserBean followResult) {
        postToast("关注成功");
        // Same handling as onUnfollowSuccess, with the follow message.
        signInDetails.setIs_follow(followResult.getIs_follow());
        updateFollowButton();
        EventBus.getDefault().post(new EventBusModeReading(1,signInDetails.getUser_id(), signInDetails.getIs_follow()));
    }

    // 点赞
    private void praiseSign() {
        // Like cancelPraise, this runs after the optimistic update; only a reward score is read
        // from the reply.
        ApiRepository.getInstance().fetchBirdEgg(activity, signInId, pariseBean -> showPraiseReward(pariseBean));
    }

    private void showPraiseReward(BirdEggBean praiseMsg) {
        // Same score rule as showCommentReward, without a reload.
        if (!"false".equals(praiseMsg.getScore()) && !"0".equals(praiseMsg.getScore())) {
            int score = Integer.parseInt(praiseMsg.getScore());
            TaskDialog taskDialog = new TaskDialog(activityContext, score, onDismissListener -> {
            });
            taskDialog.show();
        }

    }

    private void onCommentsClick(View v) {
        showInputDialog("comments", 0, 0, 0,"");
    }

    private void onShareClick(View v) {
        // Details arrive asynchronously, so share does nothing until they are loaded.
        if (signInDetails == null)
            return;
        new ReadingShareDialog(activity, signInDetails.getId(), signInDetails.getUser_id()).show();
    }

    // 轮询输入弹窗是否已关闭，关闭后收起键盘并停止轮询
    private void startTimer() {
        // First tick after 1 ms, then every 100 ms; the tick value is unused. Ticks are observed
        // on the main thread because onTimerTick works with the keyboard and the sheet.
        timerDisposable = Observable.interval(1L, 100L, TimeUnit.MILLISECONDS)
                .map(aLong -> aLong + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
    }

    private void onTimerTick(Long aLong) throws Exception {
        // Clearing bottomView makes later dismiss calls in submitReply and the keyboard listener
        // skip the closed sheet.
        if(bottomView != null && !bottomView.bv.isShowing()) {
            KeyboardUtils.hideSoftInput(activity);
            bottomView = null;
            if (timerDisposable != null)
                timerDisposable.dispose();
        }
    }

    @Override
    @OnClick({R.id.tv_share, R.id.tv_praise, R.id.tv_comments})
    public void onClick(View v) {
        // Clicks come from the three bottom-bar views bound by @OnClick and from the header avatar
        // and follow views registered in createHeaderView.
        switch (v.getId()) {
            case R.id.tv_more:
                ARouter.getInstance().build("/basics/path/all_comments_path")
                        .withInt("id", signInId)
                        .navigation(activity,new LoginNavigationCallback());
                break;
            case R.id.tv_comments:
                onCommentsClick(v);
                break;

            case R.id.iv_head:
                if(signInDetails == null)
                    return;
                ARouter.getInstance().build("/basics/path/personal_homepage_path")
                        .withInt("user_id", signInDetails.getUser_id())
                        .withInt("user_baby_id",signInDetails.getUser_baby_id())
                        .navigation(activityContext,new LoginNavigationCallback());
                break;

            case 2131298204:
                if (signInDetails == null)
                    return;
                // Follows when is_follow is 0, otherwise unfollows; the button is redrawn only
                // after the server replies.
                if (signInDetails.getIs_follow()== 0) {
                    followUser();
                } else {
                    unfollowUser();
                }
                break;

            case R.id.tv_praise:
                if (signInDetails == null) return;
                // Praise toggles optimistically: state and count change before the request, so
                // liking at praise_num 9999 gives 10000, shown as "  9999+". The "+1" float
                // appears only when liking.
                if (signInDetails.getIs_praise() == 1) {
                    signInDetails.setIs_praise(0);
                    signInDetails.setPraise_num(signInDetails.getPraise_num() - 1);
                    cancelPraise();
                } else {
                    signInDetails.setIs_praise(1);
                    signInDetails.setPraise_num(signInDetails.getPraise_num() + 1);
                    if (goodView != null) {
                        goodView.setTextInfo("+1", com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorAccent),14);
                        goodView.show(tvPraise);
                    }
                    praiseSign();
                }
                // Redraws with the same rules as initData, then posts a type 2 event with a
                // PariseBean so other screens showing this post can sync.
                tvPraise.setCompoundDrawablesWithIntrinsicBounds(signInDetails.getIs_praise() == 1 ? R.mipmap.ydq_icon_zanlv : R.mipmap.ydq_icon_zanhei, 0, 0, 0);
                tvPraise.setText(String.format(Locale.CHINA, "  %d%s", Math.min(signInDetails.getPraise_num(), 9999), signInDetails.getPraise_num() > 9999 ? "+" : ""));
                tvPraise.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(signInDetails.getIs_praise() == 1 ? R.color.colorAccent : R.color.text_main));
                EventBus.getDefault().post(new EventBusModeReading(2, new PariseBean(signInDetails.getId(), signInDetails.getPraise_num(), signInDetails.getIs_praise()), null));
                break;
            case R.id.tv_share:
                onShareClick(v);
                break;

            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a poll still running so it no longer reaches this activity's sheet or keyboard.
        if (timerDisposable != null)
            timerDisposable.dispose();
    }

    @Subscriber
    public void onEvent(EventBusModeReading eventRead) {
        // Both cases read signInDetails; type 1 expects Integer data in both slots.
        switch (eventRead.getWhat()) {
            case 1:
                int userId = (int) eventRead.getData1();
                int isFollow = (int) eventRead.getData2();
                // Only events for this post's author change the follow button.
                if (userId == signInDetails.getUser_id()) {
                    signInDetails.setIs_follow(isFollow);
                    updateFollowButton();
                }
                break;

            case 2:
                PariseBean pariseBean = (PariseBean) eventRead.getData1();
                if (pariseBean == null)
                    return;
                // Only the praise view is redrawn for a matching post id; signInDetails keeps its
                // own praise fields.
                if (pariseBean.getId() == signInDetails.getId()) {
                    tvPraise.setCompoundDrawablesWithIntrinsicBounds(pariseBean.getPraise() == 1 ? R.mipmap.ydq_icon_zanlv : R.mipmap.ydq_icon_zanhei, 0, 0, 0);
                    tvPraise.setText(String.format(Locale.CHINA, "  %d%s", Math.min(pariseBean.getNum(), 9999), pariseBean.getNum() > 9999 ? "+" : ""));
                    tvPraise.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(pariseBean.getPraise() == 1 ? R.color.colorAccent : R.color.text_main));
                }
                break;
        }
    }
}
