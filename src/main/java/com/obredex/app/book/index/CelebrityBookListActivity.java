/*
 * Shows a celebrity channel's books in a paged list whose first header holds the title,
 * description, banner and a tab strip of child channels, and whose second header holds an
 * introduction. initView builds the list and then loadChannels asks for the children of the routed
 * channel. onChannelsLoaded builds the tabs, switches channelId to the first child and starts a
 * refresh; the refresh goes through onRefresh and refreshData to loadBooks. Each book response
 * also returns a channel bean, which fills the header. The inherited pageIndex and firstPage
 * fields tell a refresh (100) from a load-more (101) and track the next page to request.
 */
package com.obredex.app.book.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.CelebrityBookListAdapter;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.ChannelListBean;
import com.obredex.entity.remote.response.ChildChannelBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.ShareHelper;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * ChannelBookListActivity navigates to this path with the title, channel_id and image extras.
 */
@Route(extras = 1, path = "/basics/path/celebrity_book_list_path")
public class CelebrityBookListActivity extends BaseActivity {

    /**
     * Starts as the routed channel but is replaced by the first child channel and then by each tab
     * click, so later requests use the selected child.
     */
    @Autowired(name = "channel_id")
    public int channelId;

    @Autowired(name = "title")
    public String title;

    @Autowired(name = "image")
    public String image;

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CelebrityBookListAdapter adapter;
    /**
     * Set from the book-list response; it stays null until a book load succeeds, which
     * onShareClick checks for.
     */
    private ChannelListBean channel;
    /**
     * Found inside the first header view by createHeaderView, so it is null until initList has
     * run.
     */
    private MagicIndicator indicator;

