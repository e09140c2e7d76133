/*
 * Shows one user's profile (avatar, baby details, reading and social counts) above a paged list of
 * that user's sign-in posts, and handles following, liking, commenting, sharing, editing and
 * deleting those posts. The target user comes from the user_id and user_baby_id extras. initView
 * compares that id with the stored current user to choose own-profile mode, then resetAndReload
 * fetches the profile and the first page together. Paging state is shared by resetAndReload,
 * onLoadMore and onSignInListLoaded: pageIndex 100 means replace the list, 101 means append, and
 * firstPage is the next page to request. Follow, like and comment changes are posted on the
 * default EventBus with numeric codes, and onEvent applies the same codes back to this screen.
 */
package com.obredex.app.reading;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.obredex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.person.MyInformationActivity;
import com.obredex.app.reading.adapter.ReadingCircleListAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.local.PariseBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.LikeUserBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.entity.remote.response.SignInfoBean;
import com.obredex.entity.remote.response.UserInfoBean;
import com.obredex.event.EventBusModeReading;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.CalendarHelper;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.GoodView;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;
import com.obredex.widget.dialog.ReadingShareDialog;
import com.obredex.widget.dialog.TaskDialog;

import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/basics/path/personal_homepage_path", extras = 1)
public class PersonalHomepageActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.tv_reading_num)
    TextView tvReadingNum;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_books_num)
    TextView tvBooksNum;
    @BindView(R.id.tv_book_review_num)
    TextView tvBookReviewNum;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_edit_data)
    TextView tvEditData;
    @BindView(R.id.recycler_view_list)
    RecyclerView recyclerViewList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    /**
     * Filled from the "user_id" intent extra by the injector class; it selects whose profile and
     * posts are fetched.
     */
    @Autowired(name = "user_id")
    public int userId;
    @Autowired(name = "user_baby_id")
    public int userBabyId;
    private GoodView goodView;
    /**
     * Read once, when the activity is constructed; both own-profile checks parse its user id
     * string as an int.
     */
    private User currentUser = AppPrefs.getUser();
    /**
     * True when the viewed profile belongs to the logged-in user; it switches between the follow
     * button and the edit button, and changes the book-list navigation.
     */
    private boolean isMyself;
    private ReadingCircleListAdapter circleAdapter;
    /**
     * Null until the profile request returns; click handlers check it before use.
     */
    private UserInfoBean userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_homepage;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("个人资料");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    @SuppressLint("InflateParams")
    @Override
    protected void initView() {
        // Must run before any profile data is bound, because bindUserInfo reads isMyself;
        // Integer.parseInt throws if the stored id is not a decimal integer.
        isMyself = userId == Integer.parseInt(currentUser.getUser_id());
        goodView = new GoodView(activityContext);
        initRecyclerView();
        // Runs after the adapter is attached, so the list callback always has an adapter to fill.
        resetAndReload();
    }

    private void initRecyclerView() {
        progressDialog.isShowLoading(true);
        circleAdapter = new ReadingCircleListAdapter(false, false);
        recyclerViewList.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerViewList.setHasFixedSize(true);
        recyclerViewList.setNestedScrollingEnabled(false);
        recyclerViewList.setAdapter(circleAdapter);

        // The empty view also shows under the header, and its background is set to the bar colour
        // so an empty list blends with the page.
        circleAdapter.setEmptyView(R.layout.empty_reading_list, recyclerViewList);
        circleAdapter.setHeaderAndEmpty(true);
        if (circleAdapter.getEmptyView() != null)
            circleAdapter.getEmptyView().findViewById(R.id.empty_layout).setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.bar_white));

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        circleAdapter.setOnItemChildClickListener(this::onItemChildClick);
        circleAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * A tap on a row opens that post's detail screen; a null item (position out of range) is
     * ignored.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SignInDetailsBean item = circleAdapter.getItem(position);
        if (item == null) return;
        com.alibaba.android.arouter.launcher.ARouter
                .getInstance().build("/basics/path/sign_in_details_path")
                .withInt("id", item.getId())
                .navigation(activityContext, new LoginNavigationCallback());
    }

    /**
     * Handles taps on views inside a row; the item is looked up by position, and unknown view ids
     * fall through without effect.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SignInDetailsBean item = circleAdapter.getItem(position);
        if (item == null) return;
        switch (view.getId()) {
            case R.id.tv_comments:
                com.alibaba.android.arouter.launcher.ARouter
                        .getInstance().build("/basics/path/sign_in_details_path")
                        .withInt("id", item.getId())
                        .withBoolean("is_show_dialog", true)
                        .navigation(activityContext, new LoginNavigationCallback());
                break;
            case R.id.iv_more:
                // Edit and delete eligibility comes from the post date: within 10 days hides Edit,
                // within 30 days hides Delete (see showItemMenu).
                int userId = item.getUser_id();
                showItemMenu(userId == Integer.parseInt(currentUser.getUser_id()),
                        CalendarHelper.getInstance().isDateWithinDays(item.getDate(), 10),
                        CalendarHelper.getInstance().isDateWithinDays(item.getDate(), 30), position, item);
                break;
            case R.id.iv_video:
                // Plays the first sign_info entry as a video, so that list must not be empty.
                PictureSelector.create(activity).externalPictureVideo(item.getSign_info().get(0).getImg());
                break;
            case R.id.tv_share:
                // Sharing from the row passes the post owner's id, while the menu's share passes
                // 0.
                new ReadingShareDialog(activity, item.getId(), item.getUser_id()).show();
                break;
            case R.id.tv_praise:
                TextView tvPraise = ((TextView) view);
                // The like toggles optimistically: the item's flag and count change before the
                // request, and the row is redrawn at once without waiting for a reply.
                if (item.getIs_praise() == 1) {
                    item.setIs_praise(0);
                    item.setPraise_num(item.getPraise_num() - 1);
                    cancelPraise(item.getId());
                } else {
                    item.setIs_praise(1);
                    item.setPraise_num(item.getPraise_num() + 1);
                    praiseSignIn(item.getId());

                    goodView.setTextInfo("+1", com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorAccent), 14);
                    goodView.show(view);
                }
                tvPraise.setCompoundDrawablesWithIntrinsicBounds(item.getIs_praise() == 1
                        ? R.mipmap.ydq_icon_zanlv
                        : R.mipmap.ydq_icon_zanhei, 0, 0, 0);
                // The count is capped for display; for example, 10000 likes shows "  9999+", and
                // 42 shows "  42".
                tvPraise.setText(String.format(Locale.CHINA, "  %d%s",
                        Math.min(item.getPraise_num(), 9999),
                        item.getPraise_num() > 9999 ? "+" : ""));
                tvPraise.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(item.getIs_praise() == 1 ?
                        R.color.colorAccent : R.color.text_main));

                // Code 2 carries the new like state so other screens holding the same post stay in
                // step; onEvent case 2 reads the same PariseBean.
                EventBus.getDefault().post(new EventBusModeReading(2,
                        new PariseBean(item.getId(), item.getPraise_num(), item.getIs_praise()), null));
                break;
        }
    }

    /**
     * Builds the bottom "more" menu for one post. For the user's own post it shows the owner
     * actions; otherwise only Complaints is visible.
     */
    private void showItemMenu(boolean isMyself, boolean isTenDays, boolean isThirtyDays, int position, SignInDetailsBean bean) {
        BottomView sheetMenu = new BottomView(getContext(), R.style.BottomViewTheme_Defalut, R.layout.popup_sign_in_menu);
        sheetMenu.showBottomView(true);
        View customView = sheetMenu.getView();

        if (isMyself) {
            customView.findViewById(R.id.ll_me).setVisibility(View.VISIBLE);
            customView.findViewById(R.id.tv_complaints).setVisibility(View.GONE);
            if (isTenDays) customView.findViewById(R.id.tv_edit).setVisibility(View.GONE);
            if (isThirtyDays) customView.findViewById(R.id.tv_delete).setVisibility(View.GONE);
            // A post whose only attachment is a single video cannot be shared, so Share is hidden
            // in that case.
            if (bean.getSign_info().size() == 1 && "video".equals(bean.getSign_info().get(0).getType())) {
                customView.findViewById(R.id.tv_share).setVisibility(View.GONE);
            }
        } else {
            customView.findViewById(R.id.ll_me).setVisibility(View.GONE);
            customView.findViewById(R.id.tv_complaints).setVisibility(View.VISIBLE);
        }
        // Listeners are attached to every action whether it is visible or not; visibility alone
        // decides what the user can press.
        customView.findViewById(R.id.tv_complaints).setOnClickListener(view -> onCommentClicked(sheetMenu,bean,view));
        customView.findViewById(R.id.tv_edit).setOnClickListener(view -> navigateToEditSignIn(bean, isThirtyDays, sheetMenu,view));
        customView.findViewById(R.id.tv_share).setOnClickListener(view -> shareSignIn(bean, sheetMenu,view));
        customView.findViewById(R.id.tv_delete).setOnClickListener(view -> showDeleteConfirm(bean, position, sheetMenu,view));
        customView.findViewById(R.id.tv_cancel).setOnClickListener(view -> sheetMenu.dismissBottomView());
    }

    /**
     * The Complaints entry opens the comment input for this post after closing the menu.
     */
    private void onCommentClicked(BottomView sheetMenu, SignInDetailsBean bean, View view) {
        sheetMenu.dismissBottomView();
        showCommentDialog(bean.getId());
    }

    /**
     * The isDelete flag passed to the edit screen is the 30-day flag chosen in onItemChildClick.
     */
    private void navigateToEditSignIn(SignInDetailsBean item, boolean isDelete, BottomView sheetMenu,View view) {
        com.alibaba.android.arouter.launcher.ARouter
                .getInstance().build("/basics/path/add_sign_in_path")
                .withInt("id", item.getId())
                .withBoolean("is_edit", true)
                .withBoolean("is_delete", isDelete)
                .withString("date", item.getDate())
                .navigation(activity, new LoginNavigationCallback());
        sheetMenu.dismissBottomView();

    }

    private void shareSignIn(SignInDetailsBean bean, BottomView sheetMenu,View view) {
        new ReadingShareDialog(activity, bean.getId(), 0).show();
        sheetMenu.dismissBottomView();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        resetAndReload();
    }

    /**
     * Every full reload restarts paging: mode 100 makes onSignInListLoaded replace the list, and
     * page 1 is requested again.
     */
    private void resetAndReload() {
        pageIndex = 100;
        firstPage = 1;
        loadUserInfo();
        loadSignInList();
    }

    private void loadUserInfo() {
        ApiRepository.getInstance().fetchUserInfoById(activity, userId, userBabyId, this::bindUserInfo);
    }

    /**
     * The bean is stored even when null, so the null check in onViewClicked blocks clicks after a
     * failed load; nothing on screen changes in that case.
     */
    private void bindUserInfo(UserInfoBean bean) {
        userInfo = bean;
        if (userInfo == null) return;
        if (!TextUtils.isEmpty(userInfo.getFace()))
            ImageLoader.loadCircleImage(ivHead, activityContext, userInfo.getFace());
        tvLike.setVisibility(isMyself ? View.GONE : View.VISIBLE);
        tvEditData.setVisibility(isMyself ? View.VISIBLE : View.GONE);
        tvName.setText(userInfo.getNickname());
        if (userInfo.getBaby_info() != null) {
            // Baby sex value 2 picks tj_icon_bm, 0 picks the boy icon, and any other value picks
            // the girl icon.
            ivSex.setImageResource(userInfo.getBaby_info().getBaby_sex() == 2 ? R.mipmap.tj_icon_bm :
                    userInfo.getBaby_info().getBaby_sex() == 0 ? R.mipmap.ydq_icon_boy : R.mipmap.ydq_icon_girl);
            tvAge.setText(userInfo.getBaby_info().getBaby_real_age());
            tvBabyName.setVisibility(TextUtils.isEmpty(userInfo.getBaby_info().getBaby_nick()) ? View.GONE : View.VISIBLE);
            // The nickname inside "<nick>宝宝" is highlighted; the label is hidden when the nickname
            // is empty.
            tvBabyName.setText(SpannableUtils.styleText(String.format(Locale.CHINA, "%s宝宝", userInfo.getBaby_info().getBaby_nick()),
                    userInfo.getBaby_info().getBaby_nick(), 0f, R.color.text_highlight));
        }
        // For example, 12 finished items gives "已阅读12本" with "12" in the highlight colour.
        tvReadingNum.setText(SpannableUtils.styleText(String.format(Locale.CHINA, "已阅读%d本", userInfo.getPlan_item_num()),
                String.valueOf(userInfo.getPlan_item_num()), 0f, R.color.text_highlight));
        updateFollowButton();
        tvBooksNum.setText(String.valueOf(userInfo.getAll_book_num()));
        tvBookReviewNum.setText(String.valueOf(userInfo.getBook_comment_num()));
        tvLikeNum.setText(String.valueOf(userInfo.getFollow_num()));
        tvFansNum.setText(String.valueOf(userInfo.getFans_num()));
    }

    private void loadSignInList() {
        ApiRepository.getInstance().fetchSignInDetails(activity, firstPage, userId, this::onSignInListLoaded);
    }

    /**
     * Both refresh and load-more indicators are stopped, because either one may have started this
     * request.
     */
    private void onSignInListLoaded(List<SignInDetailsBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Mode 100, set by resetAndReload, replaces the data and re-enables load-more; mode 101,
        // set by onLoadMore, appends the data.
        if (pageIndex == 100) {
            circleAdapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            circleAdapter.addData(list);
        }
        // A page shorter than pageSize is taken as the last page, so further load-more is disabled
        // until the next refresh.
        if (list.size() < pageSize) refreshLayout.finishLoadMoreWithNoMoreData();
        // The page counter advances after every response. For example, a refresh loads page 1 and
        // leaves firstPage at 2, so the next load-more asks for page 2.
        firstPage++;
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex = 101;
        loadSignInList();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @OnClick({R.id.tv_like, R.id.tv_like_num, R.id.tv_fans_num, R.id.tv_edit_data, R.id.tv_books_num, R.id.tv_book_review_num})
    public void onViewClicked(View view) {
        // All these targets need profile data, so clicks are ignored until the profile has loaded.
        if (userInfo == null) return;
        switch (view.getId()) {
            case R.id.tv_books_num:
                // On the user's own profile the book screen opens with no extras; for others it
                // gets layout_model 4 and that user's id and nickname.
                if (isMyself)
                    com.alibaba.android.arouter.launcher.ARouter
                            .getInstance().build("/basics/path/baby_study_path")
                            .navigation(activity, new LoginNavigationCallback());
                else
                    com.alibaba.android.arouter.launcher.ARouter
                            .getInstance().build("/basics/path/baby_study_path")
                            .withInt("layout_model", 4)
                            .withInt("another_user_id", userInfo.getUser_id())
                            .withString("nickname", userInfo.getNickname())
                            .navigation(activity, new LoginNavigationCallback());
                break;
            case R.id.tv_book_review_num:
                if (userInfo == null) return;
                com.alibaba.android.arouter.launcher.ARouter
                        .getInstance().build("/basics/path/user_book_review_list_path")
                        .withBoolean("is_me", isMyself)
                        .withString("other_user_id", String.valueOf(userId))
                        .withString("user_name", userInfo.getNickname())
                        .navigation(activityContext, new LoginNavigationCallback());
                break;
            case R.id.tv_edit_data://编辑
                startActivity(new Intent(activityContext, MyInformationActivity.class));
                break;
            case R.id.tv_like:
                // Follow state 0 means not followed, so the tap follows; any other value means
                // followed or mutual, so the tap unfollows.
                if (userInfo.getIs_follow() == 0) {
                    followUser();
                } else {
                    unfollowUser();
                }
                break;
            case R.id.tv_like_num://关注
                com.alibaba.android.arouter.launcher.ARouter
                        .getInstance().build("/basics/path/user_list_path")
                        .withInt("id", userInfo.getUser_id())
                        .withString("type", "关注")
                        .navigation(activity, new LoginNavigationCallback());
                break;
            case R.id.tv_fans_num: // 粉丝
                com.alibaba.android.arouter.launcher.ARouter
                        .getInstance().build("/basics/path/user_list_path")
                        .withInt("id", userInfo.getUser_id())
                        .withString("type", "粉丝")
                        .navigation(activity, new LoginNavigationCallback());
                break;
        }
    }

    private void followUser() {
        ApiRepository.getInstance().fetchLikeUsersById(activity, userInfo.getUser_id(), this::onFollowSuccess);
    }

    private void unfollowUser() {
        ApiRepository.getInstance().fetchLikeUsers(activity, userInfo.getUser_id(), this::onUnfollowSuccess);
    }

    /**
     * The follow state is taken from the server response rather than set locally, so a mutual
     * follow (value other than 0 or 1) shows correctly.
     */
    private void onFollowSuccess(LikeUserBean bean) {
        postToast("关注成功");
        userInfo.setIs_follow(bean.getIs_follow());
        updateFollowButton();
        // Code 1 carries the user id and new follow state; onEvent case 1 applies it wherever the
        // same user is shown.
        EventBus.getDefault().post(new EventBusModeReading(1, userInfo.getUser_id(), userInfo.getIs_follow()));
    }

    private void onUnfollowSuccess(LikeUserBean bean) {
        postToast("取消关注");
        userInfo.setIs_follow(bean.getIs_follow());
        updateFollowButton();
        EventBus.getDefault().post(new EventBusModeReading(1, userInfo.getUser_id(), userInfo.getIs_follow()));
    }

    /**
     * Shows "+关注" in the accent colour when not following; otherwise "已关注" for state 1 and "相互关注"
     * for any other non-zero state.
     */
    private void updateFollowButton() {
        if (userInfo.getIs_follow() == 0) {
            tvLike.setText("+关注");
            tvLike.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorAccent));
            tvLike.setBackgroundResource(R.drawable.shape_round_4_f4f4f6);
        } else {
            tvLike.setText(userInfo.getIs_follow() == 1 ? "已关注" : "相互关注");
            tvLike.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.public_text_999BA9));
            tvLike.setBackgroundResource(R.drawable.shape_round_25_f4f4f6);
        }
    }

    /**
     * 删除打卡
     */
    private void deleteSignIn(int id, String date, int position) {
        // The list row is removed only from the success callback, so a failed request leaves the
        // list as it was.
        ApiRepository.getInstance().requestSubmitCode(activity, id, date, () -> onDeleteSuccess(position));
    }

    /**
     * The position was captured when the menu opened; the item is read before remove so its id can
     * go out with event code 4.
     */
    private void onDeleteSuccess(int position) {
        postToast("删除成功");
        SignInDetailsBean item = circleAdapter.getItem(position);
        if (item != null) {
            EventBus.getDefault().post(new EventBusModeReading(4, item.getId(), null));
        }
        circleAdapter.remove(position);
    }

    /**
     * 取消点赞
     */
    private void cancelPraise(int id) {
        ApiRepository.getInstance().requestStatus(activity, id);
    }

    /**
     * 点赞
     */
    private void praiseSignIn(int id) {
        // The response may award points, which showScoreTask displays.
        ApiRepository.getInstance().fetchBirdEgg(activity, id, this::showScoreTask);
    }

    private void showScoreTask(BirdEggBean bean) {
        // A score of "false" or "0" means no reward and shows nothing; any other value is parsed
        // as an integer and shown in a task dialog.
        if ("false".equals(bean.getScore()) || "0".equals(bean.getScore())) return;
        int score = Integer.parseInt(bean.getScore());
        new TaskDialog(activityContext, score, dialog -> {
        }).show();
    }

    /**
     * 显示评论框
     */
    private void showCommentDialog(int id) {
        BottomView sheetMenu = new BottomView(getContext(), R.style.BottomViewTheme_Defalut, R.layout.popup_sign_in_comment);
        sheetMenu.showBottomView(true);
        View customView = sheetMenu.getView();

        EditText etContent = customView.findViewById(R.id.et_content);
        // The keyboard is opened straight away so the user can type into the comment box at once.
        KeyboardUtils.showSoftInput(etContent);

        //取消
        customView.findViewById(R.id.tv_cancel).setOnClickListener(view -> sheetMenu.dismissBottomView());
        customView.findViewById(R.id.tv_submit).setOnClickListener(view -> onCommentSubmit(id, etContent, sheetMenu, view));
    }

    private void onCommentSubmit(int id, EditText etContent, BottomView sheetMenu, View view) {
        // The text is trimmed before sending, with "plan" as the comment type; the sheet closes
        // without waiting for the request.
        sendComment(id, etContent.getText().toString().trim());
        sheetMenu.dismissBottomView();
    }

    private void sendComment(int id, String toString) {
        ApiRepository.getInstance().sendQuadRequest(activity, id, toString, "plan");
    }


    private void showDeleteConfirm(SignInDetailsBean bean, int position, BottomView sheetMenu,View view) {
        // The bottom menu closes right away, while the confirm dialog stays open; only "确定" runs
        // the delete.
        showConfirmDialog("温馨提示", String.format(Locale.CHINA, "确定要删除%s的打卡记录？", bean.getDate()),
                (dialog, which) -> onDeleteConfirmed(bean, position, dialog, which), "确定",
                (dialog, which) -> dialog.dismiss(), "取消");
        sheetMenu.dismissBottomView();
    }

    private void onDeleteConfirmed(SignInDetailsBean bean, int position, DialogInterface dialog, int which) {
        deleteSignIn(bean.getId(), bean.getDate(), position);
    }

    @Subscriber
    public void onEvent(EventBusModeReading message) {
        // Cases 1, 2, 3 and 7 are handled here; any other code is ignored.
        switch (message.getWhat()) {
            case 1:
                // Code 1 data is (user id, follow state); only the profile currently shown is
                // updated.
                int follow_user_id = (int) message.getData1();
                int follow_is_follow = (int) message.getData2();
                if (userInfo != null && follow_user_id == userInfo.getUser_id()) {
                    userInfo.setIs_follow(follow_is_follow);
                    updateFollowButton();
                }
                break;
            case 2:
                // The loop stops at the first row whose id matches, and setData rebinds that row
                // with the new like state.
                PariseBean pariseBean = (PariseBean) message.getData1();
                if (pariseBean == null) return;
                for (int i = 0; i < circleAdapter.getData().size(); i++) {
                    SignInDetailsBean item = circleAdapter.getItem(i);
                    if (item != null && pariseBean.getId() == item.getId()) {
                        item.setIs_praise(pariseBean.getPraise());
                        item.setPraise_num(pariseBean.getNum());
                        circleAdapter.setData(i, item);
                        break;
                    }
                }
                break;
            case 3:
                // Code 3 data is (post id, new comment count).
                int commentNum = (int) message.getData2();
                for (int i = 0; i < circleAdapter.getData().size(); i++) {
                    SignInDetailsBean item = circleAdapter.getItem(i);
                    if (item != null && (int) message.getData1() == item.getId()) {
                        item.setComment_num(commentNum);
                        circleAdapter.setData(i, item);
                        break;
                    }
                }
                break;
            // Code 7 reloads both the profile and the list from page 1.
            case 7:
                resetAndReload();
                break;
        }
    }

    /**
     * Only messages posted with this tag and what == 1 reach loadUserInfo, which refreshes the
     * profile without touching the list.
     */
    @Subscriber(tag = "refresh_user_info")
    private void refresh(Message message) {
        switch (message.what) {
            case 1:
                loadUserInfo();
                break;
        }
    }

}
