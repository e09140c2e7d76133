/*
 * Search screen for picture books: past search terms appear as tappable tags, and a typed or
 * tapped term opens the search result route. That route also receives the category, list id,
 * selected books and sign-in flag this page was opened with. The tags live in historyBooks, which
 * refreshHistory reloads from AppPrefs and hands to the TagAdapter built in initFlowLayout, so the
 * adapter must exist before the first refresh. Submitting from the keyboard records the term
 * through ExtFunUtilKt, and the clear-history icon wipes the stored list after a confirm dialog.
 */
package com.obredex.app.reading;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.SimpleTextWatcher;
import com.obredex.entity.local.ChooseHistoryBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.manager.AppPrefs;
import com.obredex.util.DialogUtils;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.flowlayout.FlowLayout;
import com.obredex.widget.flowlayout.TagAdapter;
import com.obredex.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The result page reads the same cate_id, recommend_book_list_id, list and is_sign_in keys, so
 * both pages must keep these names in step.
 */
@Route(path = "/basics/path/study_search_path", extras = 1)
public class StudySearchActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.ivClear1)
    ImageView ivClear1;
    @Autowired(name = "cate_id")
    public int cateId;
    @Autowired(name = "recommend_book_list_id")
    public int recommendBookListId;
    private TagAdapter<String> tagAdapter;
    /**
     * Backs the tag adapter. refreshHistory may swap this reference for the stored list, and
     * positions from onTagClick index into whichever list is current.
     */
    private List<String> historyBooks = new ArrayList<>();
    /**
     * Not changed on this page. It is passed on to the result page, where the user's choices are
     * kept.
     */
    @Autowired(name = "list")
    public ArrayList<StudyBookBean> selectedBooks = new ArrayList<>();
    @Autowired(name = "is_sign_in")
    public boolean isSignIn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_search;
    }

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // initFlowLayout must run first, because refreshHistory calls setTagDatas on tagAdapter,
        // which stays null until initFlowLayout creates it.
        initFlowLayout();
        refreshHistory();
    }

    @OnClick({R.id.ivClear1, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClear1:
                // Clearing history asks for confirmation first, and the negative button only
                // dismisses the dialog.
                DialogUtils.showConfirmDialog(activityContext, "", "清空历史搜索记录?", "确定", "取消", (dialog, which) -> {
                    onClearConfirm(dialog, which);
                }, (dialog, which) -> {
                    dialog.dismiss();
                });
                break;
            case R.id.ivClear:
                etContent.setText("");
                break;
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("绘本搜索");
        //返回键事件
        titleView.getLeftBackImageTv().setOnClickListener(v -> {
            onBackClick(v);
        });
        // Focuses the search box and keeps the keyboard visible on entry, so the user can type at
        // once.
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so whitespace alone, such as three spaces, keeps the clear
                // icon hidden.
                String text = s.toString().trim();
                ivClear.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        //点击键盘搜索,操作
        etContent.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private void initFlowLayout() {
        tagAdapter = new TagAdapter<String>(historyBooks) {
            @Override
            public View getView(FlowLayout parent, int position, String book) {
                // Each tag is a TextView inflated with flowLayout as its parent for layout params,
                // but not attached to it.
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_study_search_history, flowLayout, false);
                tv.setText(book);
                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        //标签点击事件
        flowLayout.setOnTagClickListener((view, position, parent) -> onTagClick(view, position, parent));
    }

    private boolean onTagClick(View view, int position, FlowLayout parent) {
        // The adapter was given historyBooks, so the tapped position names the same term in this
        // list.
        String book = historyBooks.get(position);
        openSearchResult(book);
        return false;
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled. The method returns true for every action,
        // so other editor actions are consumed too.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchName = etContent.getText().toString().trim();
            if (!ExtFunUtilKt.isInHistory(searchName)) {
                ExtFunUtilKt.saveToHistory(searchName);
            }
            // An empty term opens no result page and shows a toast instead. The keyboard is hidden
            // in both cases.
            if (!TextUtils.isEmpty(searchName)) {
                openSearchResult(searchName);
            } else {
                postToast("搜索内容不能为空!");
            }
            KeyboardUtils.hideSoftInput(etContent);
        }
        return true;
    }

    /**
     * 清空历史纪录
     */
    private void onClearConfirm(DialogInterface dialog, int which) {
        clearHistory();
    }

    private void refreshHistory() {
        // Clearing first means that with no stored history, the tags and the clear icon both
        // disappear.
        historyBooks.clear();
        ChooseHistoryBean chooseHistoryBean = AppPrefs.getChooseHistory();
        if (chooseHistoryBean != null) {
            historyBooks = chooseHistoryBean.getBookList();
        }
        // The clear-history icon shows only when at least one term exists.
        ivClear1.setVisibility(historyBooks.size() > 0 ? View.VISIBLE : View.GONE);
        tagAdapter.setTagDatas(historyBooks);
        tagAdapter.notifyDataChanged();
    }

    /**
     * 清空历史纪录
     */
    private void clearHistory() {
        // Empties the stored book list and saves it back, then reloads so the tags and icon show
        // the empty history. With nothing stored, it only reloads.
        ChooseHistoryBean chooseHistoryBean = AppPrefs.getChooseHistory();
        if (chooseHistoryBean != null) {
            List<String> bookList = chooseHistoryBean.getBookList();
            if (bookList != null) {
                bookList.clear();
                AppPrefs.saveChooseHistory(chooseHistoryBean);
            }
        }
        refreshHistory();
    }

    /*
     *   进入搜索结果页面
     * */
    private void openSearchResult(String searchName) {
        //跳转至搜索结果页面
        ARouter.getInstance()
                .build("/basics/path/study_search_result_path")
                .withBoolean("is_sign_in", isSignIn)
                .withString("search_name", searchName)
                .withInt("cate_id", cateId)
                .withInt("recommend_book_list_id", recommendBookListId)
                .withParcelableArrayList("list", selectedBooks)
                .navigation(activity, new LoginNavigationCallback());
    }
}
