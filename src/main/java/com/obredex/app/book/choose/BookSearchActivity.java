/*
 * Runs the search entry screen: it shows saved history tags and server-supplied hot keywords,
 * offers live suggestions while the user types, and sends a chosen keyword to either the mall or
 * the book result screen before closing itself. initView builds the adapters first, then fills
 * history, wires the input listeners and requests hot keywords. Suggestions go through
 * searchRunnable, which the text watcher posts with a 300 ms delay and cancels when the input is
 * blank. Keywords picked from hot tags, from suggestions or with the keyboard's search key are
 * saved to history first, while history tags are searched without being saved again.
 */
package com.obredex.app.book.choose;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.SimpleTextWatcher;
import com.obredex.app.book.adapter.BookSearchTipAdapter;
import com.obredex.entity.local.BookSearchTipBean;
import com.obredex.entity.local.ChooseHistoryBean;
import com.obredex.entity.remote.response.HotSearchKeywordBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.StringUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.widget.dialog.CommonCustomDialog;
import com.obredex.widget.flowlayout.FlowLayout;
import com.obredex.widget.flowlayout.TagAdapter;
import com.obredex.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/basics/path/book_search_path")
public class BookSearchActivity extends BaseActivity {
    /**
     * Defaults to 90 when the intent carries no merchant_id; it is sent to the book result screen
     * and used in the hot keyword request.
     */
    @Autowired(name = "merchant_id")
    public int merchantId = 90;
    /**
     * Selects mall routing in search and request type 5 in loadHotKeywords.
     */
    @Autowired(name = "is_mall")
    public boolean isMall = false;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.iv_clear_history)
    ImageView ivClearHistory;
    @BindView(R.id.tfl_history)
    TagFlowLayout tflHistory;
    @BindView(R.id.tfl_hot)
    TagFlowLayout tflHot;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TagAdapter<String> historyAdapter;
    private TagAdapter<String> hotAdapter;
    /**
     * The same list object is handed to historyAdapter, so refreshHistory refills it in place.
     */
    private List<String> historyList = new ArrayList<>();
    private List<String> hotList = new ArrayList<>();
    /**
     * Created on the activity's thread, so searchRunnable runs there and can touch views directly.
     */
    private Handler handler = new Handler();
    private BookSearchTipAdapter tipAdapter;

    @OnClick({R.id.tv_cancel, R.id.iv_clear, R.id.iv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Hides the keyboard before leaving so it does not stay open over the previous
                // screen.
                KeyboardUtils.hideSoftInput(etContent);
                onBackPressed();
                break;
            case R.id.iv_clear:
                etContent.setText("");
                break;
            case R.id.iv_clear_history:
                // The stored history is wiped only after the user confirms in this dialog; the
                // negative button gets no listener of its own.
                final CommonCustomDialog dialog = new CommonCustomDialog(activityContext);
                dialog.setMessage("删除历史搜索记录？");
                dialog.setTitle("提示");
                dialog.setNoOnClickListener("取消", null);
                dialog.setYesOnClickListener("确定", () -> {
                    clearHistory();
                    dialog.dismiss();
                });
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Empties the book list inside the stored ChooseHistoryBean and saves the bean back, leaving
     * its other content as it was. Nothing is written when no bean or no list is stored. The
     * in-memory historyList is not touched; the history header, tags and clear icon are only
     * hidden.
     */
    private void clearHistory() {
        ChooseHistoryBean bean = AppPrefs.getChooseHistory();
        if (bean != null) {
            List<String> bookList = bean.getBookList();
            if (bookList != null) {
                bookList.clear();
                AppPrefs.saveChooseHistory(bean);
            }
        }

        tvHistory.setVisibility(View.GONE);
        tflHistory.setVisibility(View.GONE);
        ivClearHistory.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes through the base class's dispatchTouch, whose result replaces the
        // default dispatch.
        return dispatchTouch(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_search;
    }

    @Override
    protected void initView() {
        // Adapters must exist first: refreshHistory calls historyAdapter, and suggestions that
        // arrive later use tipAdapter.
        initAdapters();
        refreshHistory();
        initListeners();
        loadHotKeywords();
    }

    private void saveKeyword(String keyword) {
        ExtFunUtilKt.saveToHistory(keyword);
    }

    private void search(String keyword) {
        // A keyword that StringUtils.isMeaningful rejects ends the call here, and the screen stays
        // open.
        if (!StringUtils.isMeaningful(keyword)) return;
        // Mall searches send only the keyword; book searches also send merchantId. Both navigate
        // with LoginNavigationCallback.
        if (isMall) {
            ARouter.getInstance().build("/basics/path/mall_search_result_path")
                    .withString("keyword", keyword)
                    .navigation(activity, new LoginNavigationCallback());
        } else {
            ARouter.getInstance().build("/basics/path/book_search_result_path")
                    .withString("keyword", keyword)
                    .withInt("merchant_id", merchantId)
                    .navigation(activity, new LoginNavigationCallback());
        }
        // The search screen closes right after navigating, so backing out of the results returns
        // to the screen before it.
        finish();
    }

    /**
     * Hot keywords are saved to history before searching; position indexes hotList, the same list
     * the hot adapter shows.
     */
    private boolean onHotTagClick(View view, int position, FlowLayout parent) {
        String keyword = hotList.get(position);
        saveKeyword(keyword);
        search(keyword);
        return false;
    }

    private boolean onHistoryTagClick(View view, int position, FlowLayout parent) {
        // Not saved again, since the keyword already comes from stored history.
        search(historyList.get(position));
        return false;
    }

    public void initListeners() {
        // Focus plus an always-visible soft input mode opens the keyboard on the text field as the
        // screen appears.
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Whitespace-only input counts as empty: "  " hides the clear icon and the
                // suggestions and cancels any pending lookup.
                ivClear.setVisibility(content.trim().length() > 0 ? View.VISIBLE : View.GONE);
                if (editable.toString().trim().length() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    handler.removeCallbacks(searchRunnable);
                } else {
                    // Each non-blank edit posts a lookup 300 ms later, and each run reads
                    // etContent at the moment it fires, not the text of the edit that posted it.
                    handler.postDelayed(searchRunnable, 300);
                }
            }
        });

        etContent.setOnEditorActionListener(this::onSearchAction);

        tflHistory.setOnTagClickListener(this::onHistoryTagClick);
        tflHot.setOnTagClickListener(this::onHotTagClick);
    }

    // Loads search suggestions for the current input; posted with a delay while typing.
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Sends the field's current text, untrimmed, as the query; the reply goes to
            // onTipsLoaded or onTipsError.
            ApiRepository.getInstance().fetchBookSearchTips(
                    activity,
                    etContent.getText().toString(),
                    this::onTipsLoaded,
                    this::onTipsError);
        }

        // Example: a lookup sent for "ha" that returns after the input became "har" fails the
        // contentEquals check and is dropped, so only a reply for the current text replaces the
        // list.
        private void onTipsLoaded(BookSearchTipBean bean) {
            // Ignore results for a keyword that no longer matches the input
            if (bean.getKeyword().contentEquals(etContent.getText())) {
                // The matched keyword goes to the adapter before the new rows are set.
                tipAdapter.setKeyword(bean.getKeyword());
                tipAdapter.setNewData(bean.getItems());
                recyclerView.setVisibility(View.VISIBLE);
            }
        }

        private void onTipsError(Throwable e) {
            // Any failed lookup hides the suggestion list rather than leaving older rows on
            // screen.
            recyclerView.setVisibility(View.GONE);
        }
    };

    /**
     * Rebuilds historyList from the stored ChooseHistoryBean. With no bean or no list it stays
     * empty, and the header, tags and clear icon are hidden together.
     */
    private void refreshHistory() {
        int visibility;
        historyList.clear();
        ChooseHistoryBean bean = AppPrefs.getChooseHistory();
        if (bean != null) {
            List<String> bookList = bean.getBookList();
            if (bookList != null) {
                historyList.addAll(bookList);
            }
        }
        if (historyList.size() > 0) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        tvHistory.setVisibility(visibility);
        tflHistory.setVisibility(visibility);
        ivClearHistory.setVisibility(visibility);

        historyAdapter.setTagDatas(historyList);
        // The adapter already holds this list, but notifyDataChanged is still needed for the flow
        // layout to redraw.
        historyAdapter.notifyDataChanged();
    }

    private void initAdapters() {
        // History tags use the plain item layout; hot tags below add the shape_editext_bg
        // background.
        historyAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(activityContext).inflate(R.layout.flow_layout_item, tflHistory, false);
                tv.setText(s);
                return tv;
            }
        };

        // Created without data; onHotKeywordsLoaded fills it once the request answers.
        hotAdapter = new TagAdapter<String>() {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(activityContext).inflate(R.layout.flow_layout_item, tflHistory, false);
                tv.setBackgroundResource(R.drawable.shape_editext_bg);
                tv.setText(s);
                return tv;
            }
        };

        tflHistory.setAdapter(historyAdapter);
        tflHot.setAdapter(hotAdapter);

        tipAdapter = new BookSearchTipAdapter();
        // Taps on suggestion rows go to onTipClicked.
        tipAdapter.setOnItemClickListener(this::onTipClicked);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(tipAdapter);
    }

    private void onTipClicked(BaseQuickAdapter adapter, View view, int position) {
        String keyword = tipAdapter.getItem(position);
        // Empty suggestion entries are ignored.
        if (TextUtils.isEmpty(keyword)) return;
        saveKeyword(keyword);
        search(keyword);
    }

    private void loadHotKeywords() {
        // Mall searches request type 5, book searches type 0
        int type;
        if (isMall) {
            type = 5;
        } else {
            type = 0;
        }
        // The keyword list from the server is passed to onHotKeywordsLoaded.
        ApiRepository.getInstance().fetchHotSearch(
                activity,
                merchantId,
                type,
                this::onHotKeywordsLoaded);
    }

    /**
     * Only the search action trims the text, warns on empty input and otherwise saves and
     * searches. It returns true for every action, reporting the action as handled.
     */
    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                // Shows a toast asking for input; focus stays in the field.
                postToast("请输入搜索内容");
                return true;
            }
            saveKeyword(keyword);
            search(keyword);
        }
        return true;
    }

    /**
     * Appends each returned keyword to hotList in response order, then gives the list to the hot
     * adapter and redraws.
     */
    private void onHotKeywordsLoaded(List<HotSearchKeywordBean> keywordBeans) {
        for (HotSearchKeywordBean keywordBean : keywordBeans) {
            hotList.add(keywordBean.getKeyword());
        }
        hotAdapter.setTagDatas(hotList);
        hotAdapter.notifyDataChanged();
    }
}
