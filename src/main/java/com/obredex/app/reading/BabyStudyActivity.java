/*
 * Hosts a book-shelf screen whose behaviour is switched by the integer layoutModel: normal
 * browsing, a delete operation mode, adding to a category, picking books for a check-in or reading
 * plan, a read-only view of another user's shelf, and picking books for a recommended list. Three
 * BabyStudyFragment pages, created with the tags "", "readed" and "notread", sit in a ViewPager.
 * The activity holds selectedBooks, searchKeyword and sortBean as public state, and exposes
 * updateConfirmAndFragments to refresh counts and selection marks. Repository calls submit
 * selections, and on success they post tagged EventBus Message objects before the screen finishes.
 * Incoming "refresh_study_list" messages change category, sort or mode and trigger refreshLists,
 * which reloads the tab counts and every page.
 */
package com.obredex.app.reading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.BabyStudyNumBean;
import com.obredex.entity.remote.response.BabyStudyTypeListBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.SignInBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.entity.remote.response.StudyListSortBean;
import com.obredex.event.EventBusModeReading;
import com.obredex.manager.ActivityStack;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.IndicatorFactory;
import com.obredex.util.PagerTitleView;
import com.obredex.util.PopupUtils;
import com.obredex.util.ShareHelper;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.dialog.SignInDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 宝宝书屋
 */
@Route(path = "/basics/path/baby_study_path", extras = 1)
public class BabyStudyActivity extends BaseActivity {

