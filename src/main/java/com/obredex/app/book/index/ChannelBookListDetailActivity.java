/*
 * Shows one channel's book list under a header with the channel title, description, banner and,
 * when opened with language "all", a two-tab language switch. initView sets up the list and calls
 * autoRefresh, whose listener runs refreshData: it sets pageIndex to 100 and firstPage to 1, then
 * calls loadBooks. Load-more sets pageIndex to 101 and calls loadBooks with the current firstPage.
 * The fetchBookChannels callbacks either replace or append the list, and they rebind the header
 * only on a refresh. Tapping a row's add icon toggles its shelf state through a repository call
 * and updates that row in place.
 */
package com.obredex.app.book.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.ChannelBookListDetailAdapter;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.ChannelListBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.PagerTitleView;
import com.obredex.util.ShareHelper;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(path = "/basics/path/channel_book_list_detail_path", extras = 1)
public class ChannelBookListDetailActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * These fields are filled from intent extras with the same keys. Because initView rewrites
     * "all" to "ch", code that needs the original value reads it from the intent again.
     */
    @Autowired(name = "language")
    public String language;
    @Autowired(name = "image")
    public String image;
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "channel_id")
    public int channelId;
    private ChannelBookListDetailAdapter adapter;
    /**
     * Assigned only from a channel response on a refresh, so it stays null until the first refresh
     * succeeds; onShareClick depends on that.
     */
    private ChannelListBean channelInfo;
    /**
     * Header views stay null until createHeaderView runs inside bindChannelInfo on the first
     * refresh.
     */
    private TextView titleTv;
    private TextView descriptionTv;
    private ImageView bannerIv;
    private MagicIndicator magicIndicator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_channel_book_list_detail;
    }

    @Override
    protected void initView() {
        setupList();
        // With "all", the first load uses Chinese, which matches tab 0 of the language tabs built
        // later.
        if ("all".equals(language)) {
            language = "ch";
        }
        // Triggers the refresh listener registered in setupList, so setupList has to run first.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadingManager.isShowLoading(false);
    }

    private void setupList() {
        adapter = new ChannelBookListDetailAdapter();
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        // An empty list shows the visibility_gone layout. setHeaderAndEmpty(true) keeps the
        // channel header on screen with it, so a channel with no books still shows its title and
        // banner.
        adapter.setEmptyView(R.layout.visibility_gone, recyclerView);
        adapter.setHeaderAndEmpty(true);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @SuppressLint("InflateParams")
    private View createHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.view_channel_book_list_header, null);
        titleTv = view.findViewById(R.id.tv_title);
        descriptionTv = view.findViewById(R.id.tv_description);
        bannerIv = view.findViewById(R.id.iv_image);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        return view;
    }

    private void bindChannelInfo() {
        // The header is added once only. Later refreshes, such as a tab switch, just rebind its
        // text and image, so the tabs are not rebuilt and the current selection stays.
        if (adapter.getHeaderLayoutCount() == 0) {
            adapter.addHeaderView(createHeaderView());
            // Reads the raw extra because the language field no longer holds "all" after initView.
            if ("all".equals(getIntent().getStringExtra("language"))) {
                magicIndicator.setVisibility(View.VISIBLE);
                setupLanguageTabs();
            } else {
                magicIndicator.setVisibility(View.GONE);
            }
        }
        titleTv.setText(channelInfo.getTitle());
        descriptionTv.setText(channelInfo.getDescription());
        ImageLoader.loadImageWithPlaceholder(bannerIv, channelInfo.getBanner());
    }

    private void setupLanguageTabs() {
        final List<String> languageList = new ArrayList<>();
        languageList.add("中文");
        languageList.add("英文");
        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorFFF5F7FD));
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return languageList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so the selected tab is shown only by its title color.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                PagerTitleView pagerTitleView = new PagerTitleView(context);
                pagerTitleView.setNormalColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color888D99));
                pagerTitleView.setSelectedColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color333333));
                pagerTitleView.setTextSize(14f);
                pagerTitleView.setText(languageList.get(index));
                pagerTitleView.setOnClickListener(v -> {
                    // Tab 0 maps to "ch" and tab 1 to "en". The click reloads from page 1, then
                    // moves the selection highlight.
                    language = index == 0 ? "ch" : "en";
                    refreshData();
                    magicIndicator.onPageSelected(index);
                });
                return pagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * firstPage is the page number sent. onBooksLoaded increments it after each success, so a
     * refresh requests page 1 and the next load-more requests page 2.
     */
    private void loadBooks() {
        ApiRepository.getInstance().fetchBookChannels(
                activity, firstPage, pageSize, language, channelId, this::onBooksLoaded, this::onChannelLoaded, this::onLoadFailed
        );
    }

    private void onBooksLoaded(List<BookBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // 100 marks a refresh (set in refreshData) and 101 marks a load-more. A refresh replaces
        // the data and re-enables load-more after an earlier "no more data" state.
        if (pageIndex == 100) {
            adapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(list);
        }
        // A page shorter than pageSize is treated as the last page. For example, if pageSize is
        // 10, a reply with 7 books (or 0) turns off further load-more.
        if (list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        firstPage++;
    }

    private void onChannelLoaded(ChannelListBean response) {
        // Load-more replies leave the header and channelInfo untouched.
        if (pageIndex == 100) {
            channelInfo = response;
            bindChannelInfo();
        }
    }

    /**
     * Only the spinners stop. pageIndex and firstPage stay as they were, so the next pull requests
     * the same page again.
     */
    private void onLoadFailed(Throwable throwable) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BookBean bookBean = adapter.getItem(position);
        if (bookBean == null) {
            return;
        }
        // Only the add icon acts. is_shelf 0 means the book is not on the shelf, so it is added;
        // any other value removes it.
        if (view.getId() != R.id.iv_add) {
            return;
        }
        if (bookBean.getIs_shelf() == 0) {
            addToShelf(bookBean, position);
        } else {
            removeFromShelf(bookBean, position);
        }
    }

    private void addToShelf(BookBean book, int position) {
        // The row is changed only in the success callback, so a failed request leaves the icon as
        // it was.
        ApiRepository.getInstance().fetchWithRetry(activity, book.getBook_id(), 90, () -> markOnShelf(book, position), null);
    }

    private void removeFromShelf(BookBean book, int position) {
        ApiRepository.getInstance().requestByStringIndex(activity, book.getBook_id(), 90, () -> markOffShelf(book, position));
    }

    private void markOnShelf(BookBean book, int position) {
        // Changes the same object the adapter holds, then rebinds that position so the icon shows
        // the new state.
        book.setIs_shelf(1);
        adapter.setData(position, book);
    }

    private void markOffShelf(BookBean book, int position) {
        book.setIs_shelf(0);
        adapter.setData(position, book);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BookBean bookBean = adapter.getItem(position);
        if (bookBean == null) {
            return;
        }
        BookDetailActivity.start(activityContext, bookBean.getBook_id());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // firstPage is not reset here because it already points to the next page after the last
        // success.
        pageIndex = 101;
        loadBooks();
    }

    private void refreshData() {
        pageIndex = 100;
        firstPage = 1;
        loadBooks();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // The title comes from the "title" extra and is null if that extra is missing.
        titleView.getTitleTv().setText(title);
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
        titleView.getRightImageIv().setImageResource(R.mipmap.share_icon);
        titleView.getRightImageIv().setVisibility(View.VISIBLE);
        titleView.getRightImageIv().setOnClickListener(this::onShareClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onShareClick(View view) {
        // Sharing does nothing until a refresh has delivered channel info.
        if (channelInfo == null) {
            return;
        }
        // Passes the raw language extra, which may be "all", and uses the channel banner when no
        // image extra was given.
        ShareHelper.shareFamousDetail(activity, channelId, title, channelInfo.getDescription(), getIntent().getStringExtra("language"), TextUtils.isEmpty(image) ? channelInfo.getBanner() : image);
    }
}
