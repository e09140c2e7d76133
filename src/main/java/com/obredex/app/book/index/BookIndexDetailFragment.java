/*
 * Builds one tab of the book home screen as a single RecyclerView whose rows come from a vlayout
 * DelegateAdapter, with the sections picked by the class_type argument. initData adds the section
 * adapters in display order and also stores each one under a string key. The load methods fetch
 * data over the network and pass each result to the adapter under its key, dropping results for
 * sections the current type did not build. A Handler posting delayed messages keeps reloading the
 * bird and theme areas while the tab shows, and pull-to-refresh, load-more and a header tap page
 * through the guessed-like list, whose shelf state follows EventBus events 29 and 30.
 */
package com.obredex.app.book.index;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.R;
import com.obredex.app.base.LazyLoadFragment;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.adapter.BookIconAdapter;
import com.obredex.app.book.adapter.BookItemListener;
import com.obredex.app.book.adapter.BookRecommendAdapter;
import com.obredex.app.book.adapter.BrandsGridAdapter;
import com.obredex.app.book.adapter.HotSectionAdapter;
import com.obredex.app.book.index.adapter.ActionButtonsAdapter;
import com.obredex.app.book.index.adapter.AgeGroupDelegateAdapter;
import com.obredex.app.book.index.adapter.BannerDelegateAdapter;
import com.obredex.app.book.index.adapter.BannerLayoutAdapter;
import com.obredex.app.book.index.adapter.BookSectionAdapter;
import com.obredex.app.book.index.adapter.ChannelSectionAdapter;
import com.obredex.app.book.index.adapter.GuessLikeHeaderAdapter;
import com.obredex.app.book.index.adapter.InteractiveBookDelegateAdapter;
import com.obredex.app.book.index.adapter.MasterBookAdapter;
import com.obredex.app.book.index.adapter.ShowBookSectionAdapter;
import com.obredex.app.book.index.adapter.ThemeDelegateAdapter;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.config.OptionLists;
import com.obredex.entity.db.User;
import com.obredex.entity.enums.BannerTypes;
import com.obredex.entity.local.ChannelChildBean;
import com.obredex.entity.local.ChannelInfo;
import com.obredex.entity.local.ConfigurationBean;
import com.obredex.entity.local.HomeChannel;
import com.obredex.entity.local.PaintBookBean;
import com.obredex.entity.local.ThemeBookListBean;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookIconBean;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.entity.remote.response.ChannelListBean;
import com.obredex.entity.remote.response.ChildChannelBean;
import com.obredex.entity.remote.response.InteractiveBookListBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.HttpResultSubscriber;
import com.obredex.network.ApiRepository;
import com.obredex.network.ResultError;
import com.obredex.network.method.BaseApi;
import com.obredex.network.method.BirdShopApi;
import com.obredex.util.AppExtKt;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.SpannableUtils;
import com.obredex.util.StringUtils;
import com.obredex.util.UrlRouter;
import com.obredex.util.navigation.LoginNavigationCallback;

import java.lang.ref.SoftReference;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Needs its host to be a BookMainActivity, since initData and refreshMainActivity cast the
 * activity to that type; classType decides which sections exist and which loads run.
 */
public class BookIndexDetailFragment extends LazyLoadFragment {

    /**
     * Keys into the adapters map, one per section. Code that receives data checks its key with
     * containsKey before casting, so a section the current class type did not build simply ignores
     * data meant for it.
     */
    private final String iconKey = "icon";
    private final String topBannerKey = "topBanner";
    private final String midBannerKey = "midBanner";
    private final String birdAreaKey = "birdArea";
    private final String themeAreaKey = "themeArea";
    private final String newBookAreaKey = "newBookArea";
    private final String goodiesKey = "goodies";
    private final String likeKey = "like";
    private final String ageKey = "age";
    private final String channelKey = "channel";
    private final String masterKey = "master";
    private final String paintKey = "paint";
    private final String brandsKey = "brands";
    private final String hotKey = "hot";

    /**
     * Read from the class_type argument in initData; the handled values are recommend,
     * picture_book, lease_product, imported and toy, and any other value builds only the
     * guessed-like section.
     */
    private String classType = "";

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * delegateAdapter keeps the section adapters in the order they were added, which is their
     * order on screen; adapters reaches the same objects by key so responses can find their
     * section.
     */
    private DelegateAdapter delegateAdapter;
    private Map<String, DelegateAdapter.Adapter> adapters;
    /**
     * Last home channel response; stays null until loadHomeChannel succeeds, and getChannelInfo
     * returns null until then.
     */
    private HomeChannel channelData;

    /**
     * Age range sent by loadAgeBooks; the defaults 0 and 2 match tab 0 in onAgeItemClick.
     */
    private int ageMin = 0;
    private int ageMax = 2;

    /**
     * Created in initData for picture_book and recommend alone; each scheduling path checks it for
     * null, so the other types run no timed reloads.
     */
    private MessageHandler handler = null;

    /**
     * Message codes for the handler. dispatchMessage treats msgWhatBird on its own and handles any
     * other code as a theme reload.
     */
    private int msgWhatTop = 18;
    private int msgWhatBird = 19;
    private int msgWhatTheme = 20;

    private BookMainActivity mainActivity;
    /**
     * channelLoaded picks how a host lookup failure is shown: a dialog once a channel load has
     * succeeded, the inline panel before that. channelRetried limits loadHomeChannel to one
     * automatic retry per loadAllData. loadingData is handed to applySchedulers by several loads
     * and cleared in their callbacks.
     */
    private boolean channelLoaded = false;
    private boolean channelRetried = false;
    private boolean loadingData = false;

    @BindView(R.id.layout_not_network)
    LinearLayout layoutNotNetwork;
    @BindView(R.id.tv_set_up_network)
    TextView tvSetUpNetwork;