    /**
     * Bound from the layout by ButterKnife; the show*Mode methods below switch their visibility in
     * fixed groups, so a new button must be added to each of them.
     */
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.ll_add1)
    LinearLayout llAdd1;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.tv_sort_text)
    TextView tvSortText;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search_back)
    TextView tvSearchBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_cancel_operation)
    TextView tvCancelOperation;
    @BindView(R.id.tv_confirm_operation)
    TextView tvConfirmOperation;
    @BindView(R.id.tv_confirm_add)
    TextView tvConfirmAdd;


    /**
     * Current sort choice, read from AppPrefs in initView and replaced by a what=4
     * "refresh_study_list" message; null makes updateSortText show the default label.
     */
    public StudyListSortBean sortBean;
    /**
     * Starts null, is set only by a keyboard search with non-empty trimmed text, and is emptied by
     * clearSearch; while it is non-empty, tapping a tab runs refreshLists, which clears it.
     */
    public String searchKeyword;

    /**
     * The injector passes this value as the fallback, so a launch without the extra stays at -1;
     * the delete flow and incoming messages later reassign it to 0 or -1.
     */
    @Autowired(name = "layout_model")
    public int layoutModel = -1;//-1 正常模式 0操作模式1添加模式2添加打卡书籍3添加计划4书屋分享模式5推荐书单
    @Autowired(name = "cate_id")
    public int cateId = 0;
    @Autowired(name = "cate_name")
    public String cateName = "";
    @Autowired(name = "date")
    public String date = "";
    /**
     * A positive value together with mode 3 makes submitSelection hand the selection back by event
     * instead of opening the confirm dialog.
     */
    @Autowired(name = "id")
    public int readPlanId;//阅读计划id
    @Autowired(name = "another_user_id")
    public int anotherUserId;
    /**
     * -1 marks a list that does not exist yet: the selection is returned by event instead of being
     * sent through requestBirdEggsBatch, and dialog removals are posted with what=5.
     */
    @Autowired(name = "recommend_book_list_id")
    public int recommendBookListId;//推荐书单id
    /**
     * Preselected books for modes 2, 3 and 5, copied into selectedBooks in initView; the injector
     * sets it to null when the extra is missing, which initView guards against.
     */
    @Autowired(name = "list")
    public ArrayList<StudyBookBean> bookList = new ArrayList<>();
    @Autowired(name = "nickname")
    public String nickname = "";
    @Autowired(name = "bean")
    public BabyStudyNumBean studyNumBean;


    /**
     * Filled in initTabs with exactly three pages; updateConfirmAndFragments addresses indices 0
     * to 2, and every loop casts entries to BabyStudyFragment.
     */
    private List<Fragment> fragments;
    /**
     * Read once when the activity is constructed; its id is sent along with plan additions.
     */
    private BabyInfoBean babyInfo = AppPrefs.getBabyInfo();

    /**
     * Selection for every mode; cleared when delete mode starts or is cancelled, seeded from
     * bookList in modes 2, 3 and 5, and turned into user_study_id lists for submissions.
     */
    public List<StudyBookBean> selectedBooks = new ArrayList<>();//选中的书籍


    /**
     * Gets one entry each time the navigator asks for a title view; updateTabTitles writes to
     * positions 0, 1 and 2 of this list.
     */
    private List<PagerTitleView> titleViews = new ArrayList<>();

    /**
     * Initial zero-count labels; the navigator adapter's getCount returns this size, so it fixes
     * the number of tabs.
     */
    private List<String> titles = new ArrayList<>();

    //刷新fragment状态
    private void notifyFragments(boolean operation, BabyStudyFragment f1, BabyStudyFragment f2, String tag) {
        // Both pages get the same flag and tag; the caller chooses the two pages other than the
        // one showing.
        f1.setOperationByStudyId(operation, tag);
        f2.setOperationByStudyId(operation, tag);
    }

    //更新 tab 标题
    private void updateTabTitles() {
        // With no counts yet, from neither the "bean" extra nor a finished load, the zero labels
        // set in initTabs stay.
        if (studyNumBean == null) return;

        Locale n = Locale.CHINA;
        // Positions follow the fragment order in initTabs: the all-books count, then getReaded,
        // then getNot_read.
        titleViews.get(0).setText(String.format(n, "\u5168\u90e8 (%s)", studyNumBean.getAll_book()));
        titleViews.get(1).setText(String.format(n, "\u5df2\u8bfb (%s)", studyNumBean.getReaded()));
        titleViews.get(2).setText(String.format(n, "\u672a\u8bfb (%s)", studyNumBean.getNot_read()));
    }

    //切换到正常模式
    private void showNormalMode() {
        // The confirm label is reset to a zero count and the mode to -1 before the two button
        // groups are swapped back.
        tvConfirmOperation.setText("\u786e\u5b9a(0)");
        layoutModel = -1;
        tvCancelOperation.setVisibility(View.GONE);
        tvConfirmOperation.setVisibility(View.GONE);
        ivAdd.setVisibility(View.VISIBLE);
        llType.setVisibility(View.VISIBLE);
        llDelete.setVisibility(View.VISIBLE);
        llAdd1.setVisibility(View.GONE);
        llType1.setVisibility(View.GONE);
        tvConfirmAdd.setVisibility(View.GONE);
    }

    //切换到操作模式
    private void showOperationMode() {
        tvCancelOperation.setVisibility(View.VISIBLE);
        tvConfirmOperation.setVisibility(View.VISIBLE);
        ivAdd.setVisibility(View.GONE);
        llType.setVisibility(View.GONE);
        llDelete.setVisibility(View.GONE);
        llAdd1.setVisibility(View.GONE);
        llType1.setVisibility(View.GONE);
        tvConfirmAdd.setVisibility(View.GONE);
    }

    //切换到搜索模式
    private void showSearchBar() {
        // Old text is cleared first so a previous query is not shown again; focus is enabled and
        // requested so typing can start at once.
        etSearch.setText("");
        tvSortText.setVisibility(View.GONE);
        tvSort.setVisibility(View.GONE);
        tvSearch.setVisibility(View.GONE);
        etSearch.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.VISIBLE);
        tvSearchBack.setVisibility(View.VISIBLE);
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
    }

    //切换到添加模式
    private void showAddMode() {
        // Only the second row (llAdd1, llType1) and tvConfirmAdd are shown; the operation buttons
        // and the first row stay hidden.
        tvCancelOperation.setVisibility(View.GONE);
        tvConfirmOperation.setVisibility(View.GONE);
        ivAdd.setVisibility(View.GONE);
        llType.setVisibility(View.GONE);
        llDelete.setVisibility(View.GONE);
        llAdd1.setVisibility(View.VISIBLE);
        llType1.setVisibility(View.VISIBLE);
        tvConfirmAdd.setVisibility(View.VISIBLE);
    }

    private void showSignInDialog(boolean showMsg) {
        // Builds one dialog entry per selected book plus a matching list of user_study_id values;
        // an entry whose book_id is empty gets the type "order", otherwise "photograph".
        List<SignInBean> dataList = new ArrayList<>();
        List<Integer> studyIds = new ArrayList<>();

        for (StudyBookBean book : selectedBooks) {
            dataList.add(new SignInBean(book.getBook_id(), book.getUser_study_id(), book.getImg(),
                    TextUtils.isEmpty(book.getBook_id()) ? "order" : "photograph"));
            studyIds.add(Integer.valueOf(book.getUser_study_id()));
        }

        // showMsg is handed straight to SignInDialog; initView passes true and submitSelection
        // passes false.
        SignInDialog dialog = new SignInDialog(activityContext, dataList, showMsg);
        dialog.setOnClickListener(new SignInDialog.onSubmitOnClickListener() {
            @Override
            public void onRemove(SignInBean signInBean) {
                //通知所有fragment取消选中该书籍
                for (Fragment f : fragments) {
                    ((BabyStudyFragment) f).resetOperationByBookId(signInBean.getBook_id());
                }
                // List.remove matches by equals, so this removal depends on how StudyBookBean
                // compares a bean built from only the book and study ids.
                selectedBooks.remove(new StudyBookBean(signInBean.getBook_id(), signInBean.getUser_study_id()));
                tvConfirmAdd.setText(String.format(Locale.CHINA, "\u786e\u5b9a(%d)", selectedBooks.size()));
                //同步更新推荐书单页面
                if (recommendBookListId == -1) {
                    Message mag = new Message();
                    mag.what = 5;
                    mag.obj = signInBean;
                    EventBus.getDefault().post(mag, "refresh_add_recommend_book_list");
                }
            }

            @Override
            public void onSubmit(String reviews) {
                // Only modes 5 and 3 act on submit; in any other mode onSubmit does nothing, and
                // the reviews text is not used here.
                if (layoutModel == 5) {//添加书单
                    addBooksToRecommend(studyIds);
                } else if (layoutModel == 3) {//读书计划
                    addBooksToPlan(studyIds);
                }
            }
        });
        // A dialog shown on a finishing activity's window can fail with a bad window token, so it
        // is only shown while the activity is alive.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 添加书本到读书计划
     *
     * @param ids 书籍ids
     */
    private void addBooksToPlan(List<Integer> ids) {
        // Sends the ids with the plan date and the baby id; postBirdEggSuccess then notifies with
        // what=1 and finishes.
        ApiRepository.getInstance().loadBirdEggByList(activity, ids, date, babyInfo.getId(), data -> postBirdEggSuccess(data));
    }

    /**
     * 添加到书屋分类
     *
     * @param ids 书本ids
     */
    private void addBooksToCate(List<Integer> ids) {
        // Used only from mode 1's confirm button, adding the ids to category cateId before
        // onBatchIdsSuccess finishes the screen.
        ApiRepository.getInstance().requestBatchIds(
            activity,
            ids,
            cateId,
            () -> onBatchIdsSuccess()
        );
    }

    /**
     * 添加书本到推荐书单
     *
     * @param ids 书本ids
     */
    private void addBooksToRecommend(List<Integer> ids) {
        ApiRepository.getInstance().requestBirdEggsBatch(activity, ids, recommendBookListId, data->onBirdEggsBatchSuccess(data));
    }

    /**
     * 从我的书屋删除
     *
     * @param ids 书本ids
     */
    private void deleteBooks(List<Integer> ids) {
        // The current cateId goes with the ids; onBatchSubmit then returns to mode -1 and reloads.
        ApiRepository.getInstance().requestBatchSubmit(activity, ids, cateId, () -> onBatchSubmit());
    }

    /**
     * 加载每个分类的书的数量
     */
    private void loadStudyNum() {
        // Counts depend on mode, category and anotherUserId, so they are reloaded whenever any of
        // these change; the result arrives in onStudyNumLoaded.
        ApiRepository.getInstance().fetchBabyStudyNum(
            activity, layoutModel, cateId, anotherUserId,
            data -> onStudyNumLoaded(data)
        );
    }

    //退出搜索模式
    private void clearSearch() {
        // The keyword is emptied so reloaded pages see no filter, and the soft keyboard is hidden
        // from etSearch.
        searchKeyword = "";
        tvSortText.setVisibility(View.VISIBLE);
        tvSort.setVisibility(View.VISIBLE);
        tvSearch.setVisibility(View.VISIBLE);
        etSearch.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        tvSearchBack.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(etSearch);
    }

    //绑定键盘搜索回车
    private void bindSearchAction() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    //刷新数据
    private void refreshLists() {
        // Order matters: the search is cleared and the buttons restored before counts and pages
        // reload. The normal buttons come back only when the mode is already -1 but ivAdd is
        // hidden, as after a finished delete.
        tvConfirmOperation.setText("\u786e\u5b9a(0)");
        if (etSearch.getVisibility() == View.VISIBLE) {
            clearSearch();
        }
        if (layoutModel == -1 && ivAdd.getVisibility() == View.GONE) {
            showNormalMode();
        }
        loadStudyNum();
        for (Fragment f : fragments) {
            ((BabyStudyFragment) f).refreshData();
        }
    }

    //更新排序按钮文字
    private void updateSortText() {
        if (sortBean != null) {
            tvSort.setText(sortBean.getTitle());
        } else {
            tvSort.setText("\u9ed8\u8ba4\u6392\u5e8f");
        }
    }

    //初始化tab
    private void initTabs() {
        fragments = new ArrayList<>();
        // The page order fixes the indices used elsewhere: 0 uses an empty tag, 1 "readed", 2
        // "notread".
        fragments.add(BabyStudyFragment.newInstance(""));
        fragments.add(BabyStudyFragment.newInstance("readed"));
        fragments.add(BabyStudyFragment.newInstance("notread"));

        titles.add("\u5168\u90e8 (0)");
        titles.add("\u5df2\u8bfb (0)");
        titles.add("\u672a\u8bfb (0)");

        // A limit of 2 with three pages keeps every page instantiated, so loops over fragments
        // reach live pages and selection marks survive tab switches.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createDecelerateIndicator(context);
            }

            @SuppressLint("InflateParams")
            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                PagerTitleView titleview = new PagerTitleView(context, false);
                titleview.setNormalColor(ColorUtils.getColor(R.color.text_main));
                titleview.setSelectedColor(ColorUtils.getColor(R.color.colorAccent));
                titleview.setTextSize(14);
                titleview.setText(titles.get(i));
                titleview.setOnClickListener(v -> selectItem(i, v));
                // Views are appended in the order they are created, which is what updateTabTitles
                // relies on when addressing them by position.
                titleViews.add(titleview);
                return titleview;
            }

            private void selectItem(int position, View itemView) {
                viewPager.setCurrentItem(position);
                // Switching tabs during an active search drops the search and reloads every page.
                if (!TextUtils.isEmpty(searchKeyword)) {
                    refreshLists();
                }
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Applies counts at once if a "bean" extra was passed at launch.
        updateTabTitles();
    }

    private void postBirdEggSuccess(BirdEggBean data) {
        postToast("\u6dfb\u52a0\u6210\u529f");
        Message msg = new Message();
        msg.what = 1;
        EventBus.getDefault().post(msg, "refresh_read_plan");
        finish();
    }

    private void onBatchIdsSuccess() {
        postToast("\u6dfb\u52a0\u6210\u529f");
        Message msg = new Message();
        msg.what = 1;
        EventBus.getDefault().post(msg, "refresh_add_book_list");
        finish();
    }

    private void onBirdEggsBatchSuccess(BirdEggBean data) {
        postToast("\u6dfb\u52a0\u4e66\u5355\u6210\u529f");
        Message msg = new Message();
        msg.what = 1;
        EventBus.getDefault().post(msg, "refresh_add_recommend_book_list");
        // AddBookListActivity is closed too, so both screens leave together after the list is
        // saved.
        ActivityStack.getInstance().finishActivity(AddBookListActivity.class);
        finish();
    }

    private void onBatchSubmit() {
        // Deletion ends in mode -1; since delete mode hid ivAdd, refreshLists then restores the
        // normal buttons.
        layoutModel = -1;
        postToast("\u5220\u9664\u6210\u529f");
        refreshLists();
    }

    private void onStudyNumLoaded(BabyStudyNumBean data) {
        studyNumBean = data;
        updateTabTitles();
        // An untagged EventBusModeReading with code 6 is posted after every count load, including
        // the first one from initView.
        EventBus.getDefault().post(new EventBusModeReading(6, null, null));
    }

    private boolean onSearchAction(TextView v, int actionId, android.view.KeyEvent event) {
        // Only the IME search action runs a query, and only with non-empty trimmed text; returning
        // true consumes every editor action, so empty input just does nothing.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(key)) {
                searchKeyword = key;
                for (Fragment f : fragments) {
                    ((BabyStudyFragment) f).refreshData();
                }
            }
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baby_study;
    }

    @Override
    protected void initView() {
        sortBean = AppPrefs.getSortBean();
        PopupUtils.loadAndShowPopups(activity, "study_page");

        // Mode 1 reuses the operation buttons with an add label, and its confirm button goes to
        // addBooksToCate.
        if (layoutModel == 1) {//添加模式
            titleView.getTitleTv().setText("\u4e66\u5c4b");
            tvConfirmOperation.setText("\u6dfb\u52a0(0)");
            showOperationMode();
        } else if (layoutModel == 2 || layoutModel == 3) {//添加打卡书籍或读书计划
            // Copying the preselected books makes the confirm count start at their number; a null
            // list adds nothing.
            selectedBooks.addAll(bookList != null ? bookList : new ArrayList<>());
            showAddMode();
            tvConfirmAdd.setText(String.format(Locale.CHINA, "\u786e\u5b9a(%d)", selectedBooks.size()));
        } else if (layoutModel == 4) {//分享不需要底部操作
            titleView.getTitleTv().setText("TA\u7684\u4e66\u5c4b");
            ivAdd.setVisibility(View.GONE);
            llType.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
            viewBottom.setVisibility(View.GONE);
        } else if (layoutModel == 5) {//推荐书单
            selectedBooks.addAll(bookList != null ? bookList : new ArrayList<>());
            showAddMode();
            tvConfirmAdd.setText(String.format(Locale.CHINA, "\u786e\u5b9a(%d)", selectedBooks.size()));
            // For a list that does not exist yet with books already chosen, the confirm dialog
            // opens at once with showMsg true.
            if (recommendBookListId == -1) {
                if (selectedBooks.size() > 0) {
                    showSignInDialog(true);
                }
            }
        }
        loadStudyNum();
        initTabs();
        updateSortText();
        bindSearchAction();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("\u4e66\u5c4b");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
        titleView.getRightImageIv().setImageResource(R.mipmap.icon_fenxiang);
        titleView.getRightImageIv().setVisibility(View.VISIBLE);
        // The share button is set in every mode and shares nickname and anotherUserId.
        titleView.getRightImageIv().setOnClickListener(this::onShareClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onShareClick(View v) {
        ShareHelper.shareShelf(activity, nickname, anotherUserId);
    }

    private void onDeleteConfirm(List<Integer> studyIds, android.content.DialogInterface dialog, int which) {
        deleteBooks(studyIds);
    }

    private Unit submitSelection() {
        // An empty selection only shows a toast. Otherwise the checks run in order: mode 2 always
        // returns by event, while mode 3 with readPlanId 0, or mode 5 with a real list id, falls
        // through to the dialog.
        if (selectedBooks.size() == 0) {
            postToast("\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u672c\uff01");
            return null;
        }
        if (layoutModel == 2) {//添加打卡书籍
            Message msg = new Message();
            msg.what = 1;
            msg.obj = selectedBooks;
            EventBus.getDefault().post(msg, "add_sign_in_book");
            finish();
        } else if (readPlanId > 0 && layoutModel == 3) {//从计划编辑页面
            Message msg = new Message();
            msg.what = 1;
            msg.obj = selectedBooks;
            EventBus.getDefault().post(msg, "refresh_edit_read_plan");
            finish();
        } else if (recommendBookListId == -1 && layoutModel == 5) {
            Message msg = new Message();
            msg.what = 2;
            msg.obj = selectedBooks;
            // The list screen is closed before the event is posted, and what=2 carries the whole
            // selection.
            ActivityStack.getInstance().finishActivity(AddBookListActivity.class);
            EventBus.getDefault().post(msg, "refresh_add_recommend_book_list");
            finish();
        } else {//弹窗确认所选书籍
            showSignInDialog(false);
        }
        return null;
    }

    /**
     * Returns Unit so it can serve as the lambda body handed to AppExtKt.runSafely by the add
     * confirm button.
     */
    public Unit submitSelectionCallback() {
        submitSelection();
        return null;
    }

    @OnClick({R.id.tv_sort, R.id.tv_search, R.id.tv_search_back, R.id.iv_add, R.id.ll_type, R.id.ll_delete,
            R.id.tv_cancel_operation, R.id.tv_confirm_operation, R.id.ll_type1, R.id.ll_add1, R.id.tv_confirm_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sort:
                startIntent(new Intent(activityContext, StudyListSortActivity.class));
                break;
            case R.id.tv_search:
                showSearchBar();
                break;
            case R.id.tv_search_back:
                refreshLists();
                break;
            case R.id.iv_add:
            case R.id.ll_add1:
                // Both add buttons open the same route and pass the current category id and name.
                ARouter.getInstance().build("/basics/path/add_book_list_path")
                    .withInt("cate_id", cateId)
                    .withString("cate_name", cateName)
                    .navigation(activity, new LoginNavigationCallback());
                break;
            case R.id.ll_type:
            case R.id.ll_type1:
                startIntent(new Intent(activityContext, StudyTypeListActivity.class)
                    .putExtra("cateId", cateId)
                    .putExtra("cateName", cateName)
                    .putExtra("anotherUserId", anotherUserId)
                );
                break;
            case R.id.ll_delete:
                // Enters delete mode 0 with an empty selection; refreshAdapter lets each page
                // redraw for the new mode.
                layoutModel = 0;
                selectedBooks.clear();
                showOperationMode();
                for (Fragment f : fragments) {
                    ((BabyStudyFragment) f).refreshAdapter();
                }
                break;
            case R.id.tv_cancel_operation:
                // Mode 0 drops the selection and returns to normal. Mode 1 leaves the screen
                // without resetting the pages. Any other mode just returns to normal and resets
                // every page.
                if (layoutModel == 0) {
                    selectedBooks.clear();
                } else if (layoutModel == 1) {
                    onBackPressed();
                    break;
                }
                showNormalMode();
                for (Fragment f : fragments) {
                    ((BabyStudyFragment) f).resetOperations();
                }
                break;
            case R.id.tv_confirm_operation:
                // Ids are built in every mode, but only modes 0 and 1 use them, and an empty
                // selection does nothing.
                List<Integer> studyIds = new ArrayList<>();
                for (StudyBookBean book : selectedBooks) {
                    studyIds.add(Integer.valueOf(book.getUser_study_id()));
                }
                if (layoutModel == 0) {
                    if (studyIds.size() > 0) {
                        // Deletion happens only after the positive button is tapped; the negative
                        // button just dismisses the dialog.
                        showConfirmDialog("\u6e29\u99a8\u63d0\u793a", "\u786e\u5b9a\u8981\u5220\u9664\u8fd9\u4e9b\u7ed8\u672c\u5417\uff1f",
                            (dialog, which) -> onDeleteConfirm(studyIds, dialog, which),
                            "\u786e\u5b9a",
                            (dialog, which) -> dialog.dismiss(),
                            "\u53d6\u6d88"
                        );
                    }
                } else if (layoutModel == 1) {
                    if (studyIds.size() > 0) {
                        addBooksToCate(studyIds);
                    }
                }
                break;
            case R.id.tv_confirm_add:
                AppExtKt.runSafely(() -> submitSelectionCallback());
                break;
            default:
                break;
        }
    }

    public void updateConfirmAndFragments(boolean operation, String tag) {
        // The mode picks which label shows the count: 0 and 1 use tvConfirmOperation with
        // different formats, 2, 3 and 5 use tvConfirmAdd, and -1 and 4 update no label.
        if (layoutModel == 0) {
            tvConfirmOperation.setText(String.format(Locale.CHINA, "\u786e\u5b9a(%d\u672c)", selectedBooks.size()));
        } else if (layoutModel == 1) {
            tvConfirmOperation.setText(String.format(Locale.CHINA, "\u6dfb\u52a0(%d)", selectedBooks.size()));
        } else if (layoutModel == 2 || layoutModel == 3 || layoutModel == 5) {
            tvConfirmAdd.setText(String.format(Locale.CHINA, "\u786e\u5b9a(%d)", selectedBooks.size()));
        }
        BabyStudyFragment f1;
        // Tells the two pages not on screen; on page 1, for example, pages 0 and 2 are passed, and
        // the visible page is left to itself.
        switch (viewPager.getCurrentItem()) {
            case 0:
                f1 = (BabyStudyFragment) fragments.get(1);
                notifyFragments(operation, f1, (BabyStudyFragment) fragments.get(2), tag);
                break;
            case 1:
                f1 = (BabyStudyFragment) fragments.get(0);
                notifyFragments(operation, f1, (BabyStudyFragment) fragments.get(2), tag);
                break;
            default:
                f1 = (BabyStudyFragment) fragments.get(0);
                notifyFragments(operation, f1, (BabyStudyFragment) fragments.get(1), tag);
                break;
        }
    }

    /**
     * what 1 picks the category in msg.obj, 2 resets to all books, 3 reloads, 4 applies the sort
     * in msg.obj; other values are ignored.
     */
    @Subscriber(tag = "refresh_study_list")
    private void refreshStudyType(Message msg) {
        if (msg.what == 1) {
            BabyStudyTypeListBean.CateListBean bean = (BabyStudyTypeListBean.CateListBean) msg.obj;
            cateId = bean.getCate_id();
            cateName = bean.getTitle();
            // A cate_id of 0 or less keeps the previous title text but still reloads.
            if (cateId > 0) {
                titleView.getTitleTv().setText(String.format(Locale.CHINA, "\u4e66\u5c4b-%s", cateName));
            }
            refreshLists();
        } else if (msg.what == 2) {
            cateId = 0;
            cateName = "\u4e66\u5c4b";
            titleView.getTitleTv().setText(cateName);
            refreshLists();
        } else if (msg.what == 3) {
            // In modes 2 and 3 the reload avoids refreshLists, so the mode and selection survive;
            // only the search is cleared, and counts and pages reload.
            if (layoutModel == 2 || layoutModel == 3) {//添加打卡书籍或读书计划
                tvConfirmAdd.setText(String.format(Locale.CHINA, "\u786e\u5b9a(%d)", selectedBooks.size()));
                if (etSearch.getVisibility() == View.VISIBLE) {
                    clearSearch();
                }
                loadStudyNum();
                for (Fragment f : fragments) {
                    ((BabyStudyFragment) f).refreshData();
                }
            } else {
                layoutModel = -1;
                refreshLists();
            }
        } else if (msg.what == 4) {
            sortBean = (StudyListSortBean) msg.obj;
            updateSortText();
            refreshLists();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading indicator is switched off each time the screen resumes.
        loadingHelper.isShowLoading(false);
    }

}
