/*
 * Shows two list pages in a ViewPager, built from FreeIndexListFragment with "assistance" and
 * "bargain", and switches between them through the tabs tv1 and tv2. It also sets the title text
 * and the back action on the title bar. EventBus events reach onEvent, which hands them to
 * handleEvent through AppExtKt.runSafely. handleEvent forwards a selected address (what 2) or a
 * hide-bottom request (what 18) to the fragment on the current page, unless
 * ShopProductDetailActivity is open. initView builds the pager, so viewPager must already be bound
 * when it runs.
 */
package com.obredex.app.free_activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obredex.R;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.shop.ShopProductDetailActivity;
import com.obredex.entity.remote.response.AddressBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.ActivityStack;
import com.obredex.util.AppExtKt;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.simple.eventbus.Subscriber;

/**
 * The ARouter route path under which other screens open this activity.
 */
@Route(extras = 0, path = "/basics/path/free_index_path")
public class FreeIndexActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView ;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The list order is also the pager index (0 assistance, 1 bargain); handleEvent reads this
     * list by the current item.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        setupViewPager();
    }

    private void setupViewPager() {
        fragments.add(FreeIndexListFragment.newInstance("assistance"));
        fragments.add(FreeIndexListFragment.newInstance("bargain"));
        // A limit of 2 keeps both fragments alive while the user switches pages, so the current
        // page's fragment can always receive the forwarded calls.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_index;
    }

    /**
     * Used by the title bar's back image; it behaves the same as the system back key.
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("奖品免费拿，包邮送到家");

        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    @OnClick({R.id.tv_1, R.id.tv_2})
    public void onViewClicked(View view) {
        // The tab ids map directly to page indexes: tv_1 shows page 0 and tv_2 shows page 1.
        switch (view.getId()) {
            case R.id.tv_1:
               viewPager.setCurrentItem(0);
                break;
            case R.id.tv_2:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    Unit handleEvent(EventBusMode event) {
        // Event 2 carries an AddressBean as its data; the cast fails if another type is posted
        // with this code.
        if (event.getWhat() == 2) {
            // While ShopProductDetailActivity is in the stack, the event is not forwarded to the
            // list fragment.
            if (ActivityStack.getInstance().isActivityOpen(ShopProductDetailActivity.class))
                return null;
            AddressBean bean = (AddressBean) event.getData();
            ((FreeIndexListFragment) fragments.get(viewPager.getCurrentItem())).bindAddress(bean);
        } else if (event.getWhat() == 15) {
            // Event 15 is accepted and ignored.
            return null;
        } else if (event.getWhat() == 18) {
            if (ActivityStack.getInstance().isActivityOpen(ShopProductDetailActivity.class))
                return null;
            ((FreeIndexListFragment) fragments.get(viewPager.getCurrentItem())).hideBottomView();
        }
        // handleEvent returns Unit, with null as its only result, so that it can be the body of
        // the lambda passed to the Kotlin runSafely.
        return null;
    }

    @Subscriber()
    public void onEvent(EventBusMode event) {
        // The @Subscriber method that receives EventBusMode events; all of its work is done in
        // handleEvent.
        AppExtKt.runSafely(() -> handleEvent(event));
    }
}