    /**
     * Stores classType under class_type for initData to read back; a fragment built without this
     * factory has no arguments, so its classType stays empty.
     */
    public static BookIndexDetailFragment newInstance(String classType) {
        BookIndexDetailFragment fragment = new BookIndexDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("class_type", classType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_index_detail;
    }

    @Override
    protected void onUserInvisible() {
        // Drops all three pending timed messages so no carousel reload runs while the tab is
        // hidden.
        super.onUserInvisible();
        if (handler != null) {
            handler.removeMessages(msgWhatTop);
            handler.removeMessages(msgWhatBird);
            handler.removeMessages(msgWhatTheme);
        }
    }

    @Override
    protected void onUserVisible() {
        // Pending messages are cleared first so showing the tab again does not stack reloads on
        // top of queued ones.
        super.onUserVisible();
        if (handler != null) {
            handler.removeMessages(msgWhatTop);
            handler.removeMessages(msgWhatBird);
            handler.removeMessages(msgWhatTheme);
            // picture_book schedules only msgWhatTop, due in 5 s. Any other type that has a
            // handler, which initData limits to recommend, schedules a bird reload in 7 s and a
            // theme reload in 7.5 s.
            int what = msgWhatTheme;
            if (classType.equals("picture_book")) {
                what = msgWhatTop;
            } else {
                scheduleMessage(msgWhatBird, true);
            }
            scheduleMessage(what, true);
        }
    }

    @Override
    protected void initData() {
        // The cast requires a BookMainActivity host; mainActivity is used later for the no-network
        // dialog and the wireless settings link.
        mainActivity = (BookMainActivity) getActivity();
        setPageType(6);
        adapters = new HashMap<>();
        if (getArguments() != null) {
            classType = getArguments().getString("class_type");
        }
        VirtualLayoutManager manager = new VirtualLayoutManager(currentContext());
        delegateAdapter = new DelegateAdapter(manager);

        // classType must be read before this call because setupAdaptersByType switches on it, and
        // the adapters are added before the RecyclerView receives delegateAdapter.
        setupAdaptersByType();

        if (getView() != null) {
            // Pull-to-refresh and load-more both go to this fragment; onRefresh, onLoadMore and
            // the paging callbacks later use refreshLayout directly.
            refreshLayout = getView().findViewById(R.id.refresh_layout);
            refreshLayout.setOnRefreshListener(this::onRefresh);
            refreshLayout.setOnLoadMoreListener(this::onLoadMore);

            recyclerView = getView().findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(delegateAdapter);
        }

        // Only these two types get timed carousels; elsewhere scheduleMessage and the update
        // methods see a null handler and schedule nothing.
        if (classType.equals("picture_book") || classType.equals("recommend")) {
            handler = new MessageHandler(this);
        }

        //设置网络问题
        tvSetUpNetwork.setText(SpannableUtils.buildStyledText(getString(R.string.network_unavailable_tip), getString(R.string.network_go_set),
                0f, R.color.network_link, true));
    }

    /**
     * Takes the home channels once they have loaded (see BookIndexChannelAction).
     */
    interface ChannelHandler {
        void handleChannel(HomeChannel channel);
    }

    /**
     * Delivers the delayed carousel messages. The fragment is held through a SoftReference so a
     * queued message does not keep it strongly reachable.
     */
    private static class MessageHandler extends Handler {
        private SoftReference<BookIndexDetailFragment> fragmentRef;

        MessageHandler(BookIndexDetailFragment detailFragment) {
            fragmentRef = new SoftReference<>(detailFragment);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Work runs only while the fragment is still reachable and showing. A bird message
            // reloads the page stored in arg1; any other code, msgWhatTop included, reloads the
            // theme list. A dropped message schedules nothing further, so the cycle pauses until
            // onUserVisible starts it again.
            if (fragmentRef.get() != null && fragmentRef.get().isShowing()) {
                BookIndexDetailFragment f = fragmentRef.get();
                if (msg.what == f.msgWhatBird) { //轮播鸟类区块
                    f.loadBirdBooks(msg.arg1);
                } else {
                    f.loadThemeRecommend();
                }

            }
        }
    }

    @Override
    protected boolean shouldLazyLoad() {
        // Returning true turns on LazyLoadFragment's deferred loading, whose entry point here is
        // onLazyLoad.
        return true;
    }

    @Override
    public void onLazyLoad() {
        // Loads only the guessed-like list; the other sections load when onShow calls loadAllData.
        loadBooks();
    }

    /**
     * Full reload of the tab: resets the single channel retry, asks for navigation channels and
     * top banners, then the type-specific sections, then the current page of the like list. The
     * loads line up with setupAdaptersByType; for example toy loads new books, age books and
     * categories for its new, age and hot sections, while its brand grid fills later via
     * loadHomeChannel and loadChannelBooks.
     */
    void loadAllData() {
        channelRetried = false;
        loadHomeChannel(); //获取导航栏目

        loadTopBanners();
        switch (classType) {
            case "recommend":
                loadMidBanners();
                // birdPage is not reset here, so a refresh continues the bird rotation from the
                // page it had reached.
                loadBirdBooks(birdPage);
                loadThemeRecommend();
                loadNewBooks();
                loadCategories();
                break;
            case "picture_book":
                loadNewBooks();
                loadAgeBooks();
                loadCategoryChannels();
                break;
            case "lease_product":
                loadNewBooks();
                break;
            case "imported":
                loadAgeBooks();
                break;
            case "toy":
                loadNewBooks();
                loadAgeBooks();
                loadCategories();
        }

        loadBooks();
    }

    void reloadFromServer() {
        // Does nothing but scroll to the top; scrollToTop returns a Kotlin Unit so it fits
        // AppExtKt.runSafely.
        AppExtKt.runSafely(this::scrollToTop);
    }

    /**
     * Marks the given book ids as off the shelf in the like list. Books are picked with
     * ExtFunUtilKt.filterList using bookIds membership and changed in place, then the whole
     * section is redrawn; without a like section nothing happens.
     */
    void markBooksUnshelved(List<String> bookIds) {
        if (adapters.containsKey(likeKey)) {
            List<BookBean> books = ExtFunUtilKt.filterList(((BookRecommendAdapter) adapters.get(likeKey)).getBooks(), (BookBean bean) -> bookIds.contains(bean.getBook_id()));
            for (BookBean book : books) {
                book.setIs_shelf(0);
            }
            adapters.get(likeKey).notifyDataSetChanged();
        }
    }

    private void loadHomeChannel() {
        Map<String, Object> params = new HashMap<>();
        BaseApi.getNetworkService()
                .fetchHomeChannel(params)
                .compose(applySchedulers(false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpResultSubscriber<HomeChannel>() {

                    @Override
                    public void onSuccess(HomeChannel list) {
                        // A success hides the inline no-network panel left by an earlier failure.
                        if (layoutNotNetwork.getVisibility() == View.VISIBLE) {
                            layoutNotNetwork.setVisibility(View.GONE);
                        }

                        channelLoaded = true;

                        channelData = list;
                        // Precondition: the picture channel list is not empty, since its first
                        // entry is marked checked. loadChannelBooks then reads channelData through
                        // getChannelInfo, so channelData must be set first.
                        channelData.getPicture_channel_list().get(0).setChecked(true);
                        loadChannelBooks();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A host lookup failure, found by exception type or by the message text,
                        // counts as being offline. Before any successful load the in-page panel is
                        // shown; after one, the tab keeps its content and the activity shows a
                        // dialog instead.
                        if (e instanceof UnknownHostException || (e.getMessage() != null && e.getMessage().contains("No address"))) {
                            if (channelLoaded) {
                                mainActivity.showNoNetworkDialog();
                            } else {
                                layoutNotNetwork.setVisibility(View.VISIBLE);
                            }
                        } else if (!channelRetried) {
                            // Any other error sends the same request again right away, once per load.
                            channelRetried = true;
                            loadHomeChannel();
                        }
                    }
                });
    }

    private void loadCategoryChannels() {
        BaseApi.getNetworkService()
                .fetchPictureChannels(new HashMap<>())
                .compose(applySchedulers(false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpResultSubscriber<HomeChannel>() {

                    @Override
                    public void onSuccess(HomeChannel channel) {
                        // Feeds the picture_book channel section inside AppExtKt.runSafely; the
                        // lambda returns null because runSafely takes a Kotlin function returning
                        // Unit.
                        AppExtKt.runSafely(() -> {
                            if (adapters.containsKey(channelKey)) {
                                ((ChannelSectionAdapter) adapters.get(channelKey)).setChannels(channel.getPicture_channel_list());
                            }
                            return null;
                        });
                    }
                });
    }

    private void loadTopBanners() {
        String bannerType;
        // Maps classType to a banner type. An unknown type asks for the INDEX banners, but such a
        // type has no top banner section, so updateTopBanner drops the result.
        switch (classType) {
            case "recommend":
                bannerType = BannerTypes.HOMERECOMMEND.getType();
                break;
            case "picture_book":
                bannerType = BannerTypes.HOMEBOOK.getType();
                break;
            case "lease_product":
                bannerType = BannerTypes.HOMELEASE.getType();
                break;
            case "imported":
                bannerType = BannerTypes.HOMEENGLISH.getType();
                break;
            case "toy":
                bannerType = BannerTypes.HOMETOY.getType();
                break;
            default:
                bannerType = BannerTypes.INDEX.getType();
        }

        ApiRepository.getInstance().fetchBanners(baseActivity, bannerType, this::updateTopBanner, null);
    }

    private void updateTopBanner(List<BannerListBean> list) {
        if (adapters.containsKey(topBannerKey)) {
            ((BannerLayoutAdapter) adapters.get(topBannerKey)).setBanners(list);
        }
    }

    /**
     * Loads the first page of up to 10 point-reading items for one channel into the paint section,
     * sending the user's token and id when logged in.
     */
    private void loadPaintBooks(String channelId) {
        Map<String, Object> params = new HashMap<>();
        User user = AppPrefs.getUser();
        if (user != null) {
            params.put("token", user.getToken());
            params.put("user_id", user.getUser_id());
        }
        params.put("channel_id", channelId);
        params.put("page", "1");//页码
        params.put("pagesize", "10");

        BirdShopApi.getInstance().getService()
                .fetchPaintBooks(params)
                .compose(applySchedulers(false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpResultSubscriber<List<PaintBookBean>>() {

                    @Override
                    public void onSuccess(List<PaintBookBean> data) {
                        if (adapters.containsKey(paintKey)) {
                            ((ShowBookSectionAdapter) adapters.get(paintKey)).setBooks(data);
                        }
                    }
                });

    }

    /**
     * Next page of the bird carousel; updateBirdArea advances or resets it, and scheduleMessage
     * copies it into each bird message.
     */
    private int birdPage = 1;
    private void loadBirdBooks(int page) {
        // The requested page is captured in the callback so updateBirdArea knows which page the
        // response answers.
        ApiRepository.getInstance().fetchInteractiveBookList(baseActivity, page, "bird", (InteractiveBookListBean listBean) -> updateBirdArea(page, listBean));
    }

    private void loadThemeRecommend() {
        ApiRepository.getInstance().fetchThemeBookList(baseActivity, this::updateThemeArea);
    }

    private void loadMidBanners() {
        ApiRepository.getInstance().fetchBanners(baseActivity, BannerTypes.MIDDLE.getType(), this::updateMidBanner, null);
    }

    private void loadNewBooks() {
        // Sends classType so the new-book list matches the tab.
        ApiRepository.getInstance().fetchNewBooks(baseActivity, classType, this::updateNewBookArea);
    }

    private void loadCategories() {
        BirdShopApi.getInstance().getService().fetchCategories()
                .compose(applySchedulers(false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpResultSubscriber<CategoryBean>() {
                    @Override
                    public void onSuccess(CategoryBean categoryBean) {
                        // For recommend with cwhw categories, every category id is collected and
                        // goodies load for the whole set; for example ids 3, 8 and 12 give one
                        // goodies request with [3, 8, 12].
                        if (classType.equals("recommend") && categoryBean.getCwhw_categoty() != null && categoryBean.getCwhw_categoty().size() > 0) {
                            ArrayList<Integer> categoryIds = new ArrayList<>();
                            for (CategoryBean.CwhwCategotyBean child : categoryBean.getCwhw_categoty()) {
                                categoryIds.add(child.getCategory_id());
                            }
                            loadGoodies(categoryIds);
                        } else { //显示分类筛选区域
                            // Otherwise the toy categories become hot-section tabs with the first
                            // one checked and its books loaded; an empty toy list checks nothing
                            // and loads no books, but the empty tab list is still set.
                            if (adapters.containsKey(hotKey)) {
                                List<ChannelInfo> channelInfos = ExtFunUtilKt.mapList(categoryBean.getToy_categoty(), toy -> new ChannelInfo(toy.getCategory_id(), toy.getName(), "", false, null));
                                if (channelInfos.size() > 0) {
                                    channelInfos.get(0).setChecked(true);
                                    loadHotBooks(channelInfos.get(0).getChannel_id());//分类加载
                                }
                                ((HotSectionAdapter) adapters.get(hotKey)).setChannelList(channelInfos);
                            }
                        }
                    }
                });
    }

    /**
     * First page of 6 books for one category with order_method 3, sent to the hot section. Both a
     * success and a result error clear loadingData.
     */
    private void loadHotBooks(String id) {
        User user = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        if (user != null) {
            params.put("user_id", user.getUser_id());
            params.put("token", user.getToken());
        }
        params.put("order_method", 3);
        params.put("pagesize", 6);//数量
        params.put("category_id", id); //分类id
        params.put("page", 1);//页码
        BirdShopApi.getInstance().getService()
                .fetchHotBooks(params)
                .compose(applySchedulers(this.loadingData))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpResultSubscriber<List<BookBean>>() {
                    @Override
                    public void onResultError(ResultError error) {
                        super.onResultError(error);
                        loadingData = false;
                    }

                    @Override
                    public void onSuccess(List<BookBean> bookBeans) {
                        loadingData = false;
                        if (adapters.containsKey(hotKey)) {
                            ((HotSectionAdapter) adapters.get(hotKey)).setBookList(bookBeans);
                        }
                    }
                });
    }

    private void loadGoodies(ArrayList<Integer> ids) {
        // The ids travel with the result so updateGoodies can store them for the goodies more
        // screen.
        ApiRepository.getInstance().fetchCategoryBooks(baseActivity, ids, classes -> updateGoodies(ids, classes));
    }

    /**
     * Returns the named channel from the last home channel response, or null before it has loaded
     * or for a name not in the switch; callers skip their action on null.
     */
    private ChannelInfo getChannelInfo(String channelKey) {
        ChannelInfo info = null;
        if (channelData != null) {
            switch (channelKey) {
                case "single_channel":
                    info = channelData.getSingle_channel();
                    break;
                case "toy_channel":
                    info = channelData.getToy_channel();
                    break;
                case "theme_channel":
                    info = channelData.getTheme_channel();
                    break;
                case "master_channel":
                    info = channelData.getMaster_channel();
                    break;
                case "celebrity_channel":
                    info = channelData.getCelebrity_channel();
                    break;
                case "pointReading_channel":
                    info = channelData.getPointReading_channel();
                    break;
                case "award_channel":
                    info = channelData.getAward_channel();
                    break;
                case "newer_channel":
                    info = channelData.getNewer_channel();
                    break;
                case "weekly_channel":
                    info = channelData.getWeekly_channel();
                    break;
                case "magazine_channel":
                    info = channelData.getMagazine_channel();
                    break;
                case "weeklyRecommend_channel":
                    info = channelData.getWeeklyRecommend_channel();
                    break;
            }
        }
        return info;
    }

    /**
     * 加载首页包含子类的区域，比如系列，分类等（有子类视图的区域）
     */
    private void loadChannelBooks() {
        // Each type feeds its channel-driven section: lease_product and toy load brand grids from
        // single_channel and toy_channel, recommend gives the theme adapter its channel for the
        // more link, and imported loads masters from celebrity_channel and paint items from
        // pointReading_channel. picture_book has no case here.
        ChannelInfo info;
        switch (classType) {
            case "lease_product":
                if (adapters.containsKey(brandsKey)) {
                    info = getChannelInfo("single_channel");
                    if (info == null) break;
                    loadChannelBookList(info.getChannel_id());
                }
                break;
            case "toy":
                if (adapters.containsKey(brandsKey)) {
                    info = getChannelInfo("toy_channel");
                    if (info == null) break;
                    loadChannelBookList(info.getChannel_id());
                }
                break;
            case "recommend":
                if (adapters.containsKey(themeAreaKey)) {
                    info = getChannelInfo("theme_channel");
                    if (info == null) break;
                    ((ThemeDelegateAdapter) adapters.get(themeAreaKey)).setChannelInfo(info);
                }
                break;
            case "imported":
                if (adapters.containsKey(masterKey)) {
                    info = getChannelInfo("celebrity_channel");
                    // A missing celebrity channel breaks out of the whole switch, so the paint
                    // check below is skipped as well.
                    if (info == null) break;
                    loadChannelBookList(info.getChannel_id());
                }
                if (adapters.containsKey(paintKey)) {
                    info = getChannelInfo("pointReading_channel");
                    if (info == null) break;
                    loadPaintBooks(info.getChannel_id());
                }
                break;
        }
    }

    private void loadChannelBookList(String channelId) {
        // Cancels a pending msgWhatTop message before the request is sent.
        if (handler != null) {
            handler.removeMessages(msgWhatTop);
        }

        Map<String, Object> params = new HashMap<>();
        User user = AppPrefs.getUser();
        if (user != null) {
            params.put("user_id", user.getUser_id());
            params.put("token", user.getToken());
        }

        params.put("channel_id", channelId);
        params.put("page", 1);
        // Page size by type: toy asks for 7, which with the more entry added in
        // updateChannelChildren makes 8 tiles; lease_product asks for 10 and imported for 4.
        params.put("pagesize", classType.equals("toy") ? "7" : classType.equals("lease_product") ? "10" : "4");


        BirdShopApi.getInstance().getService()
                .fetchChildChannels(params)
                .compose(applySchedulers(this.loadingData))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpResultSubscriber<ChildChannelBean>() {
                    @Override
                    public void onResultError(ResultError error) {
                        super.onResultError(error);
                        loadingData = false;
                    }

                    @Override
                    public void onSuccess(ChildChannelBean channelListBeans) {
                        loadingData = false;

                        // The response goes to updateChannelChildren, which switches on classType
                        // to decide which sections receive it.
                        updateChannelChildren(1, channelListBeans);
                    }
                });
    }

    private void loadBooks() {
        // Fetches the current page of the like list for classType; onBooksLoaded and onLoadError
        // both clear loadingMore and loadingData.
        ApiRepository.getInstance().fetchBooksByFlag(baseActivity, currentPage(), classType, this.loadingData, (List<BookBean> list) -> onBooksLoaded(list), (Throwable e) -> onLoadError(e));
    }

    private void loadAgeBooks() {
        // Three books in the selected age range for the age section, with ageMin and ageMax sent
        // as strings.
        Map<String, Object> params = new HashMap<>();

        User user = AppPrefs.getUser();
        if (user != null) {
            params.put("token", user.getToken());
            params.put("user_id", user.getUser_id());
        }
        params.put("class_type", classType); //分类
        params.put("ageMin", String.valueOf(ageMin));
        params.put("ageMax", String.valueOf(ageMax));
        params.put("page", "1"); //分页
        params.put("pagesize", "3");//分页
        BirdShopApi.getInstance().fetchAgeBooks(params)
                .compose(applySchedulers(this.loadingData))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpResultSubscriber<List<BookBean>>() {
                    @Override
                    public void onResultError(ResultError error) {
                        super.onResultError(error);
                        loadingData = false;
                    }

                    @Override
                    public void onSuccess(List<BookBean> books) {
                        loadingData = false;
                        if (adapters.containsKey(ageKey)) ((AgeGroupDelegateAdapter) adapters.get(ageKey)).setBooks(books);
                    }
                });
    }

    private void setupAdaptersByType() {
        // Adds section adapters in display order for the type, and the guessed-like section is
        // added last for every type so it ends the list. In recommend the icon row sits at index
        // 1, right after the top banner, which setupReclaimIcons relies on when it replaces that
        // index.
        switch (classType) {
            case "lease_product":
                setupTopBanner();
                setupBrands(1);
                setupNewBooks(0);
                break;
            case "picture_book":
                setupTopBanner();
                setupIcons(OptionLists.categoryBookIcons);
                //新书上架
                setupNewBooks(1);
                //年龄分段区域
                setupAgeIcons(0.0);
                //绘本分类
                setupChannelArea();
                break;
            case "imported":
                setupTopBanner();
                setupIcons(OptionLists.promoBookIcons);
                setupAgeIcons(10.0);
                setupMaster();
                setupPaint();
                break;
            case "toy":
                setupTopBanner();
                setupBrands(0);
                setupNewBooks(0);
                setupAgeIcons(0.0);
                setupHot();
                break;
            case "recommend":
                setupTopBanner();
                setupIcons(OptionLists.homeBookIcons);
                setupMidBanner();
                setupInAndVip();
                setupNewBooks(0);
                //潮品好搭
                setupGoodies();

                setupBirdArea();

                setupThemeArea(); //tab形式

                loadReclaimConfig(); //后台控制按钮显示

                break;
            default:
        }

        //猜你喜欢片区
        setupLikeList();
    }

    private void setupIcons(List<BookIconBean> iconBeans) { //图标
        // Columns: more than 5 icons use 4 columns, otherwise one column per icon; for example 8
        // icons give 4 columns in 2 rows and 3 icons a single row of 3. Auto expand is off so a
        // short last row keeps the normal item width.
        final GridLayoutHelper iconLayoutHelper = new GridLayoutHelper(iconBeans.size() > 5 ? 4 : iconBeans.size());
        iconLayoutHelper.setAutoExpand(false);
        BookIconAdapter iconDelegateAdapter = new BookIconAdapter(context, iconLayoutHelper);
        iconDelegateAdapter.setIcons(iconBeans);
        delegateAdapter.addAdapter(iconDelegateAdapter);
        adapters.put(iconKey, iconDelegateAdapter);
        //点击事件
        iconDelegateAdapter.setOnIconClickListener(this::onIconClicked);
    }

    private void onIconClicked(BookIconBean bean) {
        if (!canClick()) {
            return;
        }

        // Dispatches on the icon's display name, so names must match the strings in OptionLists
        // exactly, and an unmatched name shows a toast. Channel-based icons do nothing until the
        // home channels have loaded.
        switch (bean.getName()) {
            case "分类":
                BookIndexTypeActivity.start(currentContext());
                break;
            case "回收":
                ARouter.getInstance().build("/basics/path/recycle_path").navigation(baseActivity, new LoginNavigationCallback());
                break;
            case "排行榜":
                RankingListActivity.start(context, classType);
                break;
            case "桥梁书":
                SeriesActivity.startWithTitleAndCategory(context, classType, "桥梁书", 52);
                break;
            case "每周10本": {
                ChannelInfo info = getChannelInfo("weekly_channel");
                if (info == null) break;
                WeekRecommendActivity.start(context, info.getChannel_id(), "week_ten_book");
                break;
            }
            case "儿童杂志": {
                ChannelInfo info = getChannelInfo("magazine_channel");
                if (info == null) break;
                ARouter.getInstance().build("/basics/path/channel_book_list_path")
                        .withString("title", "儿童杂志")
                        .withString("alias", info.getAlias())
                        .withString("channel_id", info.getChannel_id())
                        .navigation(context, new LoginNavigationCallback());
                break;
            }
            case "分级阅读":
                SeriesActivity.startWithTitleAndCategory(context, classType, "分级阅读", 81);
                break;
            case "名家大师": {
                ChannelInfo info = getChannelInfo("master_channel");
                if (info == null) break;
                ARouter.getInstance().build("/basics/path/channel_book_list_path")
                        .withString("title", info.getTitle())
                        .withString("alias", info.getAlias())
                        .withString("channel_id", info.getChannel_id())
                        .navigation(context, new LoginNavigationCallback());
                break;
            }
            case "大奖作品": {
                ChannelInfo info = getChannelInfo("award_channel");
                if (info == null) break;
                ARouter.getInstance().build("/basics/path/channel_book_list_path")
                        .withString("title", info.getTitle())
                        .withString("alias", info.getAlias())
                        .withString("channel_id", info.getChannel_id())
                        .navigation(context, new LoginNavigationCallback());
                break;
            }
            case "纸板书专区":
                SearchTabListActivity.startByClassType(context, "PAPER_BOOK", bean.getName());
                break;
            case "宝妈必读":
                SearchTabListActivity.startByClassType(context, "mother_choose", bean.getName());
                break;
            case "小鸟商城":
                ARouter.getInstance().build("/basics/path/shop_index_path").navigation(baseActivity, new LoginNavigationCallback());
                break;
            case "新人必选": {
                ChannelInfo info = getChannelInfo("newer_channel");
                if (info == null) break;
                NoviceChooseActivity.start(context, info.getChannel_id());
                break;
            }
            case "智能选书":
                ARouter.getInstance().build("/basics/path/choose_book_path")
                        .withInt("merchant_id", 90)
                        .navigation(baseActivity, new LoginNavigationCallback());
                break;
            case "每周推荐": {
                ChannelInfo info = getChannelInfo("weeklyRecommend_channel");
                if (info == null) break;
                WeekRecommendActivity.start(context, info.getChannel_id(), "week_recommend");
                break;
            }
            case "签到有礼":
                ARouter.getInstance().build("/basics/path/sign_in_path").navigation(baseActivity, new LoginNavigationCallback());
                break;
            case "精选系列":
                SeriesActivity.startWithClassType(context, classType);
                break;
            case "英文原版":
                SearchTabListActivity.startByClassType(context, "original_english", bean.getName());
                break;
            default:
                showToast("敬请期待");
                break;
        }
    }

    private void loadReclaimConfig() {
        // Errors are ignored, which leaves the default icon row in place.
        ApiRepository.getInstance().fetchConfiguration(baseActivity, this::setupReclaimIcons, e -> {});
    }

    private void setupReclaimIcons(ConfigurationBean configurationBean) {
        // The icon row is replaced only when reclaim is switched on, signalled by the value 1.
        if (configurationBean.getIs_open_reclaim() != 1) {
            return;
        }
        List<BookIconBean> iconBeans = OptionLists.shelfBookIcons;
        // One column per icon so they all sit in a single row.
        final GridLayoutHelper iconLayoutHelper = new GridLayoutHelper(iconBeans.size());
        iconLayoutHelper.setAutoExpand(false);
        BookIconAdapter iconDelegateAdapter = new BookIconAdapter(context, iconLayoutHelper);
        // Index 1 is the icon row setupIcons added after the top banner in recommend; the new
        // adapter takes over both that position and the icon key.
        this.delegateAdapter.removeAdapter(1);
        this.delegateAdapter.addAdapter(1, iconDelegateAdapter);
        // Set once added: adding doesn't refresh the list, the row's own change does.
        iconDelegateAdapter.setIcons(iconBeans);
        adapters.put(iconKey, iconDelegateAdapter);
        //点击事件
        iconDelegateAdapter.setOnIconClickListener(this::onReclaimIconClicked);
    }

    private void onReclaimIconClicked(BookIconBean bean) {
        if (!canClick()) {
            return;
        }

        switch (bean.getName()) {
            case "新人必选":
                ChannelInfo singleChannel = getChannelInfo("newer_channel");
                if (singleChannel == null) break;
                NoviceChooseActivity.start(context, singleChannel.getChannel_id());
                break;
            case "签到有礼":
                ARouter.getInstance().build("/basics/path/sign_in_path").navigation(baseActivity, new LoginNavigationCallback());
                break;
            case "小鸟商城":
                ARouter.getInstance().build("/basics/path/shop_index_path").navigation(baseActivity, new LoginNavigationCallback());
                break;
            case "回收":
                ARouter.getInstance().build("/basics/path/recycle_path").navigation(baseActivity, new LoginNavigationCallback());
                break;
            case "排行榜":
                RankingListActivity.start(context, classType);
                break;
        }
    }

    private void setupTopBanner() { //顶部滑动栏
        // Top carousel; banners arrive through updateTopBanner and taps go to onTopBannerClick.
        final BannerLayoutAdapter topBannerAdapter = new BannerLayoutAdapter(context, new com.alibaba.android.vlayout.layout.LinearLayoutHelper(), 10);
        delegateAdapter.addAdapter(topBannerAdapter);
        topBannerAdapter.setClickCallback(this::onTopBannerClick);
        adapters.put(topBannerKey, topBannerAdapter);
    }

    /**
     * Banner taps need a login: a logged-out user is sent to login instead of the target. The
     * banner's android path is wrapped as JSON for PushJumpActivity to route.
     */
    private void onMidBannerClick(BannerListBean bean) {
        if (!canClick()) return;
        if (!ExtFunUtilKt.isLogin()) {
            ExtFunUtilKt.startLoginActivity(currentContext());
            return;
        }
        PushJumpActivity.Companion.start(currentContext(), UrlRouter.instance.wrapAsJson(bean.getAndroid_path()));
    }

    /**
     * Same login check and routing as the middle banner.
     */
    private void onTopBannerClick(BannerListBean bean) { //轮播点击事件
        if (!canClick()) return;
        if (!ExtFunUtilKt.isLogin()) {
            ExtFunUtilKt.startLoginActivity(currentContext());
            return;
        }
        PushJumpActivity.Companion.start(currentContext(), UrlRouter.instance.wrapAsJson(bean.getAndroid_path()));
    }

    private void setupMidBanner() {
        // 轮播图
        final com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper2 = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        final BannerDelegateAdapter midBannerAdapter =
                new BannerDelegateAdapter(context, layoutHelper2);
        delegateAdapter.addAdapter(midBannerAdapter);
        adapters.put(midBannerKey, midBannerAdapter);
        midBannerAdapter.setBannerClickListener(this::onMidBannerClick);
    }

    private void updateMidBanner(List<BannerListBean> list) {
        if (adapters.containsKey(midBannerKey)) {
            ((BannerDelegateAdapter) adapters.get(midBannerKey)).setItems(list);
        }
    }

    private void setupInAndVip() {
        // Row of three action images; onInAndVipClick tells them apart by view id.
        final ActionButtonsAdapter inAndVipAdapter =
                new ActionButtonsAdapter();
        adapters.put("inAndVip", inAndVipAdapter);
        inAndVipAdapter.setListener(this::onInAndVipClick);

        delegateAdapter.addAdapter(inAndVipAdapter);
    }

    private void onInAndVipClick(View view, int position) {
        if (!canClick()) return;
        int id = view.getId();
        if (id == R.id.iv_member_rights) { //vip权益
            ARouter.getInstance()
                    .build("/basics/path/card_plan_path")
                    .navigation(context, new LoginNavigationCallback());
        } else if (id == R.id.iv_renewal_service) {
            ARouter.getInstance()
                    .build("/basics/path/disinfection_video_path")
                    .navigation(baseActivity, new LoginNavigationCallback());
        } else if (id == R.id.iv_business_introduction) { //商务合作介绍
            ARouter.getInstance().build("/basics/path/business_introduction_path")
                    .navigation(baseActivity, new LoginNavigationCallback());
        }
    }

    private void setupAgeIcons(double bottom) { //年龄分段
        // bottom goes to the adapter as it stands: picture_book and toy pass 0, imported passes
        // 10.
        final AgeGroupDelegateAdapter ageAdapter = new AgeGroupDelegateAdapter(bottom);
        delegateAdapter.addAdapter(ageAdapter);
        adapters.put(ageKey, ageAdapter);
        ageAdapter.setItemClickListener((View view, int pos) -> onAgeItemClick(ageAdapter, view, pos));
    }

    private void onAgeItemClick(AgeGroupDelegateAdapter ageAdapter, View view, int pos) {
        // A null view means an age tab was chosen. Positions 0 to 3 map to 0-2, 3-6, 7-10 and
        // 11-100, so pos 2 reloads with ageMin 7 and ageMax 10; any other position keeps the last
        // range but still reloads.
        if (view == null) {
            switch (pos) {
                case 0:
                    ageMin = 0;
                    ageMax = 2;
                    break;
                case 1:
                    ageMin = 3;
                    ageMax = 6;
                    break;
                case 2:
                    ageMin = 7;
                    ageMax = 10;
                    break;
                case 3:
                    ageMin = 11;
                    ageMax = 100;
                    break;
            }
            loadingData = true;
            loadAgeBooks();
        } else if (view.getId() == R.id.tv_more) {
            AgeActivity.startWithPosition(context, classType, pos);
        } else {
            String id = StringUtils.isEmptyList(ageAdapter.getBooks()) ? "" : ageAdapter.getBooks().get(pos).getBook_id();
            BookDetailActivity.start(context, id);
        }
    }

    private void setupChannelArea() { //系列+分类

        final ChannelSectionAdapter channelSectionAdapter = new ChannelSectionAdapter();
        delegateAdapter.addAdapter(channelSectionAdapter);
        adapters.put(channelKey, channelSectionAdapter);

        channelSectionAdapter.setOnItemClickListener((view, pos) -> onChannelClick(channelSectionAdapter, view, pos));
    }

    private void onChannelClick(ChannelSectionAdapter channelSectionAdapter, View view, int pos) {
        // Runs the click handling inside AppExtKt.runSafely, which is why onChannelItemClick
        // returns a Kotlin Unit.
        AppExtKt.runSafely(() -> onChannelItemClick(channelSectionAdapter, pos, view));
    }

    /**
     * tv_title opens the channel's book list. tv_left and tv_right open the first and second child
     * channel: celebrity channels go to the celebrity list, others to the detail list, which also
     * receives the language. A side whose child is absent, such as tv_right with a single child,
     * does nothing.
     */
    Unit onChannelItemClick(ChannelSectionAdapter channelSectionAdapter, int pos, View view) {
        ChannelInfo info = channelSectionAdapter.getData().get(pos);
        int id = view.getId();
        if (id == R.id.tv_title) {
            ARouter.getInstance().build("/basics/path/channel_book_list_path")
                    .withString("title", info.getTitle())
                    .withString("alias", info.getAlias())
                    .withString("channel_id", info.getChannel_id())
                    .navigation(context, new LoginNavigationCallback());
        } else if (id == R.id.tv_left) { //左边延伸点击事件
            if (StringUtils.isEmptyList(info.getChild_list())) return null;
            if (info.getChild_list().size() > 0) {
                ChannelChildBean child = info.getChild_list().get(0);
                if ("celebrity".equals(info.getAlias())) {
                    ARouter.getInstance().build("/basics/path/celebrity_book_list_path")
                            .withString("title", child.getTitle())
                            .withInt("channel_id", child.getChannel_id())
                            .withString("image", child.getIcon())
                            .navigation(context, new LoginNavigationCallback());
                } else {
                    ARouter.getInstance().build("/basics/path/channel_book_list_detail_path")
                            .withString("title", child.getTitle())
                            .withString("language", child.getLanguage())
                            .withInt("channel_id", child.getChannel_id())
                            .withString("image", child.getIcon())
                            .navigation(context, new LoginNavigationCallback());
                }
            }
        } else if (id == R.id.tv_right) { //右边延伸
            if (StringUtils.isEmptyList(info.getChild_list())) return null;
            if (info.getChild_list().size() > 1) {
                ChannelChildBean child = info.getChild_list().get(1);
                if ("celebrity".equals(info.getAlias())) {
                    ARouter.getInstance().build("/basics/path/celebrity_book_list_path")
                            .withString("title", child.getTitle())
                            .withInt("channel_id", child.getChannel_id())
                            .withString("image", child.getIcon())
                            .navigation(context, new LoginNavigationCallback());
                } else {
                    ARouter.getInstance().build("/basics/path/channel_book_list_detail_path")
                            .withString("title", child.getTitle())
                            .withString("language", child.getLanguage())
                            .withInt("channel_id", child.getChannel_id())
                            .withString("image", child.getIcon())
                            .navigation(context, new LoginNavigationCallback());
                }
            }
        }
        return null;
    }

    private void setupThemeArea() { //主题区域
        final ThemeDelegateAdapter themeAdapter = new ThemeDelegateAdapter();
        delegateAdapter.addAdapter(themeAdapter);
        adapters.put(themeAreaKey, themeAdapter);

        themeAdapter.setItemClickListener((View view, int pos) -> onThemeItemClick(themeAdapter, view, pos));
    }

    private void updateThemeArea(List<ThemeBookListBean.ChildListBean> list) {
        // The next theme reload is scheduled 7.5 s out only when the theme section exists.
        // recommend therefore keeps cycling, while in picture_book the single top message leads to
        // one theme load and then stops.
        if (adapters.containsKey(themeAreaKey)) {
            ((ThemeDelegateAdapter) adapters.get(themeAreaKey)).setThemeBook(list);
            if (handler != null) {
                scheduleMessage(msgWhatTheme, true);
            }
        }
    }

    private void onThemeItemClick(ThemeDelegateAdapter themeAdapter, View view, int pos) {
        // pos -1 is the more link and sends channel id 0 before the channel has loaded. Other
        // positions start the theme search with that theme's channel id parsed as an int.
        if (pos == -1) { //点击更多事件
            ARouter.getInstance().build("/basics/path/THEME_BOOK_LIST_PATH")
                    .withString("channel_id", themeAdapter.getChannelInfo() == null ? "0" : themeAdapter.getChannelInfo().getChannel_id())
                    .navigation(context, new LoginNavigationCallback());
        } else {
            ThemeBookListBean.ChildListBean bean = themeAdapter.getThemeBooks().get(pos);
            if (bean == null) return;
            SearchTabListActivity.startTheme(baseActivity,
                    bean.getTitle(), Integer.parseInt(bean.getChannel_id()),
                    0, 100);
        }

    }

    /**
     * Queues one delayed message per code, first removing any pending message with the same code
     * so calls never stack. Delays are 5 s for top with arg1 1, 7 s for bird with arg1 set to the
     * current birdPage, and 7.5 s for any other code. With send false nothing is queued, which
     * updateBirdArea uses to end a single-page rotation.
     */
    private void scheduleMessage(int msgWhat, boolean send) {
        if (handler == null) return;

        if (send) {
            Message msg = handler.obtainMessage();
            msg.what = msgWhat;

            handler.removeMessages(msgWhat);
            if (msgWhat == msgWhatTop) {
                msg.arg1 = 1;
                handler.sendMessageDelayed(msg, 5000L);
            } else if (msgWhat == msgWhatBird) {
                msg.arg1 = birdPage; //保持更新数据后页码
                handler.sendMessageDelayed(msg, 7000L);
            } else {
                handler.sendMessageDelayed(msg, 7500L);
            }
        }
    }

    private void setupPaint() {
        final ShowBookSectionAdapter bookSectionAdapter = new ShowBookSectionAdapter();
        delegateAdapter.addAdapter(bookSectionAdapter);
        adapters.put(paintKey, bookSectionAdapter);

        bookSectionAdapter.setOnItemClickListener((view, pos) -> onPaintItemClick(bookSectionAdapter, view, pos));
    }

    private void onPaintItemClick(ShowBookSectionAdapter bookSectionAdapter, View view, int pos) {
        if (StringUtils.isEmptyList(bookSectionAdapter.getBooks())) return;
        // 获取父位置
        int parentPos = view.getTag() != null && view.getTag() instanceof Integer ? (int) view.getTag() : 0;
        PaintBookBean bookBean = bookSectionAdapter.getBooks().get(parentPos);
        // tv_more opens the full list. Otherwise pos indexes book_list for showbooks sections, or
        // series_list for the others, and the latter only when the view carries an Integer tag.
        if (view.getId() == R.id.tv_more) {
            // 更多
            if ("showbooks".equals(bookBean.getAlias())) {
                SearchTabListActivity.startWithChannel(context, "cow_listen", bookBean.getTitle(), bookBean.getChannel_id());
            } else {
                PointReadActivity.start(context, bookBean.getTitle(), bookBean.getChannel_id());
            }
        } else {
            if ("showbooks".equals(bookBean.getAlias())) {
                String bookId = bookBean.getBook_list().get(pos).getBook_id();
                BookDetailActivity.start(currentContext(), bookId);
            } else {
                if (view.getTag() instanceof Integer) {
                    String series = bookBean.getSeries_list().get(pos).getSeries();
                    SeriesListActivity.startWithSeries(context, series, 90);
                }
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Closes the refresh spinner after 500 ms whatever the results, restarts paging at page 1
        // and reloads the whole tab.
        this.refreshLayout.resetNoMoreData();
        SmartRefreshLayout layout = this.refreshLayout;
        layout.postDelayed(layout::finishRefresh, 500L);
        setCurrentPage(1);
        loadAllData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before loading. The check 3 s later closes the load-more footer only
        // if no result has cleared loadingMore by then.
        this.loadingMore = true;
        setCurrentPage(currentPage() + 1);
        loadBooks();

        this.refreshLayout.postDelayed(this::finishPendingLoad, 3000L);
    }

    /**
     * True from a load-more request until onBooksLoaded or onLoadError clears it.
     */
    private boolean loadingMore = false;

    private void finishPendingLoad() {
        if (this.loadingMore) {
            this.refreshLayout.finishLoadMore();
        }
    }

    private void setupMaster() { //绘本名家
        // Master section for imported; its channels arrive through updateChannelChildren.
        final MasterBookAdapter masterBookAdapter =
                new MasterBookAdapter(1,
                        0.0,
                        10.0);
        delegateAdapter.addAdapter(masterBookAdapter);
        adapters.put(masterKey, masterBookAdapter);
        masterBookAdapter.setItemClickListener((view, pos) -> onMasterItemClick(masterBookAdapter, view, pos));
    }

    private void onMasterItemClick(MasterBookAdapter masterBookAdapter, View view, int pos) {
        // isFastClick drops rapid repeat taps. pos -1 opens the celebrity channel list; any other
        // position opens the displayed master at pos.
        if (isFastClick()) return;

        if (pos == -1) { // 点击更多
            ChannelInfo info = getChannelInfo("celebrity_channel");
            if (info == null) return;
            Postcard card = ARouter.getInstance().build("/basics/path/channel_book_list_path")
                    .withString("title", info.getTitle())
                    .withString("alias", info.getAlias())
                    .withString("channel_id", info.getChannel_id());
            card.navigation(context, new LoginNavigationCallback());
        } else {
            ChannelListBean master = !StringUtils.isEmptyList(masterBookAdapter.getDisplayedItems()) ?
                    masterBookAdapter.getDisplayedItems().get(pos) :
                    null;
            if (master == null) return;

            ARouter.getInstance().build("/basics/path/celebrity_book_list_path")
                    .withString("title", master.getTitle())
                    .withInt("channel_id", master.getChannel_id())
                    .withString("image", master.getIcon())
                    .navigation(context, new LoginNavigationCallback());
        }
    }

    private void setupBirdArea() { //首页鸟区域
        final InteractiveBookDelegateAdapter birdAdapter = new InteractiveBookDelegateAdapter();
        delegateAdapter.addAdapter(birdAdapter);
        adapters.put(birdAreaKey, birdAdapter);

        birdAdapter.setItemClickListener((view, pos) ->
                onBirdItemClick(birdAdapter, view, pos));
    }

    private void onBirdItemClick(InteractiveBookDelegateAdapter birdAdapter, View view, int pos) {
        Postcard card;
        // pos -1 opens the full bird list. Other positions open the tapped list, with is_me true
        // when the logged-in user's id equals the list owner's id written as a string.
        if (pos == -1) { // 点击更多
            card = ARouter.getInstance().build("/basics/path/book_list_path")
                    .withString("class_type", classType)
                    .withString("book_list_type", "bird");
        } else {
            if (StringUtils.isEmptyList(birdAdapter.getBooks())) return;
            User user = AppPrefs.getUser();
            card = ARouter.getInstance().build("/basics/path/book_list_detail_path")
                    .withInt("id", birdAdapter.getBooks().get(pos).getId())
                    .withBoolean("is_me", (user != null && user.getUser_id().equals(String.valueOf(birdAdapter.getBooks().get(pos).getUser_id()))))
                    .withString("book_list_type", "bird")
                    .withString("image", birdAdapter.getBooks().get(pos).getMain_image());
        }
        card.navigation(context, new LoginNavigationCallback());
    }

    private void setupNewBooks(int layoutType) { //首页新书上架

        // Used by lease_product, picture_book, toy and recommend; layoutType is 1 for picture_book
        // and 0 for the rest.
        final BookSectionAdapter bookSectionAdapter = new BookSectionAdapter(10, layoutType);
        delegateAdapter.addAdapter(bookSectionAdapter);
        adapters.put(newBookAreaKey, bookSectionAdapter);

        bookSectionAdapter.setOnItemClickListener((view, pos) -> onNewBookClick(bookSectionAdapter, view, pos));
    }

    private void updateNewBookArea(List<BookBean> list) {
        if (adapters.containsKey(newBookAreaKey)) {
            ((BookSectionAdapter) adapters.get(newBookAreaKey)).setBooks(list);
        }
    }

    private void onNewBookClick(BookSectionAdapter bookSectionAdapter, View view, int pos) {
        // pos -1 is the more link and opens the new-book screen for this class type.
        if (pos == -1) {
            ARouter.getInstance().build("/basics/path/new_up_book_path")
                    .withString("class_type", classType)
                    .navigation(baseActivity, new LoginNavigationCallback());
        } else {
            if (StringUtils.isEmptyList(bookSectionAdapter.getBooks())) return;
            String id = bookSectionAdapter.getBooks().get(pos).getBook_id();
            BookDetailActivity.start(currentContext(), id);
        }
    }


    private void setupGoodies() { //首页潮品好搭
        // Goodies section for recommend; its books and category ids arrive through loadCategories
        // and updateGoodies.
        final BookSectionAdapter bookSectionAdapter = new BookSectionAdapter(0, 2);
        delegateAdapter.addAdapter(bookSectionAdapter);
        adapters.put(goodiesKey, bookSectionAdapter);

        bookSectionAdapter.setOnItemClickListener((view, pos) -> onGoodiesClick(bookSectionAdapter, view, pos));
    }

    /**
     * Stores the ids next to the books so onGoodiesClick can open the more screen for the same
     * categories.
     */
    private void updateGoodies(ArrayList<Integer> ids, List list) {
        if (adapters.containsKey(goodiesKey)) {
            ((BookSectionAdapter) adapters.get(goodiesKey)).setSelectedIds(ids);
            ((BookSectionAdapter) adapters.get(goodiesKey)).setBooks(list);
        }
    }

    private void onGoodiesClick(BookSectionAdapter bookSectionAdapter, View view, int pos) {
        if (pos == -1) {
            SearchTabListActivity.startGoodies(baseActivity, bookSectionAdapter.getSelectedIds());
        } else {
            if (StringUtils.isEmptyList(bookSectionAdapter.getBooks())) return;
            String id = bookSectionAdapter.getBooks().get(pos).getBook_id();
            BookDetailActivity.start(currentContext(), id);
        }
    }


    private void setupBrands(int layoutType) { //品牌区域
        // layoutType is 1 for lease_product and 0 for toy.
        final BrandsGridAdapter brandsGridAdapter = new BrandsGridAdapter(layoutType);

        delegateAdapter.addAdapter(brandsGridAdapter);
        adapters.put(brandsKey, brandsGridAdapter);

        brandsGridAdapter.setListener((view, pos) -> onBrandItemClick(brandsGridAdapter, view, pos));
    }

    private void onBrandItemClick(BrandsGridAdapter brandsGridAdapter, View view, int pos) {
        // Padding entries added in updateChannelChildren have no title and are ignored. The more
        // entry opens the toy brand screen for toy_channel; other entries open the brand list,
        // with toy set only for the toy type.
        if (StringUtils.isEmptyList(brandsGridAdapter.getChannels()) || TextUtils.isEmpty(brandsGridAdapter.getChannels().get(pos).getTitle())) {
            return;
        }

        if ("更多".equals(brandsGridAdapter.getChannels().get(pos).getTitle())) {
            ChannelInfo info = getChannelInfo("toy_channel");
            if (info == null) return;

            ToyBrandActivity.start(context, info.getChannel_id());
        } else {
            ChannelListBean listBean = brandsGridAdapter.getChannels().get(pos);
            ARouter.getInstance()
                    .build("/basics/path/toy_brand_list_path")
                    .withString("title", listBean.getTitle())
                    .withInt("channel_id", listBean.getChannel_id())
                    // 如果是玩具则为true // 否则false
                    .withBoolean("toy", classType.equals("toy"))
                    .navigation(baseActivity, new LoginNavigationCallback());
        }

    }

    private void setupLikeList() {//首页猜你喜欢
        // Header plus book list. The header's click reloads page 1 through onLoadMoreClick; in
        // each book row, the image toggles shelf state and the item opens the detail screen.
        GuessLikeHeaderAdapter likeHeaderAdapter = new GuessLikeHeaderAdapter();
        delegateAdapter.addAdapter(likeHeaderAdapter);

        likeHeaderAdapter.setItemClickListener((view, pos) -> onLoadMoreClick(view, pos));

        final com.alibaba.android.vlayout.layout.SingleLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.SingleLayoutHelper();
        final BookRecommendAdapter likeAdapter = new BookRecommendAdapter(context, layoutHelper);
        delegateAdapter.addAdapter(likeAdapter);
        adapters.put(likeKey, likeAdapter);
        likeAdapter.setListener(new BookItemListener() {
            @Override
            public void onImageClick(ImageView imageView, int position) {
                //点击加入书架
                BookBean bookBean = likeAdapter.getBooks().get(position);
                // is_shelf 0 means not shelved, so the tap adds it; any other value removes it.
                if (bookBean.getIs_shelf() == 0) {
                    //加入书架请求方法
                    addToShelf(bookBean.getBook_id(), imageView, position);
                } else {
                    //移除书架请求方法
                    removeFromShelf(bookBean.getBook_id(), imageView, position);
                }
            }

            @Override
            public void onItemAction(int position) {
                BookBean bookBean = likeAdapter.getBooks().get(position);
                if (bookBean == null) return;

                BookDetailActivity.start(context, bookBean.getBook_id());
            }
        });

    }

    private void onLoadMoreClick(View view, int pos) {
        // Restarts paging at page 1 with loadingData set, which goes to applySchedulers for this
        // load; updateLikeList then replaces the whole list.
        refreshLayout.resetNoMoreData();
        setCurrentPage(1);
        this.loadingData = true;
        loadBooks();
    }

    private void setupHot() { //玩具热卖分类
        HotSectionAdapter hotSectionAdapter = new HotSectionAdapter();
        delegateAdapter.addAdapter(hotSectionAdapter);
        adapters.put(hotKey, hotSectionAdapter);
        hotSectionAdapter.setListener((view, pos) -> onHotItemClick(hotSectionAdapter, view, pos));
    }

    private void onHotItemClick(HotSectionAdapter hotSectionAdapter, View view, int pos) {
        // The tapped view's tag names the action: more, title or detail.
        switch ((String) view.getTag()) {
            case "more":
                HotClassificationActivity.start(context, pos);
                break;
            case "title":
                ChannelInfo bean = hotSectionAdapter.getChannelList().get(pos);
                // Only an unchecked tab switches: all checks are cleared, this one is checked, the
                // same list is set back to redraw the tabs, and that category's books load.
                if (!bean.isChecked()) {
                    for (ChannelInfo b : hotSectionAdapter.getChannelList()) {
                        b.setChecked(false);
                    }
                    bean.setChecked(true);
                    hotSectionAdapter.setChannelList(hotSectionAdapter.getChannelList());
                    loadHotBooks(bean.getChannel_id());
                }
                break;
            case "detail": //图书详情
                String bookId = "";
                // An empty book list opens the detail with an empty id.
                if (!StringUtils.isEmptyList(hotSectionAdapter.getBookList())) {
                    bookId = hotSectionAdapter.getBookList().get(pos).getBook_id();
                }
                BookDetailActivity.start(currentContext(), bookId);
                break;
        }
    }

    /**
     * 准备加入书架逻辑
     */
    private void addToShelf(String bookId, ImageView imageView, int pos) {
        //调用加入书架接口
        ApiRepository.getInstance().fetchWithRetry(currentActivity(), bookId, 90, () ->
                onAddToShelf(bookId, pos, imageView), null);

    }

    /**
     * Posts event 29 with the book id, marks the row as shelved, switches its icon through
     * updateLikeList and refreshes the main activity's unread count.
     */
    private void onAddToShelf(String bookId, int pos, ImageView imageView) {
        //发送通知
        EventBus.getDefault().post(new EventBusMode(29, bookId));
        if (adapters.containsKey(likeKey)) {
            ((BookRecommendAdapter) adapters.get(likeKey)).getBooks().get(pos).setIs_shelf(1);
            updateLikeList(null, imageView, ((BookRecommendAdapter) adapters.get(likeKey)).getBooks().get(pos));
        }
        refreshMainActivity();
    }

    private void refreshMainActivity() {
        // currentActivity must be a BookMainActivity for this cast.
        BookMainActivity activity = (BookMainActivity) currentActivity();
        activity.refreshUnreadCount();
    }

    /**
     * 移除书架
     */
    private void removeFromShelf(String bookId, ImageView imageView, int pos) {
        // Mirrors addToShelf; on success onRemoveFromShelf posts event 30 and sets is_shelf to 0.
        ApiRepository.getInstance().removeBookFromShelf(currentActivity(), bookId, 90, () ->
                onRemoveFromShelf(bookId, pos, imageView));
    }

    private void onRemoveFromShelf(String bookId, int pos, ImageView imageView) {
        //发送通知
        EventBus.getDefault().post(new EventBusMode(30, bookId));
        if (adapters.containsKey(likeKey)) {
            ((BookRecommendAdapter) adapters.get(likeKey)).getBooks().get(pos).setIs_shelf(0);
            updateLikeList(null, imageView, ((BookRecommendAdapter) adapters.get(likeKey)).getBooks().get(pos));
        }

        //刷新tab角标
        refreshMainActivity();
    }

    /**
     * Two uses: with a non-empty list, page 1 replaces the books and later pages append. With an
     * empty or null list and an ImageView, only that icon changes to match bookBean's is_shelf; an
     * empty page without an ImageView changes nothing.
     */
    private void updateLikeList(List<BookBean> list, ImageView imageView, BookBean bookBean) {
        if (adapters.containsKey(likeKey)) {
            BookRecommendAdapter adapter = (BookRecommendAdapter) adapters.get(likeKey);
            if (adapter == null) return;
            if (!StringUtils.isEmptyList(list)) {
                if (currentPage() == 1) {
                    adapter.setBooks(list);
                } else {
                    adapter.appendBooks(list);
                }
            } else if (imageView != null) {
                //修改加入书架
                imageView.setImageResource(bookBean.getIs_shelf() == 1 ? R.mipmap.jiarushujia : R.mipmap.shujia_default);
            }
        }
    }

    /**
     * 更新分类数据
     */
    private void updateChannelChildren(int i, ChildChannelBean channelListBeans) {
        // Cases fall through: imported sets the master channels and then runs the toy and
        // lease_product code, which act only if a brands section exists. For toy a more entry is
        // appended and empty beans pad the list to 8, so 3 channels plus more become 4 and gain 4
        // blanks. The first parameter is not read.
        switch (classType) {
            case "imported":
                if (adapters.containsKey(masterKey)) {
                    ((MasterBookAdapter) adapters.get(masterKey)).setChannelListBeans(channelListBeans.getChannel_list());
                }
            case "toy":
                if (!adapters.containsKey(brandsKey)) {
                    break;
                }
                if (StringUtils.isEmptyList(channelListBeans.getChannel_list())) {
                    break;
                }

                ChannelListBean childChannelBean = new ChannelListBean();
                childChannelBean.setTitle("更多");
                childChannelBean.setIcon("https://cdn.example/xcximg/newui/jingang_toy5.png");

                channelListBeans.getChannel_list().add(childChannelBean);
                // Padding fills the grid to 8 tiles; a list that already has 8 or more gets none.
                while (channelListBeans.getChannel_list().size() < 8) {
                    channelListBeans.getChannel_list().add(new ChannelListBean());
                }
            case "lease_product":
                if (adapters.containsKey(brandsKey)) {
                    ((BrandsGridAdapter) adapters.get(brandsKey)).setChannels(channelListBeans.getChannel_list());
                }
        }
    }


    /**
     * Shows the page, then drives the rotation: when is_last is 0, birdPage advances and the next
     * page is due in 7 s. On the last page birdPage goes back to 1, and page 1 is queued again
     * only if this response was not page 1. Two pages therefore cycle 1, 2, 1, 2, while a single
     * page loads once.
     */
    private void updateBirdArea(int page, InteractiveBookListBean interactiveBookListBean) {
        if (adapters.containsKey(birdAreaKey)) {
            ((InteractiveBookDelegateAdapter) adapters.get(birdAreaKey)).setBooks(interactiveBookListBean.getRecommendBookList());
            if (handler != null) {
                if (interactiveBookListBean.getIs_last() == 0) { //有下一页
                    birdPage ++;
                    scheduleMessage(msgWhatBird, true);
                } else { //重新开始
                    birdPage = 1;
                    scheduleMessage(msgWhatBird, page != 1);
                }
            }

        }
    }

    private void onBooksLoaded(List<BookBean> books) {
        this.loadingMore = false;
        this.loadingData = false;

        // A batch of exactly 10 keeps load-more open and fewer marks the end, so a final page of
        // exactly 10 needs one more, empty, request before the end is marked.
        if (books.size() == 10) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        updateLikeList(books, null, null);
    }

    private void onLoadError(Throwable e) {
        this.loadingMore = false;
        this.loadingData = false;
        // Closes the footer without marking the end, so load-more can be tried again.
        refreshLayout.finishLoadMore();
    }

    /**
     * The home tab's "back to top": the list scrolls back to its first row.
     */
    void onScrollTopClick() {
        scrollToTop();
    }

    /**
     * Returns null as a Kotlin Unit so it can be passed to AppExtKt.runSafely from
     * reloadFromServer.
     */
    private Unit scrollToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
        return null;
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Showing the tab reloads every section, on top of the lazy first load of the like list.
        loadAllData();
    }

    /**
     * 书架状态变化时同步猜你喜欢列表
     */
    @Subscriber
    public void onEvent(EventBusMode event) {
        // 29 and 30 are the add and remove codes posted by onAddToShelf and onRemoveFromShelf.
        // Only the first book whose id matches the event data gets is_shelf 1 or 0 and is redrawn
        // on its own; later matches are left unchanged.
        if (event.getWhat() == 29 || event.getWhat() == 30) {
            if (event.getData() == null) return;
            String bookId = event.getData().toString();

            BookRecommendAdapter bookRecommendAdapter = (BookRecommendAdapter) adapters.get(likeKey);
            if (bookRecommendAdapter == null) return;
            for (int i = 0; i < bookRecommendAdapter.getBooks().size(); i++) {
                BookBean bookBean = bookRecommendAdapter.getBooks().get(i);
                if (bookId.equals(bookBean.getBook_id())) {
                    bookBean.setIs_shelf(event.getWhat() == 29 ? 1 : 0);
                    bookRecommendAdapter.updateBook(i, bookBean);
                    return;
                }
            }
        }
    }

    @OnClick({R.id.tv_reload_data, R.id.tv_set_up_network})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Reload restarts paging at page 1 and runs the full reload; the settings link opens
        // wireless settings through the activity.
        if (id == R.id.tv_reload_data) {
            setCurrentPage(1);
            loadAllData();
        } else if (id == R.id.tv_set_up_network) {
            mainActivity.openWirelessSettings();
        }
    }
}
