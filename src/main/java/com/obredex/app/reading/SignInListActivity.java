/*
 * Shows a paged list of reading check-in records for one baby and date, loaded through
 * ApiRepository into a SignInListAdapter, with pull-to-refresh and load-more. The inherited fields
 * pageIndex and firstPage drive paging: refreshList and loadMore set them and call loadSignInList,
 * and onListLoaded replaces or appends the data and advances firstPage. Tapping a row opens the
 * detail route. The more icon opens a bottom menu whose options depend on isOwnRecord and on the
 * record's date, and it leads to edit, share, delete with confirmation, or a comment input.
 */
package com.obredex.app.reading;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.obredex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.reading.adapter.SignInListAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.local.SignInListBean;
import com.obredex.event.EventBusModeReading;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.CalendarHelper;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;
import com.obredex.widget.dialog.ReadingShareDialog;

import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

@Route(extras = 1, path = "/basics/path/sign_in_list_path")
public class SignInListActivity extends BaseActivity {

    /**
     * Filled from the user_baby_id extra by the Autowired injector and sent with every list
     * request.
     */
    @Autowired(name = "user_baby_id")
    public int userBabyId;
    @Autowired(name = "date")
    public String signDate;
    /**
     * Compared with the signed-in user's id in initView to set isOwnRecord, and sent with the list
     * request.
     */
    @Autowired(name = "other_user_id")
    public int otherUserId;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read from AppPrefs once, when the activity object is created, and not refreshed afterwards.
     */
    private User currentUser = AppPrefs.getUser();
    private SignInListAdapter adapter;
    /**
     * Selects the owner menu (edit, share, delete) or the other-user menu (complaint option) in
     * showMoreMenu.
     */
    private boolean isOwnRecord;

