/*
 * Shows a pull-to-refresh, paged list of reading-circle check-ins and handles the actions on a
 * row: opening details, following, liking, sharing, playing video, commenting, and, through a
 * bottom sheet, editing, deleting, blocking or changing visibility. initView reads the list type
 * from the arguments, builds the adapter and calls initData, which resets paging and calls
 * loadData; the type picks the request, and onDataLoaded either replaces or appends rows. Most
 * successful server actions post an EventBusModeReading, and onEvent, which receives these from
 * this and other lists, patches matching rows in place or reloads. pageIndex marks a fresh load
 * (100) versus a next page (101), firstPage is the page to request, and lastId is the last row's
 * id for period requests.
 */
package com.obredex.app.reading;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.BaseFragment;
import com.obredex.app.reading.adapter.ReadingCircleListAdapter;
import com.obredex.event.EventBusModeReading;
import com.obredex.entity.db.User;
import com.obredex.entity.local.PariseBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.LikeUserBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.CalendarHelper;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.GoodView;
import com.obredex.widget.BottomView;
import com.obredex.widget.DrawableCenterTextView;
import com.obredex.widget.dialog.ReadingShareDialog;
import com.obredex.widget.dialog.TaskDialog;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 阅读圈打卡列表
 */
public class ReadingCircleListFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * List mode from the arguments: 0 requests the general check-in list, 1 and 2 request the
     * period list with filter "" and "1", any other value loads nothing. Mode 2 also reloads
     * instead of patching rows when follow status changes.
     */
    private int type;

    private ReadingCircleListAdapter adapter;

    //点赞+1动画
    private GoodView goodView;
    //阅读圈搜索关键字
    private String keyword;
    //加载更多时使用的最后一条打卡id
    private int lastId;

    /**
     * Signed-in user captured by initData; while it is null, taps on row children are ignored, so
     * a login must be followed by initData (see loginStatus) before those actions work.
     */
    private User currentUser;

    /**
     * The type travels in the arguments bundle so initView can read it; a fragment created without
     * arguments returns early from initView and never builds its list.
     */
    public static ReadingCircleListFragment newInstance(int type) {
        ReadingCircleListFragment fragment = new ReadingCircleListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 搜索后是否空数据
     */
    private boolean isEmptyResult;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reading_circle_list;
    }

    @Override
    protected void initView() {
        // Without arguments nothing below runs, leaving the adapter and GoodView unset.
        if (getArguments() == null) {
            return;
        }
        type = getArguments().getInt("type");

        goodView = new GoodView(hostContext);

        // The adapter and refresh listeners must exist before initData, because onDataLoaded
        // writes into both.
        setupRecyclerView();

        initData();
    }

    private void setupRecyclerView() {

        // The same row click handlers are attached here and dispatch by view id in
        // onItemChildClick.
        adapter = new ReadingCircleListAdapter(true,true);

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onItemChildClick(baseQuickAdapter,view,position));

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter,view,position));

        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        adapter.setEmptyView(R.layout.empty, recyclerView);
        AppExtKt.setEmptyLayout(adapter, R.layout.empty, recyclerView, ReadingCircleListFragment::showEmptyHint);

        // Pull-to-refresh goes through onRefresh, which may post an event instead of reloading;
        // load-more goes through loadNextPage via loadMore.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
    }

    /**
     * 空列表提示文字
     */
    static Unit showEmptyHint(View view) {
        ((TextView) view.findViewById(R.id.tv_empty)).setText("亲，没有相关阅读记录~");
        // Returns null because the Kotlin helper expects a Unit-returning callback and ignores the
        // result.
        return null;
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // A position without a bean is ignored rather than navigating with a bad id.
        SignInDetailsBean bean = adapter.getItem(position);
        if (null == bean) {
            return;
        }
        // Opens the check-in details screen for this row's id; the comment button below opens the
        // same route with is_show_dialog set.
        ARouter.getInstance()
                .build("/basics/path/sign_in_details_path")
                .withInt("id", bean.getId())
                .navigation(hostContext, new LoginNavigationCallback());
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        SignInDetailsBean bean = adapter.getItem(position);
        if (null == bean) {
            return;
        }

        // Child actions compare against or act for the current user, so they are skipped until a
        // user is loaded.
        if (null == currentUser) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_more:
                //更多
                //是自己的打卡显示操作项，否则显示评论/屏蔽
                showMoreDialog(bean.getUser_id() == Integer.parseInt(currentUser.getUser_id()),
                        CalendarHelper.getInstance().isDateWithinDays(bean.getDate(), 10),
                        CalendarHelper.getInstance().isDateWithinDays(bean.getDate(), 30),
                        position, bean);
                break;

            case R.id.tv_like:
                //未关注则关注，否则取消关注
                if (bean.getIs_follow() == 0) {
                    followUser((TextView) view, bean);
                } else {
                    unfollowUser((TextView) view, bean);
                }
                break;

            case R.id.tv_praise:
                //点赞
                DrawableCenterTextView textView = (DrawableCenterTextView) view;
                // The like is toggled locally first and the count adjusted by one, then the
                // matching server call is made, so the row updates before any reply arrives.
                if (bean.getIs_praise() == 1) {
                    bean.setIs_praise(0);
                    bean.setPraise_num(bean.getPraise_num() - 1);
                    //调用取消点赞接口
                    cancelPraise(bean.getId());
                } else {
                    bean.setIs_praise(1);
                    bean.setPraise_num(bean.getPraise_num() + 1);
                    //调用点赞接口
                    fetchBirdEgg(bean.getId());
                    // The "+1" floating animation plays only when adding a like, not when removing
                    // one.
                    goodView.setTextInfo("+1"
                            , ColorUtils.getColor(R.color.colorPrimary)
                            , 14);
                    goodView.show(textView);
                }
                textView.setCompoundDrawablesWithIntrinsicBounds(bean.getIs_praise() == 1 ? R.mipmap.ydq_icon_zanlv : R.mipmap.ydq_icon_zanhei
                        , 0, 0, 0);
                // Caps the shown count at 9999 with a plus sign: 42 shows "42", 12000 shows
                // "9999+".
                textView.setText(String.format(Locale.CHINA, "%d%s", Math.min(bean.getPraise_num(), 9999), bean.getPraise_num() > 9999 ? "+" : ""));
                textView.setTextColor(ColorUtils.getColor((bean.getIs_praise() == 1) ? R.color.colorPrimary : R.color.color_b6bcd3));

                // Event 2 carries the new like state so other lists showing this check-in update
                // too; onEvent case 2 also applies it here.
                EventBus.getDefault().post(new EventBusModeReading(2, new PariseBean(bean.getId(), bean.getPraise_num(), bean.getIs_praise()), null));
                break;

            case R.id.tv_share:
                //分享
                ReadingShareDialog dialog = new ReadingShareDialog((BaseActivity) hostActivity, bean.getId(), bean.getUser_id());
                dialog.show();
                break;

            case R.id.iv_video:
                //播放视频
                PictureSelector.create(hostActivity).externalPictureVideo(bean.getSign_info().get(0).getImg());
                break;

            case R.id.tv_comments:
                //评论
                ARouter.getInstance()
                        .build("/basics/path/sign_in_details_path")
                        .withInt("id", bean.getId())
                        .withBoolean("is_show_dialog", true)
                        .navigation(hostContext, new LoginNavigationCallback());
                break;
            case R.id.iv_head:
                // Opens the author's homepage, passing both user id and user_baby_id.
                ARouter.getInstance()
                        .build("/basics/path/personal_homepage_path")
                        .withInt("user_id", bean.getUser_id())
                        .withInt("user_baby_id",bean.getUser_baby_id())
                        .navigation(hostContext, new LoginNavigationCallback());
                break;
            default:
                break;
        }
    }

    /**
     * 更多
     */
    private void showMoreDialog(boolean dayM9, boolean dayM10, boolean dayM30, int index, SignInDetailsBean bean) {
        //更多
        //创建底部布局
        BottomView bottomView = new BottomView(getContext(),
                R.style.BottomViewTheme_Defalut,
                R.layout.popup_sign_in_more);
        //显示dialog
        bottomView.showBottomView(true);

        View layout = bottomView.getView();

        // dayM9 is the own-post flag: own posts show the operation and visibility sections, others
        // get comment and block.
        if (dayM9) {
            //分享、删除
            layout.findViewById(R.id.tv_operation).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.tv_submit_comment).setVisibility(View.GONE);
            // When CalendarHelper reports the date within 10 days, the edit entry is hidden;
            // within 30 days, delete is hidden.
            if (dayM10) {
                layout.findViewById(R.id.tv_compile).setVisibility(View.GONE);
            }
            if (dayM30) {
                layout.findViewById(R.id.tv_delete).setVisibility(View.GONE);
            }

            //视频不显示分享图标
            if (bean.getSign_info().size() == 1 && "video".equals(bean.getSign_info().get(0).getType())) {
                layout.findViewById(R.id.tv_share).setVisibility(View.GONE);
            }

            layout.findViewById(R.id.ll_visibility).setVisibility(View.VISIBLE);

            // The current visibility is highlighted only when the bean carries a non-empty show
            // value.
            if (!TextUtils.isEmpty(bean.getShow())) {
                updateFilterTabs(bean, layout);
            }
        } else {
            //评论、屏蔽
            layout.findViewById(R.id.tv_operation).setVisibility(View.GONE);
            layout.findViewById(R.id.tv_submit_comment).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.tv_msg).setVisibility(View.VISIBLE);
        }


        //屏蔽
        layout.findViewById(R.id.tv_msg).setOnClickListener(v -> onFollowClick(bean, bottomView, v));
        //全部
        layout.findViewById(R.id.tv_all).setOnClickListener(v -> filterAll(bean, index, bottomView, v));
        //自己可见
        layout.findViewById(R.id.tv_own).setOnClickListener(v -> filterOwn(bean, index, bottomView, v));
        //仅关注
        layout.findViewById(R.id.tv_follow_visible).setOnClickListener(v -> filterFollow(bean, index, bottomView, v));
        //粉丝可见
        layout.findViewById(R.id.tv_fans).setOnClickListener(v -> filterFans(bean, index, bottomView, v));
        //评论
        layout.findViewById(R.id.tv_submit_comment).setOnClickListener(v -> onCommentClick(bottomView, bean, v));
        //编辑
        layout.findViewById(R.id.tv_compile).setOnClickListener(v -> onEditClick(bean, dayM30, bottomView, v));
        //分享
        layout.findViewById(R.id.tv_share).setOnClickListener(v -> onShareClick(bean, bottomView, v));
        //删除
        layout.findViewById(R.id.tv_delete).setOnClickListener(v -> showDeleteConfirm(bean, index, bottomView, v));
        //取消
        layout.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomView.dismissBottomView());
    }

    /**
     * 高亮当前的可见范围
     */
    private void updateFilterTabs(SignInDetailsBean bean, View layout) {
        // Marks the tab matching show with the primary colour, the selected icon and
        // CENTER_VERTICAL gravity, and clears the icon and centres the other three; a value other
        // than the four listed leaves the sheet as inflated.
        switch (bean.getShow()) {
            case "all":
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_all)).setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_all)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_xuanze_selected, 0, 0, 0);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_own)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_follow_visible)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_fans)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                ((DrawableCenterTextView) layout.findViewById(R.id.tv_all)).setGravity(Gravity.CENTER_VERTICAL);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_own)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_follow_visible)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_fans)).setGravity(Gravity.CENTER);
                break;

            case "own":
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_own)).setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_own)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_xuanze_selected, 0, 0, 0);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_all)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_follow_visible)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_fans)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                ((DrawableCenterTextView) layout.findViewById(R.id.tv_all)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_own)).setGravity(Gravity.CENTER_VERTICAL);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_follow_visible)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_fans)).setGravity(Gravity.CENTER);
                break;

            case "follow":
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_follow_visible)).setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_follow_visible)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_xuanze_selected, 0, 0, 0);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_own)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_all)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_fans)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                ((DrawableCenterTextView) layout.findViewById(R.id.tv_all)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_own)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_follow_visible)).setGravity(Gravity.CENTER_VERTICAL);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_fans)).setGravity(Gravity.CENTER);
                break;

            case "fans":
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_fans)).setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_fans)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_xuanze_selected, 0, 0, 0);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_own)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_follow_visible)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_all)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                ((DrawableCenterTextView) layout.findViewById(R.id.tv_all)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_own)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_follow_visible)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) layout.findViewById(R.id.tv_fans)).setGravity(Gravity.CENTER_VERTICAL);
                break;
        }

    }

    /**
     * 分享
     */
    private void onShareClick(SignInDetailsBean bean, BottomView bottomView, View v) {
        // The second id is 0 here, while the row's share button passes the author's id.
        ReadingShareDialog dialog = new ReadingShareDialog((BaseActivity) hostActivity, bean.getId(), 0);
        dialog.show();
        bottomView.dismissBottomView();
    }

    /**
     * 编辑
     */
    private void onEditClick(SignInDetailsBean bean, boolean dayM30, BottomView bottomView, View v) {
        //编辑
        ARouter.getInstance()
                .build("/basics/path/add_sign_in_path")
                .withInt("id", bean.getId())
                .withBoolean("is_edit", true)
                .withBoolean("is_delete", dayM30)
                .withString("date", bean.getDate())
                .navigation(hostActivity, new LoginNavigationCallback());
        bottomView.dismissBottomView();
    }

    /**
     * 评论
     */
    private void onCommentClick(BottomView bottomView, SignInDetailsBean bean, View v) {
        // The sheet is closed before the comment sheet opens so the two bottom views do not stack.
        bottomView.dismissBottomView();
        showCommentDialog(bean.getId());
    }

    /**
     * 粉丝可见
     */
    private void filterFans(SignInDetailsBean bean, int i, BottomView bottomView, View v) {
        // The four visibility handlers differ only in the show value sent through changeShowType.
        changeShowType(bean, i, "fans");
        bottomView.dismissBottomView();
    }

    /**
     * 仅关注可见
     */
    private void filterFollow(SignInDetailsBean bean, int i, BottomView bottomView, View v) {
        changeShowType(bean, i, "follow");
        bottomView.dismissBottomView();
    }

    /**
     * 自己可见
     */
    private void filterOwn(SignInDetailsBean bean, int i, BottomView bottomView, View v) {
        changeShowType(bean, i, "own");
        bottomView.dismissBottomView();

    }

    /**
     * 全部可见
     */
    private void filterAll(SignInDetailsBean bean, int i, BottomView bottomView, View v) {
        changeShowType(bean, i, "all");
        bottomView.dismissBottomView();
    }

    /**
     * 屏蔽
     */
    private void onFollowClick(SignInDetailsBean bean, BottomView bottomView, View v) {
        //屏蔽
        //已经关注的用户需要二次确认
        if (bean.getIs_follow() > 0) {
            showConfirmDialog(
                    "温馨提示",
                    "您已关注了此用户，仍然要屏蔽他吗？",
                    (dialog, which) -> onBlockConfirmed(bean, dialog, which),
                    "屏蔽",
                    (dialog, which) -> dialog.dismiss(),
                    "取消"
            );

        } else {
            blockUser(bean);
        }
        // The sheet is dismissed in both branches, before the user answers any confirmation.
        bottomView.dismissBottomView();
    }

    /**
     * 屏蔽用户
     */
    private void blockUser(SignInDetailsBean bean) {
        // On success onBlockSuccess posts event 11, which makes every subscribed list, this one
        // included, reload.
        ApiRepository.getInstance().submitTask((BaseActivity) hostActivity, bean.getUser_id(), this::onBlockSuccess);
    }

    //设置自己可见、全部、仅关注、粉丝可见
    private void changeShowType(SignInDetailsBean bean, int index, String show) {
        //修改可见类型
        ApiRepository.getInstance().fetchIntStringTask((com.obredex.app.base.BaseActivity) hostActivity, bean.getId(), show, () -> updateItemShow(bean, show, index));
    }

    private void showDeleteConfirm(SignInDetailsBean bean, int index, BottomView bottomView, View v) {
        //删除打卡分享
        //删除之前出来提示框
        showConfirmDialog(
                "温馨提示",
                String.format(Locale.CHINA, "确定要删除%s的打卡记录？", bean.getDate()),
                (dialog, which) -> confirmDelete(bean, index, dialog, which),
                "确定",
                (dialog, which) -> dialog.dismiss(),
                "取消"
        );

        // Closed immediately; the confirmation dialog stays on screen independently.
        bottomView.dismissBottomView();
    }

    private void confirmDelete(SignInDetailsBean bean, int index, DialogInterface dialog, int which) {
        //提交删除
        deleteSignIn(bean.getId(), bean.getDate(), index);
    }

    private void showCommentDialog(int id) {
        BottomView bottomView = new BottomView(getContext(),
                R.style.BottomViewTheme_Defalut,
                R.layout.popup_comment);
        bottomView.showBottomView(true);

        View contentView = bottomView.getView();

        final EditText editText = contentView.findViewById(R.id.et_content);
        // Opens the keyboard on the input as soon as the comment sheet appears.
        KeyboardUtils.showSoftInput(editText);
        //关闭
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomView.dismissBottomView());
        //提交
        contentView.findViewById(R.id.tv_submit).setOnClickListener(v -> onCommentSubmit(id, editText, bottomView, v));
    }

    /**
     * 更新打卡的可见范围
     */
    private void updateItemShow(SignInDetailsBean bean, String show, int index) {
        bean.setShow(show);
        // Replacing the item at its index refreshes that row so the new visibility shows without a
        // reload.
        adapter.setData(index, bean);
        //更新筛选类型刷新圈子列表
        EventBus.getDefault().post(new EventBusModeReading(7, null, null));
    }

    /**
     * 更新删除打卡记录列表
     */
    private void onDeleteSuccess(int index) {
        showToast("删除成功");

        // Event 4 removes the row from every list that shows it, this one included.
        SignInDetailsBean bean = adapter.getItem(index);
        if (bean != null) {
            // Removal uses the bean id, not the index, so a list whose rows are ordered
            // differently still removes the right one.
            EventBus.getDefault().post(new EventBusModeReading(4, bean.getId(), null));
        }
    }

    /**
     * 更新屏蔽用户的消息
     */
    private void onBlockSuccess() {
        showToast("屏蔽成功");
        // Event 11 is handled in onEvent by a full reload, which drops the blocked user's rows
        // after the server applies the block.
        EventBus.getDefault().post(new EventBusModeReading(11, null, null));
    }

    /**
     * 取消关注列表更新
     */
    private void onUnfollowSuccess(SignInDetailsBean bean, TextView textView, LikeUserBean msg) {
        showToast("取消关注");
        // Uses the server's is_follow value rather than assuming 0, then restyles the button as a
        // follow button.
        bean.setIs_follow(msg.getIs_follow());
        textView.setText("+关注");
        textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        textView.setBackgroundResource(R.drawable.shape_round_4_f4f4f6);
        // Event 1 carries user id and new status; onEvent updates every row by that user in the
        // non-period lists.
        EventBus.getDefault().post(new EventBusModeReading(1, bean.getUser_id(), bean.getIs_follow()));
    }

    private void unfollowUser(TextView textView, SignInDetailsBean bean) {
        // Unfollowing goes through fetchLikeUsers, whose reply supplies the new follow state for
        // onUnfollowSuccess.
        ApiRepository.getInstance().fetchLikeUsers((BaseActivity) hostActivity, bean.getUser_id(), msg -> onUnfollowSuccess(bean, textView, msg));
    }

    private void followUser(TextView textView, SignInDetailsBean bean) {
        ApiRepository.getInstance().followUser((BaseActivity) hostActivity, bean.getUser_id(), msg -> onFollowSuccess(bean, textView, msg));
    }

    /**
     * 关注成功后，调用列表刷新
     */
    private void onFollowSuccess(SignInDetailsBean bean, TextView textView, LikeUserBean msg) {
        showToast("关注成功");
        bean.setIs_follow(msg.getIs_follow());
        // is_follow 1 shows "已关注"; any other returned value shows "相互关注".
        textView.setText(bean.getIs_follow() == 1 ? "已关注" : "相互关注");
        textView.setTextColor(ColorUtils.getColor(R.color.public_text_999BA9));
        textView.setBackgroundResource(R.drawable.shape_round_25_f4f4f6);

        EventBus.getDefault().post(new EventBusModeReading(1, bean.getUser_id(), bean.getIs_follow()));
    }

    /**
     * 提交评论信息
     */
    private void onCommentSubmit(int id, EditText editText, BottomView dialog, View v) {
        // The text is trimmed before sending, and the sheet closes right after the request is
        // started.
        String content = editText.getText().toString().trim();
        postComment(id, content);
        dialog.dismissBottomView();
    }

    /**
     * 提交评论信息
     */
    private void postComment(int id, String content) {
        // Sends the comment for this check-in id with the "plan" tag; no success callback is
        // registered.
        ApiRepository.getInstance().sendQuadRequest((BaseActivity) hostActivity, id, content, "plan");
    }

    /**
     * 删除打卡分享
     */
    private void deleteSignIn(int id, String date, int index) {
        // Only the index is passed to the success callback; the bean is looked up again there.
        ApiRepository.getInstance().requestSubmitCode((BaseActivity) hostActivity, id, date, () -> onDeleteSuccess(index));
    }


    /**
     * 屏蔽已关注的用户—二次确认
     */
    private void onBlockConfirmed(SignInDetailsBean bean, DialogInterface dialog, int which) {
        blockUser(bean);
    }

    /**
     * 取消点赞
     */
    private void cancelPraise(int id) {
        // The like count was already decremented locally before this call.
        ApiRepository.getInstance().requestStatus((BaseActivity) hostActivity, id);
    }

    /**
     * 点赞，获得积分时弹出提示
     */
    private void fetchBirdEgg(int id) {
        // The reply is passed to showBirdEggTask, which may show a points dialog.
        ApiRepository.getInstance().fetchBirdEgg((BaseActivity) hostActivity, id,
                this::showBirdEggTask);
    }

    @Subscriber(tag = "login_status")
    private void loginStatus(Message msg) {
        // what 1 with a stored user reloads the list, which also refreshes currentUser so row
        // actions work again.
        if (msg.what == 1 && AppPrefs.getUser() != null) {
            initData();
        }
    }

    /**
     * 弹出获得积分的提示框
     */
    private void showBirdEggTask(BirdEggBean msg) {
        // A score of "false" or "0" shows nothing; otherwise it is parsed as an int, for example
        // "5" opens a TaskDialog with 5.
        if (!"false".equals(msg.getScore()) && !"0".equals(msg.getScore())) {
            int score = Integer.parseInt(msg.getScore());
            TaskDialog dialog = new TaskDialog(hostContext, score, e -> {

            });
            dialog.show();
        }
    }

    public void initData() {
        // Resets paging: pageIndex 100 tells onDataLoaded to replace rows, firstPage 1 restarts
        // from the first page.
        currentUser = AppPrefs.getUser();
        pageIndex = 100;
        firstPage = 1;
        loadData();
    }

    private void loadData() {
        switch (type) {
            case 0:
                // The general list sends the page and keyword only; the period requests below also
                // send lastId.
                loadFirstPage();
                break;
            case 1:
                loadPageByType("");
                break;
            case 2:
                loadPageByType("1");
                break;
            default:
                break;
        }
    }

    private void loadFirstPage() {
        ApiRepository.getInstance()
                .fetchSignInList(
                        ((BaseActivity) hostActivity),
                        firstPage,
                        keyword,
                        this::onDataLoaded,
                        this::onRequestError);
    }

    private void loadPageByType(String type) {
        ApiRepository.getInstance()
                .fetchSignInDetailsByPeriod((BaseActivity) hostActivity, firstPage, type, keyword, lastId,
                        this::onDataLoaded, this::onRequestError);
    }

    private void onDataLoaded(List<SignInDetailsBean> msg) {
        // True only when a keyword is set and the result is empty; onRefresh then posts event 8
        // instead of reloading.
        isEmptyResult = !TextUtils.isEmpty(keyword) && msg.size() == 0;

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // On a fresh load rows are replaced and the no-more-data state is cleared; on a next page
        // they are appended.
        if (pageIndex == 100) {
            adapter.setNewData(msg);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(msg);
        }

        // A page shorter than pageSize ends loading more; for example with pageSize 10, a page of
        // 7 rows stops further loads.
        if (msg.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Advances only after a successful load, so the next call asks for the following page;
        // onRequestError leaves it unchanged so a retry repeats the same page.
        firstPage++;
    }

    /**
     * Public Unit-returning entry used as the Kotlin callback for runSafely.
     */
    public Unit loadMore() {
        loadNextPage();
        return null;
    }

    /**
     * 滑动到底部时再加载下一页数据
     */
    private Unit loadNextPage() {
        // Marks this as an append and takes lastId from the current last row before loading.
        pageIndex = 101;
        lastId = adapter.getData().get(adapter.getData().size() - 1).getId();
        loadData();
        return null;
    }

    private void onRequestError(Throwable msg) {
        // Both indicators are stopped whichever action started the request; rows and paging stay
        // as they were.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // With an empty search result, refresh hands off through event 8 instead of repeating the
        // same empty query.
        if (isEmptyResult) {
            EventBus.getDefault().post(new EventBusModeReading(8, null, null));
        } else {
            initData();
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        AppExtKt.runSafely(this::loadMore);
    }

    public void setKeyword(String msg) {
        // Stores the keyword used by both request types and restarts loading from the first page.
        this.keyword = msg;

        initData();
    }

    @Subscriber
    public void onEvent(EventBusModeReading msg) {
        switch (msg.getWhat()) {
            case 1:
                //关注状态变化
                if (type != 2) {
                    int userId = (int) msg.getData1();
                    int isFollow = (int) msg.getData2();
                    for (int index = 0; index < adapter.getData().size(); index++) {
                        SignInDetailsBean item = adapter.getItem(index);
                        if (item != null && userId == item.getUser_id()) {
                            item.setIs_follow(isFollow);
                            adapter.setData(index, item);
                        }
                    }
                } else {
                    initData();
                }
                break;

            // Events 5, 7 and 11 all trigger a full reload from the first page.
            case 5:
            case 7:
            case 11:
                initData();
                break;

            case 4:
                //删除
                for (int index = 0; index < adapter.getData().size(); index++) {
                    SignInDetailsBean item = adapter.getItem(index);
                    if (item != null && (int) msg.getData1() == item.getId()) {
                        adapter.remove(index);
                        break;
                    }
                }
                break;

            case 3:
                //更新评论数
                int commentNum = (int) msg.getData2();
                for (int index = 0; index < adapter.getData().size(); index++) {
                    SignInDetailsBean item = adapter.getItem(index);
                    if (item != null && (int) msg.getData1() == item.getId()) {
                        item.setComment_num(commentNum);
                        adapter.setData(index, item);
                        break;
                    }
                }
                break;

            case 2:
                // data1 must be a PariseBean; a null one ends the handler without changing any
                // row.
                PariseBean bean = (PariseBean) msg.getData1();
                if (bean == null) {
                    return;
                }
                for (int index = 0; index < adapter.getData().size(); index++) {
                    SignInDetailsBean item = adapter.getItem(index);
                    if (item != null && bean.getId() == item.getId()) {
                        // Copies both like state and count so this list matches the list where the
                        // like was tapped.
                        item.setIs_praise(bean.getPraise());
                        item.setPraise_num(bean.getNum());
                        adapter.setData(index, item);
                        break;
                    }
                }
                break;

            default:
                break;
        }
    }
}
