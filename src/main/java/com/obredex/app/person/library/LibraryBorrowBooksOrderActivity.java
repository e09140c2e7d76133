/*
 * Shows the user's borrow orders as three swipeable tabs: all, currently borrowed and returned.
 * Each tab is a LibraryBorrowBooksOrderFragment built with its own status type. start() passes a
 * tab index, and initView() hands it to initTabs, which builds the pages and the MagicIndicator
 * tab bar. The activity also relays the return-photo flow for its fragments. A fragment calls
 * chooseImage(), the picked and cropped image comes back through onActivityResult, and it is
 * passed to the fragment on the visible page. After a successful return that fragment calls
 * refreshFragments() to reload every tab.
 */
package com.obredex.app.person.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.yalantis.ucrop.UCrop;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.util.ImageUtils;
import com.obredex.util.IndicatorFactory;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class LibraryBorrowBooksOrderActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * These status strings become each fragment's "type" argument and are sent to the server as
     * the order filter; their order matches tabTitles and the page indexes 0 to 2.
     */
    public final String allType = "all";
    public final String useType = "use";
    public final String returnType = "return";

    /**
     * Tab labels; label i belongs to ViewPager page i and to fragments.get(i).
     */
    private String[] tabTitles = new String[]{"全部", "借阅中", "已归还"};

    /**
     * Filled by initTabs; list position equals ViewPager page index, which onActivityResult relies
     * on to find the visible fragment.
     */
    private List<Fragment> fragments;

    public LibraryBorrowBooksOrderActivity() {
        fragments = new ArrayList<>();
    }

    /**
     * 跳转到借书订单页面
     *
     * @param context Context
     * @param index   选中的标签
     */
    public static void start(Context context, int index) {
        // The "index" extra picks the tab to open; 0 is the "all" tab.
        context.startActivity(new Intent(context, LibraryBorrowBooksOrderActivity.class)
                .putExtra("index", index));
    }

    /**
     * 初始化 Tabs
     */
    private void initTabs(int index) {
        fragments.add(LibraryBorrowBooksOrderFragment.newInstance(allType));
        fragments.add(LibraryBorrowBooksOrderFragment.newInstance(useType));
        fragments.add(LibraryBorrowBooksOrderFragment.newInstance(returnType));
        // A limit of 3 keeps all three pages alive, so refreshFragments and the image result can
        // reach any fragment, not just those next to the visible page.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the indicator's width instead of
        // letting them scroll.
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

            @Override
            @SuppressLint("InflateParams")
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_color0));
                colorTransitionPagerTitleView.setSelectedColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorPrimary));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setText(tabTitles[position]);
                // Tapping a title moves the pager; the reverse direction, swipes moving the
                // indicator, comes from ViewPagerHelper.bind below.
                colorTransitionPagerTitleView.setOnClickListener(v -> selectItem(position, v));
                return colorTransitionPagerTitleView;
            }

            private void selectItem(int position, View v) {
                viewPager.setCurrentItem(position);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);

        // Only indexes 1 and 2 trigger a switch. For example, index 2 posts a move to the
        // "returned" tab after 100 ms, while 0 and values above 2 leave the first page showing.
        if (index != 0 && index <= 2) {
            new Handler().postDelayed(() -> selectTab(index), 100);
        }
    }

    /**
     * 选择 Tab
     *
     * @param index position
     */
    private void selectTab(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_library_borrow_books_order;
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the activity is started without the extra, so the "all" tab shows.
        int index = getIntent().getIntExtra("index", 0);
        initTabs(index);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("订单列表");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * 刷新所有 Fragment
     */
    public void refreshFragments(){
        // The cast holds because initTabs adds only LibraryBorrowBooksOrderFragment instances.
        for (Fragment fragment : fragments) {
            ((LibraryBorrowBooksOrderFragment) fragment).reload();
        }
    }

    /**
     * 选择图片
     */
    public void chooseImage(){
        // The picked image arrives later in onActivityResult rather than being returned here.
        ImageUtils.showPickDialog(activity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ImageUtils sees every result first, including those with null data, before this method
        // returns on a null intent.
        ImageUtils.onActivityResult(activity, requestCode, resultCode, data, false);
        if (data == null) return;
        switch (requestCode) {
            // For request 69 a RESULT_OK carries a UCrop output URI, which is turned into a file
            // path; a UCrop.RESULT_ERROR shows a retry toast instead.
            case 69:
                if (resultCode == RESULT_OK) {
                    Uri resultUri = UCrop.getOutput(data);
                    String path = ImageUtils.getPathFromUri(activity, resultUri);
                    ((LibraryBorrowBooksOrderFragment) fragments.get(viewPager.getCurrentItem())).compressAndUpload(path);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    postToast("选择图片失败，请重试");
                }
                break;
            // Request 96 always ends in the same failure toast, whatever its result code.
            case 96:
                postToast("选择图片失败，请重试");
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