    /**
     * Builds a new bottom sheet on every call. enableUpdate and enableDelete are the results of
     * isDateWithinDays with 10 and 30 days from onItemChildClick, and a true value hides the view
     * with the matching raw id. Listeners for all five actions are attached whichever views are
     * visible.
     */
    private void showMoreMenu(boolean enableUpdate, boolean enableDelete, int position, SignInListBean bean) {
        final BottomView bottomView = new BottomView(getContext(), R.style.BottomViewTheme_Defalut, R.layout.popup_sign_in_menu);
        bottomView.showBottomView(true);
        View view = bottomView.getView();
        if (isOwnRecord) {
            view.findViewById(2131296998).setVisibility(View.VISIBLE);
            view.findViewById(2131298027).setVisibility(View.GONE);
            if (enableUpdate) {
                view.findViewById(2131298095).setVisibility(View.GONE);
            }
            if (enableDelete) {
                view.findViewById(2131298071).setVisibility(View.GONE);
            }
            // 如果只有视频，则不显示分享按钮
            if (bean.getSign_info().size() == 1 && "video".equals(bean.getSign_info().get(0).getType())) {
                view.findViewById(R.id.tv_share).setVisibility(View.GONE);
            }
        } else {
            // For another user's record, the ll_me group is hidden and tv_complaints is shown in
            // its place.
            view.findViewById(R.id.ll_me).setVisibility(View.GONE);
            view.findViewById(R.id.tv_complaints).setVisibility(View.VISIBLE);
        }
        // Tapping tv_complaints closes the sheet and opens the comment input through
        // onCommentClick.
        view.findViewById(R.id.tv_complaints).setOnClickListener(v -> onCommentClick(bottomView, bean, v));
        view.findViewById(R.id.tv_edit).setOnClickListener(v -> onEditClick(bean, enableDelete, bottomView, v));
        view.findViewById(R.id.tv_share).setOnClickListener(v -> onShareClick(bean, bottomView, v));
        // Delete goes through showDeleteConfirm, which closes this sheet and asks for confirmation
        // before any request is sent.
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> showDeleteConfirm(bean, position, bottomView, v));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomView.dismissBottomView());
    }

    /**
     * Sends the record id and date through requestSubmitCode. The row is removed only in the
     * success callback, onDeleteSucceeded.
     */
    private void deleteSignIn(int id, String date, int position) {
        ApiRepository.getInstance().requestSubmitCode(activity, id, date,
                () -> onDeleteSucceeded(id, position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_list;
    }

    @Override
    protected void initView() {
        // currentUser must be non-null here, and Integer.parseInt throws NumberFormatException if
        // the stored user id is not a decimal integer. Example: otherUserId 57 and a user id of
        // "57" make isOwnRecord true.
        this.isOwnRecord = otherUserId == Integer.parseInt(currentUser.getUser_id());
        initRecyclerView();
        // refreshList sets refresh mode and page 1 before the first request, so the first response
        // replaces the adapter's data.
        refreshList();
    }

    /**
     * Sends firstPage as the page number. onListLoaded relies on pageIndex having been set by
     * refreshList or loadMore before this call.
     */
    private void loadSignInList() {
        ApiRepository.getInstance().requestSignInList(activity, signDate, userBabyId, firstPage, otherUserId,
                this::onListLoaded);
    }

    private void initRecyclerView() {
        adapter = new SignInListAdapter();
        // Child clicks, on the more and video icons, go to onItemChildClick; row clicks go to
        // onItemClick.
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        //设置空界面
        adapter.setEmptyView(R.layout.empty_view_default, recyclerView);

        //刷新 加载监听
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Shows a toast and posts an EventBusModeReading with code 4 and the deleted id on the default
     * bus. It then removes the row at the position captured when the menu was opened.
     */
    private void onDeleteSucceeded(int id, int position) {
        postToast("删除成功");
        EventBus.getDefault().post(new EventBusModeReading(4, id, null));
        adapter.remove(position);
    }

    /**
     * pageIndex 100 marks a refresh, so the data replaces the list; any other value appends. A
     * page shorter than pageSize triggers refreshLayout.finishLoadMoreWithNoMoreData(). For example, with a pageSize of 10, a
     * response of six items calls A().
     */
    private void onListLoaded(List<SignInListBean> data) {
        // Both finish calls run on every response, so whichever indicator was started stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageIndex == 100) {
            adapter.setNewData(data);
            // Re-enables load-more after a refresh that follows a list already marked as having no
            // more data.
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(data);
        }
        // A page of exactly pageSize items leaves load-more on. The next request may then return
        // an empty page, which sets the no-more-data state.
        if (data.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Advances after every response, including a refresh: refresh sets it to 1 and loads page
        // 1, then it becomes 2 for the next loadMore.
        firstPage++;
    }

    /**
     * The view argument is the tapped child; ids other than iv_more and iv_video are ignored.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SignInListBean item = this.adapter.getItem(position);
        // Does nothing when the position has no item or no user is stored.
        if (item == null || currentUser == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_more) {
            showMoreMenu(CalendarHelper.getInstance().isDateWithinDays(item.getDate(), 10),
                    CalendarHelper.getInstance().isDateWithinDays(item.getDate(), 30),
                    position, item);
        } else if (id == R.id.iv_video) {
            // Plays the img value of the first sign_info entry as a video; get(0) throws if
            // sign_info is empty.
            PictureSelector.create(activity).externalPictureVideo(item.getSign_info().get(0).getImg());
        }
    }

    /**
     * Opens the details route with the record id as the "id" extra, passing a
     * LoginNavigationCallback to navigation.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SignInListBean bean = this.adapter.getItem(position);
        if (bean == null) {
            return;
        }
        ARouter.getInstance()
                .build("/basics/path/sign_in_details_path")
                .withInt("id", bean.getId())
                .navigation(activityContext, new LoginNavigationCallback());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshList();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }


    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * The dialog and which arguments are unused; the record's date is sent along with its id.
     */
    private void onDeleteConfirmed(SignInListBean bean, int position, DialogInterface dialogInterface, int i) {
        deleteSignIn(bean.getId(), bean.getDate(), position);
    }

    /**
     * Submits the trimmed text, then closes the sheet whatever the request's outcome.
     */
    private void onCommentSubmit(int signId, EditText etReview, BottomView bottomView, View v) {
        submitComment(signId, etReview.getText().toString().trim());
        bottomView.dismissBottomView();
    }

    /**
     * Puts the record date into the prompt, formatted with Locale.CHINA. The positive button
     * deletes and the negative one only dismisses the dialog. The bottom menu closes at once in
     * either case.
     */
    private void showDeleteConfirm(SignInListBean bean, int position, BottomView bottomView, View v) {
        String tip = String.format(Locale.CHINA, "确定要删除%s的打卡记录？", bean.getDate());
        showConfirmDialog("温馨提示", tip,
                (dialog, which) -> onDeleteConfirmed(bean, position, dialog, which),
                "确定", (dialog, which) -> dialog.dismiss(), "取消");
        bottomView.dismissBottomView();
    }

    private void onCommentClick(BottomView bottomView, SignInListBean bean, View v) {
        bottomView.dismissBottomView();
        showCommentInput(bean.getId());
    }

    /**
     * Passes enableDelete as is_delete, so the edit screen receives the 30-day isDateWithinDays
     * result along with the record id and date.
     */
    private void onEditClick(SignInListBean bean, boolean enableDelete, BottomView bottomView, View v) {
        ARouter.getInstance()
                .build("/basics/path/add_sign_in_path")
                .withInt("id", bean.getId())
                .withBoolean("is_edit", true)
                .withBoolean("is_delete", enableDelete)
                .withString("date", bean.getDate())
                .navigation(activity, new LoginNavigationCallback());
        bottomView.dismissBottomView();
    }

    /**
     * Opens a ReadingShareDialog for the record id, then closes the menu.
     */
    private void onShareClick(SignInListBean bean, BottomView bottomView, View v) {
        ReadingShareDialog dialog = new ReadingShareDialog(activity, bean.getId(), 0);
        dialog.show();
        bottomView.dismissBottomView();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("阅读记录");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    /**
     * Any value other than 100 makes onListLoaded append. firstPage stays as the previous response
     * advanced it.
     */
    private void loadMore() {
        pageIndex = 101;
        loadSignInList();
    }

    /**
     * Posts the comment for signId with the fixed type "plan". There is no callback, so the list
     * is not updated afterwards.
     */
    private void submitComment(int signId, String msg) {
        ApiRepository.getInstance().sendQuadRequest(activity, signId, msg, "plan");
    }

    /**
     * pageIndex and firstPage are set before the request so that onListLoaded sees refresh mode
     * and the first page.
     */
    private void refreshList() {
        pageIndex = 100;
        // 刷新的时候重置下
        firstPage = 1;
        loadSignInList();
    }

    /**
     * Opens the comment sheet and shows the soft keyboard on et_content. Submit passes that same
     * EditText to onCommentSubmit.
     */
    private void showCommentInput(int id) {
        final BottomView bottomView = new BottomView(getContext(), R.style.BottomViewTheme_Defalut, R.layout.popup_sign_in_comment);
        bottomView.showBottomView(true);
        View view = bottomView.getView();
        EditText etComment = view.findViewById(R.id.et_content);
        KeyboardUtils.showSoftInput(etComment);
        view.findViewById(R.id.tv_cancel).setOnClickListener(vv -> bottomView.dismissBottomView());
        view.findViewById(R.id.tv_submit).setOnClickListener(vv -> onCommentSubmit(id, etComment, bottomView, vv));
    }
}