    /**
     * These header views are taken from the inflated header layouts, not bound by Butter Knife.
     */
    private TextView titleText;
    private TextView descText;
    private ImageView bannerView;
    private TextView introText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_celebrity_book_list;
    }

    @Override
    protected void initView() {
        // initList must run first, because the channel callbacks use indicator and refreshLayout,
        // which it sets up.
        initList();
        loadChannels();
    }

    @Override
    protected void onResume() {
        super.onResume();
        progressDialog.isShowLoading(false);
    }

    /**
     * Builds one tab title per child channel on a CommonNavigator and attaches it to the header's
     * indicator; tapping a title switches the channel and reloads the list.
     */
    private void bindChannelTabs(List<ChannelListBean> lists) {

        List<String> titles = new ArrayList<>();
        for (ChannelListBean channelListBean : lists) {
            titles.add(channelListBean.getTitle());
        }

        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
        // With five or fewer tabs the titles are spread to fit the strip's width. With six or more
        // the strip scrolls, and getTitleView adds 10dp of side padding to each title.
        commonNavigator.setAdjustMode(lists.size() <= 5);
        commonNavigator.setBackgroundColor(ColorUtils.getColor(R.color.colorF7));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // Takes the tapped tab's channel id, restarts paging at page 1 through refreshData,
            // then moves the indicator's selection so the title listener restyles the tabs.
            private void selectChannel(List<ChannelListBean> lists, int index, View view) {
                channelId = lists.get(index).getChannel_id();
                refreshData();
                indicator.onPageSelected(index);
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator shape is drawn, so the selected tab shows only through the text
                // color and background set in the listener below.
                return null;
            }

            @SuppressLint("InflateParams")
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View view = LayoutInflater.from(context).inflate(R.layout.celebrity_book_list_indicator_item, null);
                if (lists.size() > 5) {
                    int p = UIUtil.dip2px(context, 10);
                    view.setPadding(p, 0, p, 0);
                }
                TextView tvTitle = view.findViewById(R.id.title);
                tvTitle.setText(titles.get(index));
                commonPagerTitleView.setContentView(view);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.white));
                        tvTitle.setBackgroundResource(R.drawable.shape_indicator_select_bg);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.black33));
                        tvTitle.setBackgroundResource(R.drawable.shape_indicator_normal_bg);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // The lambda captures this title's index, so each tab selects its own channel.
                commonPagerTitleView.setOnClickListener(v -> selectChannel(lists, index, v));
                return commonPagerTitleView;
            }
        });
        indicator.setNavigator(commonNavigator);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // Uses the title extra, which is null if the route did not pass one.
        titleView.getTitleTv().setText(title);
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
        titleView.getRightImageIv().setImageResource(R.mipmap.fenxiang2);
        titleView.getRightImageIv().setVisibility(View.VISIBLE);
        // Sharing does nothing until the channel bean has loaded, because onShareClick returns
        // early while channel is null.
        titleView.getRightImageIv().setOnClickListener(this::onShareClick);
    }

    /**
     * Needs channel to be non-null and the header views to have been created; onChannelBeanLoaded
     * calls it after every book load.
     */
    private void bindHeader() {
        titleText.setText(title);
        descText.setText(channel.getDescription());
        ImageLoader.loadImageWithPlaceholder(bannerView, channel.getBanner());
        introText.setText(channel.getIntroduction());
    }

    private void addToShelf(BookBean bean, int position) {
        // On success the row's shelf flag is set to 1 and that row is redrawn.
        ApiRepository.getInstance().addBookShelf(activity, bean.getBook_id(), 90,
                () -> onAddShelfSuccess(bean, position),
                null
        );
    }

    private void removeFromShelf(BookBean bean, int position) {
        ApiRepository.getInstance().deleteBookShelf(activity, bean.getBook_id(), 90,
                () -> onRemoveShelfSuccess(bean, position)
        );
    }

    private void loadBooks() {
        // Requests page firstPage of size pageSize for the current channelId. The response feeds
        // three callbacks: the book list, the channel bean for the header and the error handler.
        // The caller must set pageIndex and firstPage first.
        ApiRepository.getInstance().getChannelBookList(activity, firstPage, pageSize, "", channelId,
                this::onBooksLoaded,
                this::onChannelBeanLoaded,
                this::onBooksError
        );
    }

    private void loadChannels() {
        // Asks for the children of the routed channelId. This runs before any tab click or
        // first-child switch has changed it.
        ApiRepository.getInstance().getChildChannelList(activity, channelId, 90, true,
                this::onChannelsLoaded,
                this::onChannelsError
        );
    }

    @SuppressLint("InflateParams")
    private View createHeaderView() {
        // Inflated with no parent because the adapter places it as a list header. It holds the
        // indicator, so the tab strip scrolls away with the list.
        View view = getLayoutInflater().inflate(R.layout.celebrity_book_list_header, null);
        titleText = view.findViewById(R.id.title);
        descText = view.findViewById(R.id.desc);
        bannerView = view.findViewById(R.id.banner);
        indicator = view.findViewById(R.id.magic_indicator);
        return view;
    }

    @SuppressLint("InflateParams")
    private View createSubHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.celebrity_book_list_sub_header, null);
        introText = view.findViewById(R.id.title);
        return view;
    }

    private void initList() {
        adapter = new CelebrityBookListAdapter();
        // Headers appear in the order they are added: the channel header first, then the
        // introduction.
        adapter.addHeaderView(createHeaderView());
        adapter.addHeaderView(createSubHeaderView());
        adapter.setOnItemChildClickListener(this::onChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
        // Keeps both headers visible when the empty view is showing, so the tabs stay usable for a
        // channel with no books.
        adapter.setHeaderAndEmpty(true);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Changes the bean in place and hands it back at the same adapter position, so only that row's
     * shelf icon changes.
     */
    private void onAddShelfSuccess(BookBean bean, int position) {
        bean.setIs_shelf(1);
        adapter.setData(position, bean);
    }

    private void onRemoveShelfSuccess(BookBean bean, int position) {
        bean.setIs_shelf(0);
        adapter.setData(position, bean);
    }

    /**
     * Ends both spinners and marks the list as having no more data, so load-more stays off until a
     * successful refresh calls resetNoMoreData.
     */
    private void onBooksError(Throwable throwable) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * A refresh (pageIndex 100) replaces the rows and re-enables load-more; anything else appends.
     * firstPage goes up after every success. For example, refreshData sets it to 1 and page 1
     * loads, leaving 2. A load-more then requests page 2 and leaves 3.
     */
    private void onBooksLoaded(List<BookBean> lists) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // 100 marks a refresh, anything else appends a further page
        if (pageIndex == 100) {
            adapter.setNewData(lists);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(lists);
        }
        // A page shorter than pageSize is taken as the last one. For example, with a pageSize of
        // 10, a reply of 7 books ends load-more.
        if (lists.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        firstPage++;
    }

    /**
     * Runs alongside each book load, so the header is refilled whenever the list reloads.
     */
    private void onChannelBeanLoaded(ChannelListBean channelListBean) {
        this.channel = channelListBean;
        bindHeader();
    }

    private void onChannelsLoaded(ChildChannelBean childChannelBean) {

        // A null or empty child list returns early. No tabs are built and no refresh starts, so no
        // books are requested.
        if (childChannelBean == null ||
                childChannelBean.getChannel_list() == null ||
                childChannelBean.getChannel_list().size() == 0) {
            return;
        }

        bindChannelTabs(childChannelBean.getChannel_list());

        // From here on the list shows the first child channel, not the routed parent.
        channelId = childChannelBean.getChannel_list().get(0).getChannel_id();

        // Triggers the refresh listener, which runs onRefresh, then refreshData, then loadBooks
        // for this channel.
        refreshLayout.autoRefresh();
    }

    private void onChannelsError(Throwable throwable) {
        // Hides the tab strip; no book request follows a failed channel request.
        indicator.setVisibility(View.GONE);
    }

    /**
     * Only the shelf icon reacts: an is_shelf of 0 adds the book, and any other value removes it.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean object = this.adapter.getItem(position);
        if (object == null) return;
        if (view.getId() == R.id.iv_shelf) {
            if (object.getIs_shelf() == 0) {
                addToShelf(object, position);
            } else {
                removeFromShelf(object, position);
            }
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean object = this.adapter.getItem(position);
        if (object == null) return;
        BookDetailActivity.start(activityContext, object.getBook_id());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // 101 marks a load-more request
        pageIndex = 101;
        loadBooks();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onShareClick(View view) {
        if (channel == null) return;
        // Shares the channel_id from the intent (0 if absent), not the currently selected tab's
        // channelId. The image extra is used unless it is null or empty, in which case the channel
        // banner is used.
        ShareHelper.shareFamous(activity,
                getIntent().getIntExtra("channel_id", 0),
                title,
                channel.getDescription(),
                TextUtils.isEmpty(image) ? channel.getBanner() : image
        );
    }

    /**
     * Resets to the first page in refresh mode before loading, so the reply replaces the current
     * rows.
     */
    private void refreshData() {
        pageIndex = 100;
        firstPage = 1;
        loadBooks();
    }
}
