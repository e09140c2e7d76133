/*
 * Shows a three-tab pager of book lists, one LibraryBooksFragment per filter type, with a
 * MagicIndicator tab strip kept in sync with the ViewPager. start passes the wanted tab through
 * the "index" intent extra. initView reads that extra and hands it to setupTabs, which builds the
 * fragments, adapter and indicator and then may switch tabs after a short delay. tabTitles, the
 * three type strings and the fragments list must stay in the same order, since tab position i
 * shows title i and fragment i.
 */
package com.obredex.app.person.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.util.IndicatorFactory;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class LibraryBooksActivity extends BaseActivity {

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.title_view)
    TitleView titleView;

    /**
     * Filter values for the tabs; each becomes the type argument of its LibraryBooksFragment.
     */
    public final String typeAll = "all";
    public final String typeUse = "use";
    public final String typeReturn = "return";

    private String[] tabTitles = {"全部", "未还", "已还"};
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The page index travels as the "index" extra; initView falls back to 0, the first tab, when
     * it is absent.
     */
    public static void start(Context context, int pageIndex) {
        context.startActivity(new Intent(context, LibraryBooksActivity.class).putExtra("index", pageIndex));
    }

    private void setupTabs(int pageIndex) {
        fragments.add(LibraryBooksFragment.newInstance(typeAll));
        fragments.add(LibraryBooksFragment.newInstance(typeUse));
        fragments.add(LibraryBooksFragment.newInstance(typeReturn));
        // A limit of 3 exceeds the two neighbours any page can have among three, so all fragments
        // stay alive while swiping between tabs.
        viewPager.setOffscreenPageLimit(3);
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentTabAdapter);

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip's width instead of letting
        // the strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createInterpolatedIndicator(context);
            }

            @SuppressLint("InflateParams")
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_B8B8B8));
                colorTransitionPagerTitleView.setSelectedColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_2D3231));
                colorTransitionPagerTitleView.setTextSize(16.0f);
                colorTransitionPagerTitleView.setText(tabTitles[index]);
                // Tapping a title only moves the pager; the indicator follows through the
                // ViewPagerHelper binding below.
                colorTransitionPagerTitleView.setOnClickListener(view -> onTitleClick(index, view));
                return colorTransitionPagerTitleView;
            }

            private void onTitleClick(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);

        // Index 0 is already shown, so only 1 or 2 schedule a switch: start(ctx, 2) selects the
        // third tab 100 ms after setup, while 5 is ignored.
        if (pageIndex != 0 && pageIndex <= 2) {
            Handler handler = new Handler();
            handler.postDelayed(() -> selectPage(pageIndex), 100);
        }
    }

    private void selectPage(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_library_books;
    }

    @Override
    protected void initView() {
        int index = getIntent().getIntExtra("index", 0);
        setupTabs(index);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("绘本列表");
        // The back arrow behaves like the system back key.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

}
