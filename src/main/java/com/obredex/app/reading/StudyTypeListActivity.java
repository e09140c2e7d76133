/*
 * Shows a user's study categories in a two-column grid and lets the user pick, add, rename, delete
 * or merge them, depending on the intent extras read in initView. Refresh and load-more both go
 * through requestStudyTypeList, which uses the inherited pageIndex, firstPage and pageSize fields:
 * pageIndex 100 replaces the list, any other value appends, and firstPage moves on after each
 * success. Edit mode is a flag shared with the adapter through updateEditViews, and rename and
 * delete act on the adapter position captured when the item was tapped. Results leave the screen
 * as EventBus Messages tagged "refresh_study_list" or "refresh_add_book_list", and a
 * "refresh_study_type" Message reloads it.
 */
package com.obredex.app.reading;

import com.obredex.R;
import android.content.DialogInterface;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.reading.adapter.StudyTypeListAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.response.BabyStudyTypeListBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.network.method.BirdShopApi;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.dialog.UpdateStudyTypeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StudyTypeListActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_edit_type)
    TextView tvEditType;
    @BindView(R.id.tv_add_type)
    TextView tvAddType;
    @BindView(R.id.tv_cancel_edit)
    TextView tvCancelEdit;
    @BindView(R.id.tv_confirm_edit)
    TextView tvConfirmEdit;
    @BindView(R.id.tv_not_merge_type)
    TextView tvNotMergeType;

    /**
     * Created in setupRecyclerView from isMerge and anotherUserId, so both must be read from the
     * intent first, as initView does.
     */
    private StudyTypeListAdapter studyTypeAdapter;
    /**
     * Category the screen was opened for: in merge mode the target that others merge into;
     * otherwise it is compared with list items to change the delete prompt and to close the screen
     * when that category is deleted.
     */
    private int cateId;
    private String cateName;
    private boolean isMerge;
    /**
     * Id of another user whose categories are shown. 0 means the signed-in user's own list; any
     * positive value hides the add and edit buttons and is sent as another_user_id.
     */
    private int anotherUserId;
    /**
     * True while the cancel and confirm buttons are visible; taps on an item's child views other
     * than the delete icon only open the rename dialog in this state.
     */
    private boolean isEditMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_type_list;
    }

    @Override
    protected void initView() {
        // Missing extras fall back to 0, null and false, which gives the plain own-list mode.
        if (getIntent() != null) {
            cateId = getIntent().getIntExtra("cateId", 0);
            cateName = getIntent().getStringExtra("cateName");
            anotherUserId = getIntent().getIntExtra("anotherUserId", 0);
            isMerge = getIntent().getBooleanExtra("isMerge", false);
        }

        if (isMerge) {
            // The title becomes "合并至-" plus cateName, naming the category being merged into; merge
            // mode offers no add or edit.
            titleView.getTitleTv().setText(String.format(Locale.CHINA,"合并至-%s", cateName));
            tvEditType.setVisibility(View.GONE);
            tvAddType.setVisibility(View.GONE);
        }

        if (anotherUserId > 0) {
            tvEditType.setVisibility(View.GONE);
            tvAddType.setVisibility(View.GONE);
        }

        // The adapter must exist before refreshData, because the response handler fills it.
        setupRecyclerView();
        refreshData();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("分类");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    @OnClick({R.id.tv_edit_type, R.id.tv_add_type, R.id.tv_cancel_edit, R.id.tv_confirm_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_type:
                isEditMode = true;
                // Add and edit are hidden, cancel and confirm shown; isEditMode is set first
                // because updateEditViews copies it into the adapter.
                updateEditViews(View.GONE, View.VISIBLE);
                break;
            case R.id.tv_add_type:
                ARouter.getInstance().build("/basics/path/add_study_type_path")
                        .navigation(activity, new LoginNavigationCallback());
                break;
            // Cancel and confirm both only leave edit mode. Renames are already sent one at a time
            // from the rename dialog, so nothing is submitted here.
            case R.id.tv_cancel_edit:
            case R.id.tv_confirm_edit:
                isEditMode = false;
                updateEditViews(View.VISIBLE, View.GONE);
                break;
        }
    }

    /**
     * The first value applies to the add and edit buttons and the second to cancel and confirm;
     * callers pass opposite values. notifyDataSetChanged redraws every cell so the adapter's edit
     * state shows on all of them.
     */
    private void updateEditViews(int visibility, int gone) {
        tvAddType.setVisibility(visibility);
        tvEditType.setVisibility(visibility);
        tvCancelEdit.setVisibility(gone);
        tvConfirmEdit.setVisibility(gone);
        studyTypeAdapter.setEditable(isEditMode);
        studyTypeAdapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {
        studyTypeAdapter = new StudyTypeListAdapter(isMerge, anotherUserId);
        studyTypeAdapter.setOnItemChildClickListener(this::onChildClick);
        studyTypeAdapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        recyclerView.setAdapter(studyTypeAdapter);

        // Both gestures end in requestStudyTypeList and differ only in how pageIndex and firstPage
        // are set.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int i) {
        BabyStudyTypeListBean.CateListBean cateListBean = studyTypeAdapter.getItem(i);
        // A null item ends the handler, so a tap on a position with no data does nothing.
        if (cateListBean == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_delete:
                // When the tapped category is the one this screen was opened for, the prompt names
                // it and says the user is currently in it; otherwise a generic confirmation is
                // shown.
                showConfirmDialog("温馨提示", cateId == cateListBean.getCate_id()
                                ? String.format(Locale.CHINA,"您当前处于\"%s\"分类中,确定要删除该分类？", cateListBean.getTitle())
                                : "确定要删除分类吗？",
                        (dialog, which) -> confirmDelete(cateListBean, i, dialog, which),
                        "确定",
                        (dialog, which) -> dialog.dismiss(),
                        "取消");
                break;
            default:
                // Any other child view only reacts in edit mode, opening the rename dialog for
                // that position.
                if (isEditMode) {
                    showUpdateDialog(cateListBean.getCate_id(), cateListBean.getTitle(), i);
                }
                break;
        }
    }

    /**
     * The dialog and button arguments only match the listener shape; position i is passed on so a
     * successful delete removes that row.
     */
    private void confirmDelete(BabyStudyTypeListBean.CateListBean cateListBean, int i, DialogInterface dialog, int which) {
        deleteStudyType(cateListBean.getCate_id(), i);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        BabyStudyTypeListBean.CateListBean cateListBean = studyTypeAdapter.getItem(i);
        if (cateListBean == null) {
            return;
        }

        // In merge mode the tapped category is the source and cateName the target; the dialog asks
        // to merge the first into the second, and the return skips the selection path below.
        if (isMerge) {
            showConfirmDialog("温馨提示",
                    String.format(Locale.CHINA,"确定合并\"%s\"至\"%s\"?", cateListBean.getTitle(), cateName)
                    , (dialog, which) -> confirmMerge(cateListBean, dialog, which)
                    , "确定"
                    , (dialog, which) -> dialog.dismiss()
                    , "取消");
            return;
        }

        // Outside merge mode a tap selects the category: a Message with what 1 and the item as obj
        // goes to "refresh_study_list" subscribers, then the screen closes.
        Message message = new Message();
        message.what = 1;
        message.obj = cateListBean;
        EventBus.getDefault().post(message, "refresh_study_list");
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Any value other than 100 makes the response handler append; firstPage already points at
        // the next page after the last success.
        pageIndex = 101;
        requestStudyTypeList();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void showUpdateDialog(int cateId, String oldCateName, int index) {
        // The dialog gets the old name and the adapter's current list; its callback renames the
        // category at index with the name entered.
        UpdateStudyTypeDialog dialog = new UpdateStudyTypeDialog(this, oldCateName, studyTypeAdapter.getData());
        dialog.setOnClickListener(cateName -> renameStudyType(cateId, cateName, index));
        dialog.show();
    }

    private void confirmMerge(BabyStudyTypeListBean.CateListBean cateListBean, DialogInterface dialog, int which) {
        mergeStudyType(cateListBean.getCate_id());
    }

    public void showToast2(String s) {
        postToast(s);
    }

    /**
     * Reloads when what is 1 under "refresh_study_type", turning off the adapter's edit state
     * first.
     */
    @Subscriber(tag = "refresh_study_type")
    private void refreshStudyType(Message message) {
        if (message.what == 1) {
            studyTypeAdapter.setEditable(false);
            refreshData();
        }
    }

    /**
     * Sends the tapped category as delete_cate_id and this screen's cateId as save_cate_id. On
     * success a what-1 Message tells "refresh_add_book_list" subscribers to reload before the
     * screen closes.
     */
    private void mergeStudyType(int deleteCateId) {
        User user = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("delete_cate_id", deleteCateId);
        params.put("save_cate_id", cateId);
        // Without a stored user, user_id and token are sent as empty strings; every request in
        // this class does the same.
        params.put("user_id", null == user ? "" : user.getUser_id());
        params.put("token", null == user ? "" : user.getToken());

        BirdShopApi.getInstance().deleteItem(params)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        postToast("合并成功");
                        Message message = new Message();
                        message.what = 1;
                        EventBus.getDefault().post(message, "refresh_add_book_list");
                        finish();
                    }
                });
    }

    private void refreshData() {
        // Starts over: pageIndex 100 selects replace mode and firstPage 1 asks for the first page.
        pageIndex = 100;
        firstPage = 1;
        requestStudyTypeList();
    }

    private void requestStudyTypeList() {
        User user = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("page", firstPage);
        params.put("user_id", null == user ? "" : user.getUser_id());
        params.put("token", null == user ? "" : user.getToken());
        if (anotherUserId > 0) {
            params.put("another_user_id", anotherUserId);
        }

        BirdShopApi.getInstance().getStudyTypes(params)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<BabyStudyTypeListBean>() {
                    @Override
                    public void onSuccess(BabyStudyTypeListBean babyStudyTypeListBean) {
                        // Both indicators are stopped because either gesture may have started this
                        // request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        if (pageIndex == 100) {
                            List<BabyStudyTypeListBean.CateListBean> cateList = new ArrayList<>();
                            cateList.clear();
                            // On a fresh load the all_book summary entry is put first, except in
                            // merge mode where only cate_list entries are listed.
                            if (!isMerge) {
                                cateList.add(babyStudyTypeListBean.getAll_book());
                            }
                            cateList.addAll(babyStudyTypeListBean.getCate_list());
                            // The adapter's total is the all_book entry's book count, taken from
                            // every fresh response.
                            studyTypeAdapter.setTotalNum(babyStudyTypeListBean.getAll_book().getBook_num());
                            studyTypeAdapter.setNewData(excludeCurrentCate(cateList));
                            // Clears the no-more-data state so load-more works again after a
                            // reload.
                            refreshLayout.resetNoMoreData();
                        } else {
                            // The page is copied into a new list, so the removal in
                            // excludeCurrentCate does not change the response's own list.
                            studyTypeAdapter.addData(excludeCurrentCate(new ArrayList<>(babyStudyTypeListBean.getCate_list())));
                        }

                        // The check uses the raw cate_list size, before the summary entry or
                        // exclusion; with a pageSize of 20, a page of 12 categories ends paging.
                        if (babyStudyTypeListBean.getCate_list().size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        // After a refresh that loaded page 1 this becomes 2, so the next load-more
                        // asks for page 2.
                        firstPage++;

                        // If merging leaves no candidates, the list is hidden and the
                        // no-merge-target text is shown instead.
                        if (isMerge && studyTypeAdapter.getItemCount() == 0) {
                            refreshLayout.setVisibility(View.GONE);
                            tvNotMergeType.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    // In merge mode the target category itself is not offered as a merge source
    private List<BabyStudyTypeListBean.CateListBean> excludeCurrentCate(List<BabyStudyTypeListBean.CateListBean> cateList) {
        if (isMerge) {
            int i = -1;
            // Only the first item with a matching id is removed: with cateId 5 and ids [3, 5, 8]
            // the result is [3, 8]. The list is changed in place and also returned.
            for (int j = 0; j < cateList.size(); j++) {
                if (cateId == cateList.get(j).getCate_id()) {
                    i = j;
                    break;
                }
            }

            // i stays -1 when no item matches, and the list is returned unchanged.
            if (i > -1) {
                cateList.remove(i);
            }
        }
        return cateList;
    }

    /**
     * Sends the new name with the category id; on success only the row at position i changes
     * locally and the list is not reloaded.
     */
    public void renameStudyType(int cateId, String cateName, int i) {
        User user = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("cate_id", cateId);
        params.put("cate_name", cateName);
        params.put("user_id", null == user ? "" : user.getUser_id());
        params.put("token", null == user ? "" : user.getToken());

        BirdShopApi.getInstance().queryLibrary(params)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        postToast("编辑成功");
                        // If position i no longer holds an item, the handler returns before
                        // leaving edit mode.
                        BabyStudyTypeListBean.CateListBean cateListBean = studyTypeAdapter.getItem(i);
                        if (cateListBean == null) {
                            return;
                        }
                        cateListBean.setTitle(cateName);
                        studyTypeAdapter.setData(i, cateListBean);
                        isEditMode = false;
                        updateEditViews(View.VISIBLE, View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed rename shows the throwable's message and leaves edit mode on.
                        postToast(throwable.getMessage());
                    }
                });
    }

    /**
     * The cateId parameter shadows the field, so this method reaches the field through the
     * StudyTypeListActivity.this qualifier.
     */
    private void deleteStudyType(int cateId, int i) {
        User user = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("cate_id", cateId);
        params.put("user_id", null == user ? "" : user.getUser_id());
        params.put("token", null == user ? "" : user.getToken());

        BirdShopApi.getInstance().cancelBorrow(params)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        postToast("删除成功");
                        // Removes the row at the position captured when the delete icon was
                        // tapped.
                        studyTypeAdapter.remove(i);
                        // Deleting the category this screen was opened for posts what 2 to
                        // "refresh_study_list" and closes the screen.
                        if (StudyTypeListActivity.this.cateId == cateId) {
                            Message message = new Message();
                            message.what = 2;
                            EventBus.getDefault().post(message, "refresh_study_list");
                            finish();
                        }
                    }
                });
    }
}
