/*
 * Builds the book-picking screen. Once ApiRepository returns the tag groups, it stacks one
 * BookTagLayout per group. On save or on a search submit, it collects each group's chosen tags
 * into ConditionBean entries and opens the result list through ARouter. Selection state lives on
 * the tag objects inside each layout, so startSearch reads it back through getBean instead of
 * tracking clicks here. The typed search text, the merchant id and the chosen tag name from the
 * group with condition id "2" are passed to the list screen as extras.
 */
package com.obredex.app.book.choose;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.response.BookTagBean;
import com.obredex.entity.remote.response.ConditionBean;
import com.obredex.entity.remote.response.SearchTagBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.widget.SearchTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@Route(extras = 0, path = "/basics/path/choose_book_path")
public class ChooseBookActivity extends BaseActivity {

    /**
     * Stays 90 when the launching intent has no merchant_id, and is passed on unchanged to the
     * list screen.
     */
    @Autowired(name = "merchant_id")
    public int merchantId = 90;

    @BindView(R.id.search_bar)
    SearchTitleBar search_bar;
    @BindView(com.obredex.R.id.ll_choose_book_tag_layout)
    LinearLayout mTagLayout;

    /**
     * Reused across searches; startSearch clears and refills it before each navigation.
     */
    private ArrayList<ConditionBean> conditions = new ArrayList<>();
    /**
     * Kept in the same order as the views added to mTagLayout; startSearch reads selections from
     * these.
     */
    private List<BookTagLayout> tagLayouts = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return com.obredex.R.layout.activity_choose_book;
    }

    @Override
    protected void initView() {
        loadTags();
    }

    private void loadTags() {
        // buildTagLayouts is passed in as the callback that receives the loaded groups.
        ApiRepository.getInstance().loadSearchTags(activity, this::buildTagLayouts);
    }

    private void buildTagLayouts(List<SearchTagBean> list) {
        // Clears the old views and layouts first, so a repeated load does not duplicate groups.
        mTagLayout.removeAllViews();
        tagLayouts.clear();
        // The group with condition id "2" is always shown last
        for (int i = 0; i < list.size(); i++) {
            if ("2".equals(list.get(i).getCondition_id())) {
                // Swaps instead of moving. For groups A, B(2), C, D, B ends up last and D takes
                // B's old slot, so the order of the other groups can change. The caller's list is
                // reordered in place.
                Collections.swap(list, i, list.size() - 1);
                break;
            }
        }
        for (SearchTagBean searchBar : list) {
            BookTagLayout tagLayout = new BookTagLayout(getContext());
            tagLayout.setData(searchBar);
            tagLayouts.add(tagLayout);
            mTagLayout.addView(tagLayout);
        }
    }

    @OnClick(com.obredex.R.id.btn_save)
    public void onViewClicked() {
        startSearch();
    }

    /**
     * Hides the soft keyboard before navigating away from the search bar.
     */
    private Unit hideKeyboardAndSearch(EditText editText, String s) {
        KeyboardUtils.hideSoftInput(editText);
        startSearch();
        return null;
    }

    /**
     * Adds one ConditionBean per group even when nothing in it is chosen; each holds the group's
     * condition id and the param ids of its chosen tags.
     */
    private void startSearch() {
        conditions.clear();
        String search_name = "";
        String search_num_str = "";
        for (BookTagLayout tagLayout : tagLayouts) {
            SearchTagBean bean = tagLayout.getBean();
            List<String> selected_params = new ArrayList<>();
            for (BookTagBean tag : bean.getData()) {
                if (tag.isChoose()) {
                    // In group "2", a chosen tag's name becomes search_num_str. If several are
                    // chosen, the last one in list order wins.
                    if ("2".equals(bean.getCondition_id())) {
                        search_num_str = tag.getName();
                    }
                    selected_params.add(tag.getParam_id());
                }
            }
            ConditionBean conditionBean = new ConditionBean(bean.getCondition_id(), selected_params);
            conditions.add(conditionBean);
        }
        ARouter.getInstance().build("/basics/path/choose_book_list_path")
                .withInt("merchant_id", merchantId)
                .withString("search_name", search_bar.getEtInput().getText().toString())
                .withString("search_num_str", !TextUtils.isEmpty(search_num_str) ? search_num_str : search_name)
                .withParcelableArrayList("condition_bean_list", conditions)
                .navigation(activity, new LoginNavigationCallback());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sends touches to the base class's dispatchTouch instead of the platform dispatch.
        return super.dispatchTouch(ev);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // Sets the title and routes search submits through SearchSubmitListener to
        // onSearchSubmitted.
        search_bar.setTitle("智能选书");
        search_bar.setOnSearchListener(new SearchSubmitListener(this));
    }

    /**
     * Public so SearchSubmitListener can call it; returns null in place of Unit for the Kotlin
     * function type.
     */
    public Unit onSearchSubmitted(EditText it, String s) {
        hideKeyboardAndSearch(it, s);
        return null;
    }
}
