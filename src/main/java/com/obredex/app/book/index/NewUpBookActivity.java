/*
 * Shows new arrivals as one tab per category class, each tab holding a book list fragment, under a
 * search bar whose keyword is pushed into every tab. initView sets the title and starts loading
 * categories. bindCategories builds the fragments, titles, pager and tab strip from the response,
 * then selects the tab matching classType. Searching, or clearing the search box, updates keyword
 * and applies it again to every fragment built so far.
 */
package com.obredex.app.book.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.IndicatorFactory;
import com.obredex.util.PagerTitleView;
import com.obredex.widget.SearchTitleBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(extras = 0, path = "/basics/path/new_up_book_path") public class NewUpBookActivity extends BaseActivity {

  @Autowired(name = "class_type") public String classType;
  /**
   * Defaults to 90, which the injector keeps when the intent carries no merchant_id.
   */
  @Autowired(name = "merchant_id") public int merchantId = 90;
  @BindView(R.id.magic_indicator) MagicIndicator magicIndicator;
  @BindView(R.id.view_pager) ViewPager viewPager;
  @BindView(R.id.search_bar) SearchTitleBar searchBar;
  private List<Fragment> fragments = new ArrayList<>();
  private List<String> titles = new ArrayList<>();
  /**
   * Passed to each fragment when it is built, and again after each search or clear.
   */
  public String keyword = "";

  @Override protected int getLayoutId() {
    return R.layout.activity_new_up_book;
  }

  @Override protected void initView() {
    SearchTitleBar searchBar;
    String title;
    // The three book class types get one title, and every other class type, including a null one,
    // gets the other.
    if (!"picture_book".equals(classType) && !"adult_book".equals(classType) && !"magazine_book".equals(classType)) {
      searchBar = this.searchBar;
      title = "\u65b0\u54c1\u4e0a\u67b6";
    } else {
      searchBar = this.searchBar;
      title = "\u65b0\u4e66\u4e0a\u67b6";
    }
    searchBar.setTitle(title);
    loadingView.isShowLoading(true);
    loadCategories();
  }

  @Override protected void initListener() {
    super.initListener();
    searchBar.setIvBackListener(this::onBackClick);
    searchBar.setOnSearchListener(this::onSearch);
    searchBar.setTextChangeListener(this::clearSearchIfEmpty);
  }

  private void loadCategories() {
    ApiRepository.getInstance().fetchCategoriesSimple(activity,this::bindCategories
    );
  }

  private void bindCategories(CategoryBean categoryBean) {
    int currentItem = 0;

    // Each class yields one fragment and one title at the same index, so the pager and the tab
    // strip stay aligned.
    for (int i = 0; i < categoryBean.getNew_pub_class().size(); i++) {
      CategoryBean.NewPubClassBean newPubClass = categoryBean.getNew_pub_class().get(i);

      String cls = newPubClass.getClass_type();
      if ("adult_book".equals(cls)) {
        // Adult books use only the first entry of the age list, so that list must not be empty.
        // Magazines get 0 for both ages, and every other class gets a tab fragment carrying the
        // whole age list.
        fragments.add(BookFragment.newNewUpInstance(cls, categoryBean.getNew_pub_age().get(0).getMin_age(),
            categoryBean.getNew_pub_age().get(0).getMax_age(),merchantId,keyword));
      }
      else if ("magazine_book".equals(cls)) {
        fragments.add(BookFragment.newNewUpInstance(cls, 0, 0,merchantId,keyword));
      }
      else {
        fragments.add(
            BookTabFragment.newNewUpInstance(cls, categoryBean.getNew_pub_age(),merchantId,keyword));
      }

      titles.add(newPubClass.getName());

      // If several classes match, the last one wins; with no match the first tab stays selected.
      if (classType.equals(newPubClass.getClass_type())) {
        currentItem = i;
      }
    }
    // A limit of size minus one keeps every tab's fragment alive; for example, three classes give
    // a limit of 2.
    viewPager.setOffscreenPageLimit(categoryBean.getNew_pub_class().size() - 1);
    viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(),fragments));

    CommonNavigator commonNavigator = new CommonNavigator(activityContext);
    // With five or fewer classes the tabs share the strip's width; with more, they keep their own
    // widths.
    commonNavigator.setAdjustMode(categoryBean.getNew_pub_class().size() <= 5);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override public int getCount() {
        return titles.size();
      }

      @Override public IPagerIndicator getIndicator(Context context) {
        return IndicatorFactory.createInterpolatedIndicator(context);
      }

      @SuppressLint("InflateParams") @Override public IPagerTitleView getTitleView(final Context context, final int index) {
        PagerTitleView simplePagerTitleView = new PagerTitleView(context);
        simplePagerTitleView.setNormalColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_main));
        simplePagerTitleView.setSelectedColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorAccent));
        simplePagerTitleView.setNormalSize(14);
        simplePagerTitleView.setSelectedSize(16);
        simplePagerTitleView.setText(titles.get(index));
        simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return simplePagerTitleView;
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    ViewPagerHelper.bind(magicIndicator, viewPager);
    // Set after the adapter and navigator are bound, so that both the pager and the indicator
    // start on the chosen tab.
    viewPager.setCurrentItem(currentItem);
  }

  @Override public boolean dispatchTouchEvent(MotionEvent event) {
    return dispatchTouch(event);
  }

  /* ========== SearchTitleBar ==========*/

  Unit onBackClick(View view) {
    onBackPressed();
    // The listeners are Kotlin functions returning Unit, so returning null satisfies them from
    // Java.
    return null;
  }

  /** 提交搜索 **/
  Unit onSearch(EditText et, String query) {
    keyword = query;
    applyKeywordToFragments();
    // A query is added to history only if it is not already there.
    if (!ExtFunUtilKt.isInHistory(query)) ExtFunUtilKt.saveToHistory(query);
    KeyboardUtils.hideSoftInput(et);
    return null;
  }

  /** 文本变空则清空搜索**/
  Unit clearSearchIfEmpty(Editable editable) {
    if (editable.length() == 0) {
      keyword = "";
      applyKeywordToFragments();
    }
    return null;
  }

  /** 把 keyword 同步给所有子 Fragment 并刷新 **/
  private void applyKeywordToFragments() {
    // Before categories load, the list is empty and this does nothing. After they load, every
    // fragment is either a BookFragment or a BookTabFragment, which the cast relies on.
    for (Fragment f : fragments) {
      if (f instanceof BookFragment) {
        BookFragment bf = (BookFragment) f;
        bf.setKeyword(keyword);
        bf.refreshIfVisible();
      } else {
        BookTabFragment tf = (BookTabFragment) f;
        tf.setKeyword(keyword);
        tf.refreshChildren();
      }
    }
  }
}
