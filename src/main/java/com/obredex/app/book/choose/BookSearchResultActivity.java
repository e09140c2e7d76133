/*
 * Shows the search results for one keyword across seven category tabs, one BookFragment per tab in
 * a ViewPager with a MagicIndicator title strip above it. initView puts the incoming keyword in
 * the field, wires the input, then builds the pages and titles; titles come from
 * OptionLists.bookCategories and pair with fragments by index. A new search from the keyboard
 * saves the keyword to history when it is not there yet and hands it to every page instead of
 * opening another screen.
 */
package com.obredex.app.book.choose;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.app.base.SimpleTextWatcher;
import com.obredex.app.book.index.BookFragment;
import com.obredex.config.OptionLists;
import com.obredex.util.ExtFunUtilKt;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/basics/path/book_search_result_path")
public class BookSearchResultActivity extends BaseActivity {

    /**
     * Starts as the keyword from the search screen and is replaced by each new search made on this
     * screen.
     */
    @Autowired(name = "keyword")
    public String keyword;
    @Autowired(name = "merchant_id")
    public int merchantId = 90;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Supplies the tab titles and their count; title index i selects fragments entry i.
     */
    private List<String> titles = OptionLists.bookCategories;

    @OnClick({R.id.iv_back, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                KeyboardUtils.hideSoftInput(etContent);
                onBackPressed();
                break;
            case R.id.iv_clear:
                etContent.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_search_result;
    }

    @Override
    protected void initView() {
        // Turns on the base class's loading view before the pages are built.
        loadingView.isShowLoading(true);
        // The text is set before setupSearchInput adds its watcher, so the watcher never sees this
        // initial text and the clear icon keeps its layout visibility.
        etContent.setText(keyword);
        setupSearchInput();
        initPagerAndIndicator();
    }

    private void setupSearchInput() {
        etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty and hides the clear icon.
                ivClear.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        etContent.setOnEditorActionListener(this::onSearchAction);
    }

    private void initPagerAndIndicator() {
        // This order fixes the tab order; each page searches the same keyword and merchantId
        // within the category key passed first.
        fragments.add(BookFragment.newSearchInstance("search_all", keyword, merchantId));
        fragments.add(BookFragment.newSearchInstance("picture_book", keyword, merchantId));
        fragments.add(BookFragment.newSearchInstance("imported", keyword, merchantId));
        fragments.add(BookFragment.newSearchInstance("toy", keyword, merchantId));
        fragments.add(BookFragment.newSearchInstance("lease_product", keyword, merchantId));
        fragments.add(BookFragment.newSearchInstance("search_adult_book", keyword, merchantId));
        fragments.add(BookFragment.newSearchInstance("magazine_book", keyword, merchantId));

        // A limit of 6 beside the current page keeps all seven pages alive, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(6);
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(tabAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
        // With adjust mode off, titles keep their own widths instead of sharing the strip evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the selected title; only the title color
                // marks the selection.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.text_color_333));
                colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.main_color));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setText(titles.get(index));
                // A tap on title i switches the pager to page i.
                colorTransitionPagerTitleView.setOnClickListener(view -> onTitleClicked(index, view));
                return colorTransitionPagerTitleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Keeps the title strip in step with pager swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The trimmed text replaces keyword before the pages are told, so all seven pages get
            // the same value.
            keyword = etContent.getText().toString().trim();
            // saveToHistory runs only when isInHistory reports the keyword as absent.
            if (!ExtFunUtilKt.isInHistory(keyword)) {
                ExtFunUtilKt.saveToHistory(keyword);
            }
            for (Fragment fragment : fragments) {
                // The cast holds because every entry was created by
                // BookFragment.newSearchInstance.
                BookFragment bookFragment = (BookFragment) fragment;
                bookFragment.setKeyword(keyword);
                // Every page receives the new keyword; refreshIfVisible decides whether it reloads
                // now.
                bookFragment.refreshIfVisible();
            }
            KeyboardUtils.hideSoftInput(etContent);
        }
        // Returns true for every editor action, including ones other than search.
        return true;
    }

    private void onTitleClicked(int index, View view) {
        viewPager.setCurrentItem(index);
    }
}
