/*
 * A paged book list fragment whose content depends on the "type" string that one of the static
 * factories writes into its arguments. initArguments copies that type's extra arguments into
 * fields, then setupAdapterAndRefresh picks one of four adapters and wires pull-to-refresh and
 * load-more. Each refresh or load-more goes through loadByType to a single ApiRepository call. Its
 * success handler replaces or appends rows and advances the page index, which lives in the base
 * class together with the page size and the refresh/load-more flag. Shelf toggles on a row call
 * the repository, update the row, post EventBusMode 29 or 30 and adjust the host activity's cart
 * count, and onEvent applies those same codes to matching rows.
 */
package com.obredex.app.book.index;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.LazyLoadFragment;
import com.obredex.app.book.index.adapter.AdultBookHorizontalAdapter;
import com.obredex.app.book.index.adapter.BookAdapter;
import com.obredex.app.book.index.adapter.BookHorizontalAdapter;
import com.obredex.app.book.index.adapter.BookListAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.InteractiveBookListBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.StringUtils;
import com.obredex.util.navigation.LoginNavigationCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Loads lazily: no request is made until the fragment has been shown and its refresh layout fires
 * a refresh.
 */
public class BookFragment extends LazyLoadFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private BookAdapter bookAdapter;

    /**
     * Selects the initArguments branch, the adapter, the loader in loadByType and, for search
     * types, the class_type sent to the server. Empty until initArguments runs.
     */
    private String listType = "";
    private String language = "";
    /**
     * Age bounds default to the range 0 to 100. Only the age, new_up, theme and book_list branches
     * overwrite them.
     */
    private int minAge = 0, maxAge = 100;
    private int iconId;
    /**
     * Starts as "recommend". The novice branch never overwrites it, so setupAdapterAndRefresh
     * sends novice lists to the horizontal adapter.
     */
    private String classType = "recommend";
    private BookHorizontalAdapter horizontalBookAdapter;
    /**
     * Integer sort code sent to most loaders, unlike sortMethod, which is the string sort used by
     * the channel and theme loaders.
     */
    private int orderMethod = 0;

    //按种类参数
    private int categoryId = 0;

    private String keyword = "";
    /**
     * Merchant used both in requests and when opening book details. It stays 90 for types whose
     * branch never reads merchant_id, such as magazine and theme.
     */
    private int merchantId = 90;
    /**
     * One map reused by several loaders. Each loader clears it before filling it, so keys from
     * another list type do not leak into a request.
     */
    private final HashMap<String, Object> requestParams = new HashMap<>();
    private int channelId;
    /**
     * Set on the first onVisible. refreshIfVisible also checks it, so calling that method from
     * outside before the fragment is shown does nothing.
     */
    private boolean hasBecomeVisible = false;
    /**
     * Sort string for the channel and theme loaders. It is forced to "rank" for novice and week
     * and read from the order_method argument for item, toy_brand, theme and cow_listen.
     */
    private String sortMethod = "rank";
    private int bookDetailType;
    private AdultBookHorizontalAdapter adultBookAdapter;
    /**
     * Ids for the goodies list. They are sent unchanged to fetchBooksByIds.
     */
    private ArrayList<Integer> ids;
    /**
     * Reloaded from AppPrefs at the start of each loadByType and each book list click, so token
     * and user id follow the current login. It may be null, and every read checks for that.
     */
    private User currentUser;
    private int bookClassId;
    private int itemId;
    private BookListAdapter bookListAdapter;
    /**
     * Passed to BookListAdapter and forwarded to the book list detail screen as book_list_type.
     */
    private String bookListType;
    private String sort;


    /**
     * Keys read by the age branch of initArguments. The results are sent to fetchBooksByTitle.
     */
    static BookFragment newAgeInstance(String classType, String language, int minAge, int maxAge, int merchantId) {
        BookFragment fragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "age");
        bundle.putInt("min_age", minAge);
        bundle.putInt("max_age", maxAge);
        bundle.putInt("merchant_id", merchantId);
        bundle.putString("language", language);
        bundle.putString("class_type", classType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Keys read by the series branch. That branch also fixes iconId to 3.
     */
    static BookFragment newSeriesInstance(String classType, int orderMethod, int categoryId, int merchantId, String keyword) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "series");
        bundle.putString("class_type", classType);
        bundle.putInt("order_method", orderMethod);
        bundle.putInt("category_id", categoryId);
        bundle.putInt("merchant_id", merchantId);
        bundle.putString("keyword", keyword);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }

    /**
     * Stores the type string under both type and class_type, the int parameter named classType
     * under merchant_id, and categoryId under id. The adult_book branch reads all of these and
     * passes id as itemId to requestAdultBookList.
     */
    static BookFragment newClassInstance(String type, int categoryId, int orderMethod, int classType) {
        BookFragment fragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("class_type", type);
        bundle.putInt("order_method", orderMethod);
        bundle.putInt("merchant_id", classType);
        bundle.putInt("id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the second argument under language and categoryId under channel_id. The novice branch
     * reads both and passes them to fetchBooksByChannel.
     */
    static BookFragment newNoviceInstance(int categoryId, String minAge) {
        BookFragment fragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "novice");
        bundle.putString("language", minAge);
        bundle.putInt("channel_id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * If bookList is null, initArguments falls back to "bird" for bookListType, because getString
     * with a default also replaces a stored null.
     */
    static BookFragment newBookListInstance(String type, String bookList, String sort, int minAge, int maxAge, String keyword) {
        BookFragment fragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "book_list");
        bundle.putString("class_type", type);
        bundle.putInt("min_age", minAge);
        bundle.putInt("max_age", maxAge);
        bundle.putString("book_list", bookList);
        bundle.putString("sort", sort);
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * categoryId is stored under merchant_id, so the new_up branch uses it as merchantId. The
     * request's category_id keeps the field default of 0.
     */
    static BookFragment newNewUpInstance(String type, int minAge, int maxAge, int categoryId, String keyword) {
        BookFragment fragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "new_up");
        bundle.putString("class_type", type);
        bundle.putString("keyword", keyword);
        bundle.putInt("min_age", minAge);
        bundle.putInt("max_age", maxAge);
        bundle.putInt("merchant_id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The week branch sets no top margin. If class_type is "week_recommend", the grid adapter is
     * used instead of the horizontal one.
     */
    static BookFragment newWeekInstance(int categoryId, String type) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "week");
        bundle.putInt("channel_id", categoryId);
        bundle.putString("class_type", type);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }

    /**
     * No merchant_id is stored, so loadMagazines sends the field default of 90.
     */
    static BookFragment newMagazineInstance(int orderMethod, int categoryId) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "magazine");
        bundle.putInt("order_method", orderMethod);
        bundle.putInt("category_id", categoryId);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }

    /**
     * The sort string is stored under order_method as a String. The theme branch reads it back
     * with getString and no default, so a null type leaves sortMethod null.
     */
    static BookFragment newThemeInstance(String type, int categoryId, int minAge, int maxAge) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "theme");
        bundle.putString("order_method", type);
        bundle.putInt("channel_id", categoryId);
        bundle.putInt("min_age", minAge);
        bundle.putInt("max_age", maxAge);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }

    /**
     * Same keys as newToyBrandInstance. Both types share one initArguments branch and both load
     * through fetchBooksByChannel.
     */
    static BookFragment newItemInstance(String type, int categoryId) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "item");
        bundle.putString("order_method", type);
        bundle.putInt("channel_id", categoryId);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }

    /**
     * If type is null, sortMethod falls back to "rank" in initArguments.
     */
    static BookFragment newToyBrandInstance(String type, int categoryId) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "toy_brand");
        bundle.putString("order_method", type);
        bundle.putInt("channel_id", categoryId);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }

    /**
     * The cow_listen branch reads order_method and keyword, then falls through to the point_read
     * branch to read channel_id.
     */
    static BookFragment newCowListenInstance(String type, int categoryId, String keyword) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "cow_listen");
        bundle.putString("order_method", type);
        bundle.putString("keyword", keyword);
        bundle.putInt("channel_id", categoryId);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }

    /**
     * bookDetailType, orderMethod, keyword and merchantId are passed unchanged to requestBookList.
     */
    static BookFragment newBookDetailsInstance(int bookDetailType, int orderMethod, String keyword, int merchantId) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "book_details");
        bundle.putInt("book_detail_type", bookDetailType);
        bundle.putInt("order_method", orderMethod);
        bundle.putString("keyword", keyword);
        bundle.putInt("merchant_id", merchantId);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }

    /**
     * The int type is stored under order_method. No keyword is stored, so loadGoodies sends the
     * field default of "".
     */
    static BookFragment newGoodiesInstance(int type, ArrayList<Integer> ids) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "goodies");
        bundle.putInt("order_method", type);
        bundle.putIntegerArrayList("ids", ids);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }

    /**
     * Uses the literal type "type". loadSearchBooks then sends book_class_id instead of a
     * class_type.
     */
    static BookFragment newBookClassInstance(int categoryId, int orderMethod, String keyword) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "type");
        bundle.putString("keyword", keyword);
        bundle.putInt("order_method", orderMethod);
        bundle.putInt("book_class_id", categoryId);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }

    /**
     * The caller chooses the type. initArguments reads keyword and merchant_id only for the search
     * branch types, such as search_all or toy. keyword is read there without a default, so a null
     * keyword stays null.
     */
    public static BookFragment newSearchInstance(String type, String keyword, int merchantId) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("keyword", keyword);
        bundle.putInt("merchant_id", merchantId);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }

    /**
     * The caller chooses the type. Branches that read these keys include mother_choose and
     * original_english. PAPER_BOOK reads order_method and keyword but not merchant_id.
     */
    static BookFragment newListInstance(String classType, int orderMethod, int id, String keyword) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", classType);
        bundle.putInt("order_method", orderMethod);
        bundle.putInt("merchant_id", id);
        bundle.putString("keyword", keyword);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }

    @Override
    protected void onVisible() {
        // Lets the base class update its visibility state before the flag is set and a refresh is
        // tried.
        super.onVisible();
        hasBecomeVisible = true;
        refreshIfVisible();
    }

    /**
     * Starts a refresh only when the base class reports no data yet, the fragment has been shown
     * and the refresh layout is bound. autoRefresh fires the listener set in
     * setupAdapterAndRefresh, which leads to onRefreshRequested.
     */
    public void refreshIfVisible() {
        if (!isDataLoaded() && hasBecomeVisible && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Only replaces the keyword used by the next request. Callers must refresh for the list to
     * change.
     */
    public void setKeyword(String papaKeyword) {
        keyword = papaKeyword;
    }

    /**
     * The horizontal adapter is checked first. For adult_book and book_list types neither adapter
     * exists, so a new empty list is returned.
     */
    public List<BookBean> getBooks() {
        if (horizontalBookAdapter != null) {
            return horizontalBookAdapter.getData();
        } else if (null != bookAdapter) {
            return bookAdapter.getData();
        }

        return new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book;
    }

    /**
     * Handles the shelf codes that this class itself posts from its shelf callbacks. A row shown
     * by more than one list picks up a change made in another.
     */
    @Subscriber
    public void onEvent(EventBusMode event) {
        switch (event.getWhat()) {
            //29 加入书架 30 移出书架
            case 29:
            case 30:
                // Without a book id there is nothing to match, so the event is ignored.
                if (null == event.getData()) {
                    return;
                }
                // The event data is turned into a string and compared by string equality with each
                // row's book id.
                String itemId = event.getData().toString();
                List<BookBean> bookBeanList = new ArrayList<>();
                // Only one of these adapters is created per fragment, so the order of checks only
                // picks whichever exists. For book_list types the list stays empty and nothing is
                // updated.
                if (null != bookAdapter) {
                    bookBeanList = bookAdapter.getData();
                } else if (null != horizontalBookAdapter) {
                    bookBeanList = horizontalBookAdapter.getData();
                } else if (null != adultBookAdapter) {
                    bookBeanList = adultBookAdapter.getData();
                }
                // Stops at the first row with that id. Duplicate rows after it keep their old
                // shelf flag.
                for (int i = 0; i < bookBeanList.size(); i++) {
                    BookBean entity = bookBeanList.get(i);
                    if (itemId.equals(entity.getBook_id())) {
                        // Code 29 marks the book as on the shelf (1), and 30 marks it as off (0).
                        entity.setIs_shelf(event.getWhat() == 29 ? 1 : 0);
                        if (null != bookAdapter) {
                            // setData replaces the row at index i, which also redraws it with the
                            // new shelf state.
                            bookAdapter.setData(i, entity);
                        } else if (null != horizontalBookAdapter) {
                            horizontalBookAdapter.setData(i, entity);
                        } else if (null != adultBookAdapter) {
                            adultBookAdapter.setData(i, entity);
                        }
                        break;
                    }
                }
                break;
        }
    }

    @Override
    protected void initArguments() {
        // With no arguments the method returns before setupAdapterAndRefresh. No adapter or
        // refresh listener is installed, and the list stays empty.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        // A missing type gives "", which reaches the default branch here and the default of
        // loadByType, where no request is made.
        listType = bundle.getString("type", "");
        switch (listType) {
            case "search_adult_book":
            case "magazine_book":
            case "lease_product":
            case "picture_book":
            case "search_all":
            case "imported":
            case "toy":
                // Read without a default, so a missing keyword gives null here, unlike most other
                // branches.
                keyword = bundle.getString("keyword");
                merchantId = bundle.getInt("merchant_id", 90);
                adjustListMargin();
                break;
            case "mother_choose":
                orderMethod = bundle.getInt("order_method", 0);
                merchantId = bundle.getInt("merchant_id", 90);
                keyword = bundle.getString("keyword", "");
                // iconId encodes the list kind in the map-based requests: 0 here, 4 for new_up, 3
                // for series, 5 for original_english.
                iconId = 0;
                adjustListMargin();
                break;
            case "new_up":
                classType = bundle.getString("class_type", "");
                minAge = bundle.getInt("min_age", 0);
                maxAge = bundle.getInt("max_age", 100);
                merchantId = bundle.getInt("merchant_id", 90);
                keyword = bundle.getString("keyword", "");
                iconId = 4;
                // new_up gets the extra top margin only when its class_type is adult_book or
                // magazine_book.
                if ("adult_book".equals(classType) || "magazine_book".equals(classType)) {
                    adjustListMargin();
                }
                break;
            case "novice":
                channelId = bundle.getInt("channel_id", 0);
                language = bundle.getString("language", "");
                sortMethod = "rank";
                adjustListMargin();
                break;
            case "series":
                classType = bundle.getString("class_type", "");
                orderMethod = bundle.getInt("order_method", 0);
                categoryId = bundle.getInt("category_id", 0);
                merchantId = bundle.getInt("merchant_id", 90);
                keyword = bundle.getString("keyword", "");
                iconId = 3;
                adjustListMargin();
                break;
            case "original_english":
                orderMethod = bundle.getInt("order_method", 0);
                merchantId = bundle.getInt("merchant_id", 90);
                keyword = bundle.getString("keyword", "");
                iconId = 5;
                adjustListMargin();
                break;
            case "toy_brand":
            case "item":
                channelId = bundle.getInt("channel_id", 0);
                // Item and toy brand lists sort by the string stored under order_method, falling
                // back to "rank".
                sortMethod = bundle.getString("order_method", "rank");
                adjustListMargin();
                break;
            case "magazine":
                categoryId = bundle.getInt("category_id", 0);
                orderMethod = bundle.getInt("order_method", 0);
                adjustListMargin();
                break;
            case "age":
                classType = bundle.getString("class_type", "");
                language = bundle.getString("language", "");
                minAge = bundle.getInt("min_age", 0);
                maxAge = bundle.getInt("max_age", 100);
                merchantId = bundle.getInt("merchant_id", 90);
                adjustListMargin();
                break;
            case "type":
                bookClassId = bundle.getInt("book_class_id", 0);
                keyword = bundle.getString("keyword");
                adjustListMargin();
                break;
            // Unlike most branches, week does not call adjustListMargin. Its horizontal adapter
            // setup adds the margin itself.
            case "week":
                channelId = bundle.getInt("channel_id", 0);
                classType = bundle.getString("class_type", "");
                sortMethod = "rank";
                break;
            case "theme":
                sortMethod = bundle.getString("order_method");
                channelId = bundle.getInt("channel_id", 0);
                minAge = bundle.getInt("min_age", 0);
                maxAge = bundle.getInt("max_age", 100);
                adjustListMargin();
                break;
            case "goodies":
                // getInt without a default gives 0 when the key is missing, the same as the
                // explicit default used elsewhere.
                orderMethod = bundle.getInt("order_method");
                ids = bundle.getIntegerArrayList("ids");
                adjustListMargin();
                break;
            case "adult_book":
                classType = bundle.getString("class_type");
                orderMethod = bundle.getInt("order_method");
                // No fallback of 90 here. A missing merchant_id gives 0 for adult lists.
                merchantId = bundle.getInt("merchant_id");
                itemId = bundle.getInt("id");
                adjustListMargin();
                break;
            case "PAPER_BOOK":
                orderMethod = bundle.getInt("order_method", 0);
                keyword = bundle.getString("keyword", "");
                adjustListMargin();
                break;
            case "cow_listen":
                sortMethod = bundle.getString("order_method", "rank");
                keyword = bundle.getString("keyword", "");
                //继续读取 channel_id
            case "point_read":
                channelId = bundle.getInt("channel_id", 0);
                adjustListMargin();
                break;
            case "book_details":
                bookDetailType = bundle.getInt("book_detail_type", 0);
                orderMethod = bundle.getInt("order_method", 0);
                keyword = bundle.getString("keyword", "");
                merchantId = bundle.getInt("merchant_id", 90);
                adjustListMargin();
                break;
            case "book_list":
                classType = bundle.getString("class_type", "");
                // "bird" is used when book_list is missing or null, and is also the type given to
                // BookListAdapter.
                bookListType = bundle.getString("book_list", "bird");
                minAge = bundle.getInt("min_age", 0);
                maxAge = bundle.getInt("max_age", 100);
                sort = bundle.getString("sort");
                keyword = bundle.getString("keyword");
                adjustListMargin();
                break;
            // Unknown types keep every field default, get no margin and fall through to the grid
            // adapter, but loadByType makes no request for them.
            default:
                break;
        }

        // Must run after the fields are filled: the adapters take listType or bookListType, and
        // classType picks the layout for novice and week.
        setupAdapterAndRefresh();
    }

    private void adjustListMargin() {
        // The cast needs recyclerView to be bound and laid out inside the SmartRefreshLayout. This
        // is also why it is only called from initArguments.
        SmartRefreshLayout.LayoutParams lp = (SmartRefreshLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.topMargin = com.obredex.util.DensityUtil.dp2px(context, 10.0F);
        recyclerView.setLayoutParams(lp);
    }

    private void setupAdapterAndRefresh() {
        switch (listType) {
            // Example: novice never sets classType, so it stays "recommend" and gets the
            // horizontal list. A week list with class_type "week_recommend" gets the two-column
            // grid.
            case "novice":
            case "week":
                if ("week_recommend".equals(classType)) {
                    setupBookAdapter();
                } else {
                    setupHorizontalAdapter();
                }
                break;
            case "adult_book":
                setupAdultAdapter();
                break;
            case "book_list":
                setupBookListAdapter();
                break;
            default:
                setupBookAdapter();
                break;
        }

        // Both listeners pass the layout on, but the handlers ignore it and use the bound field.
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        // Novice lists are a single page, so load-more is switched off and its listener is never
        // installed.
        if ("novice".equals(listType)) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
        }
    }

    /**
     * Marks the load as an append (101). The page index is not changed here, because the previous
     * success handler already advanced it.
     */
    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        setRefreshType(101);
        loadByType();
    }

    /**
     * Marks the load as a replace (100) and resets to page 1 before loading, so the request and
     * the handler both see the first page.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        setRefreshType(100);
        setPageIndex(1);
        loadByType();
    }

    private void loadByType() {
        // Reloaded on each request so the token and user id sent reflect the current login state.
        currentUser = AppPrefs.getUser();
        switch (listType) {
            case "search_adult_book":
            case "magazine_book":
            case "lease_product":
            case "picture_book":
            case "search_all":
            case "imported":
            case "toy":
            // Class lists from newBookClassInstance share the search request. loadSearchBooks
            // swaps class_type for book_class_id.
            case "type":
                loadSearchBooks();
                break;
            case "mother_choose":
            case "PAPER_BOOK":
                loadMotherChoose();
                break;
            case "new_up":
                loadNewUp();
                break;
            case "novice":
            case "toy_brand":
            case "item":
            case "week":
            case "cow_listen":
                // Five types share the channel request. listType is passed through so the server
                // can tell them apart.
                loadNoviceBooks();
                break;
            case "series":
                loadSeries();
                break;
            case "original_english":
                loadOriginalEnglish();
                break;
            case "magazine":
                loadMagazines();
                break;
            case "age":
                loadAgeBooks();
                break;
            case "theme":
                loadTheme();
                break;
            case "goodies":
                loadGoodies();
                break;
            case "adult_book":
                loadAdult();
                break;
            case "point_read":
                loadPointRead();
                break;
            case "book_details":
                loadDetailsBooks();
                break;
            case "book_list":
                loadBookListBooks();
                break;
            default:
                break;
        }
    }

    private void loadSearchBooks() {
        requestParams.clear();
        requestParams.put("keyword", keyword);
        // order_method is always 0 here, whatever orderMethod holds.
        requestParams.put("page", getPageIndex());
        requestParams.put("pagesize", getPageSize());
        requestParams.put("order_method", 0);
        requestParams.put("merchant_id", merchantId);
        // Class lists send book_class_id and no class_type.
        if ("type".equals(listType)) {
            requestParams.put("book_class_id", bookClassId);
        } else {
            // Example: search_all sends "", search_adult_book sends "adult_book", and any other
            // search type, such as toy, sends its own name.
            requestParams.put("class_type", "search_all".equals(listType) ? "" : listType.equals("search_adult_book") ? "adult_book" : listType);
        }
        ApiRepository.getInstance().loadBookByHashMap(requestContext, requestParams,
                this::onBookListLoaded,
                this::onSearchError);
    }

    /**
     * Each failure handler only stops the spinners through finishRefreshing. The page index and
     * rows stay as they were.
     */
    private void onSearchError(Throwable error) {
        finishRefreshing();
    }

    /**
     * Sends both age bounds and category_id. For new_up, category_id stays the field default of 0,
     * because initArguments does not set it for this type.
     */
    private void loadNewUp() {
        requestParams.clear();
        // A logged-out user sends empty strings. The same user id goes under both userId and
        // user_id.
        requestParams.put("token", currentUser == null ? "" : currentUser.getToken());
        requestParams.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        requestParams.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        requestParams.put("page", getPageIndex());
        requestParams.put("page_number", getPageSize());
        requestParams.put("icon_id", iconId);
        requestParams.put("order_method", orderMethod);
        requestParams.put("keyword", keyword);
        requestParams.put("min_age", minAge);
        requestParams.put("max_age", maxAge);
        requestParams.put("category_id", categoryId);
        requestParams.put("platform", "android");
        requestParams.put("class_type", classType);
        requestParams.put("merchant_id", merchantId);
        loadWithParams(requestParams);
    }

    /**
     * Only the page index is sent. onAdultBooksLoaded still compares the result size with
     * getPageSize() to detect the last page.
     */
    private void loadAdult() {
        ApiRepository.getInstance().requestAdultBookList(requestContext, getPageIndex(), itemId, merchantId, orderMethod, keyword,
                this::onAdultBooksLoaded, this::onAdultError);
    }

    private void loadSeries() {
        requestParams.clear();
        // Must come before the page_number read below, so series requests 30 per page. Example: a
        // page of 30 rows keeps load-more open, while 12 rows end the list in onBookListLoaded.
        setPageSize(30);
        requestParams.put("token", currentUser == null ? "" : currentUser.getToken());
        requestParams.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        requestParams.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        requestParams.put("page", getPageIndex());
        requestParams.put("page_number", getPageSize());
        requestParams.put("icon_id", iconId);
        requestParams.put("order_method", orderMethod);
        requestParams.put("keyword", keyword);
        requestParams.put("category_id", categoryId);
        requestParams.put("platform", "android");
        requestParams.put("class_type", classType);
        requestParams.put("merchant_id", merchantId);
        loadWithParams(requestParams);
    }

    /**
     * Shared by the new_up, series and original_english loaders. It sends the filled map and
     * routes results to the grid adapter.
     */
    private void loadWithParams(Map<String, Object> params) {
        ApiRepository.getInstance().loadBookListByMap(requestContext, params,
                this::onBookListLoaded, this::onParamsError);
    }

    /**
     * Age bounds go as strings. Results are book list beans, so they go to onBooksLoaded rather
     * than the BookBean handler.
     */
    private void loadBookListBooks() {
        ApiRepository.getInstance().loadRecommendBookList(requestContext, getPageIndex()
                , String.valueOf(minAge), String.valueOf(maxAge), sort, keyword, bookListType, this::onBooksLoaded, this::onBookListError);
    }

    /**
     * language is only set for novice and is "" for the other four types. Results go to
     * onMixedBooksLoaded because novice and week may use either adapter.
     */
    private void loadNoviceBooks() {
        ApiRepository.getInstance().fetchBooksByChannel(requestContext
                , getPageIndex(), getPageSize(), language, channelId, sortMethod, keyword, listType, this::onMixedBooksLoaded, this::onNoviceError);
    }

    /**
     * merchantId is never read from the arguments for magazine, so it is always 90 here.
     */
    private void loadMagazines() {
        ApiRepository.getInstance().loadBookByIds(requestContext, getPageIndex(), categoryId, merchantId, orderMethod
                , this::onBookListLoaded, this::onMagazineError);
    }

    /**
     * Same user and paging keys as loadNewUp, without age, category, platform or class_type.
     */
    private void loadOriginalEnglish() {
        requestParams.clear();
        requestParams.put("token", currentUser == null ? "" : currentUser.getToken());
        requestParams.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        requestParams.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        requestParams.put("page", getPageIndex());
        requestParams.put("page_number", getPageSize());
        requestParams.put("icon_id", iconId);
        requestParams.put("order_method", orderMethod);
        requestParams.put("keyword", keyword);
        requestParams.put("merchant_id", merchantId);
        loadWithParams(requestParams);
    }

    /**
     * The sort string, channel and age bounds come from the theme branch of initArguments.
     */
    private void loadTheme() {
        ApiRepository.getInstance().fetchBooksByParams(requestContext, getPageIndex()
                , sortMethod, channelId, minAge, maxAge, this::onBookListLoaded, this::onThemeError);
    }

    private void loadGoodies() {
        ApiRepository.getInstance().fetchBooksByIds(requestContext, getPageIndex(), orderMethod, keyword, ids
                , this::onBookListLoaded, this::onGoodiesError);
    }

    private void loadPointRead() {
        ApiRepository.getInstance().fetchBooksByCondition(requestContext, channelId, keyword, getPageIndex(), getPageSize()
                , this::onBookListLoaded, this::onPointReadError);
    }

    /**
     * Sends the language and age bounds read by the age branch, plus merchantId and classType.
     */
    private void loadAgeBooks() {
        ApiRepository.getInstance().fetchBooksByTitle(requestContext, getPageIndex(), language, minAge, maxAge, merchantId, classType
                , this::onBookListLoaded, this::onAgeError);
    }

    private void loadMotherChoose() {
        requestParams.clear();
        requestParams.put("token", currentUser == null ? "" : currentUser.getToken());
        requestParams.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        requestParams.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        requestParams.put("page", getPageIndex());
        requestParams.put("page_number", getPageSize());
        requestParams.put("icon_id", iconId);
        requestParams.put("order_method", orderMethod);
        requestParams.put("keyword", keyword);
        // The two types differ only in these ids. mother_choose sends book_class_id 1,
        // book_type_id 0 and its merchant, while PAPER_BOOK sends 0 and 3 and no merchant_id.
        if ("mother_choose".equals(listType)) {
            requestParams.put("book_class_id", 1);
            requestParams.put("book_type_id", 0);
            requestParams.put("merchant_id", merchantId);
        } else if ("PAPER_BOOK".equals(listType)) {
            requestParams.put("book_class_id", 0);
            requestParams.put("book_type_id", 3);
        }
        ApiRepository.getInstance().fetchBookList(requestContext, requestParams, this::onBookListLoaded, this::onMotherChooseError);
    }

    private void loadDetailsBooks() {
        ApiRepository.getInstance().requestBookList(requestContext, getPageIndex(), getPageSize(), orderMethod, keyword, bookDetailType, merchantId, this::onBookListLoaded, this::onDetailsError);
    }

    private void onDetailsError(Throwable error) {
        finishRefreshing();
    }

    private void setupHorizontalAdapter() {
        // Adds both top and left margins of 10dp itself, which is why the week branch skips
        // adjustListMargin.
        SmartRefreshLayout.LayoutParams lp = (SmartRefreshLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.topMargin = com.obredex.util.DensityUtil.dp2px(context, 10.0F);
        lp.leftMargin = com.obredex.util.DensityUtil.dp2px(context, 10.0F);
        recyclerView.setLayoutParams(lp);

        // The adapter receives listType, so it can tell novice, week and the channel types apart.
        horizontalBookAdapter = new BookHorizontalAdapter(listType);
        horizontalBookAdapter.setOnItemChildClickListener(this::onHorizontalChildClick);
        horizontalBookAdapter.setOnItemClickListener(this::onHorizontalItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(horizontalBookAdapter);
        // The empty view is shown whenever the adapter has no rows, including after a failed first
        // load.
        horizontalBookAdapter.setEmptyView(R.layout.view_empty_list, recyclerView);
    }

    private void setupAdultAdapter() {
        SmartRefreshLayout.LayoutParams lp = (SmartRefreshLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.topMargin = com.obredex.util.DensityUtil.dp2px(context, 10.0F);
        lp.leftMargin = com.obredex.util.DensityUtil.dp2px(context, 10.0F);
        recyclerView.setLayoutParams(lp);

        // Used only for adult_book. Its rows share the shelf toggle with the other book adapters.
        adultBookAdapter = new AdultBookHorizontalAdapter();
        adultBookAdapter.setOnItemChildClickListener(this::onAdultChildClick);
        adultBookAdapter.setOnItemClickListener(this::onAdultItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adultBookAdapter);
        adultBookAdapter.setEmptyView(R.layout.view_empty_list, recyclerView);
    }

    private void setupBookAdapter() {
        bookAdapter = new BookAdapter(listType);
        bookAdapter.setOnItemChildClickListener(this::onBookChildClick);
        bookAdapter.setOnItemClickListener(this::onBookItemClick);
        //合辑三列，其余两列
        recyclerView.setLayoutManager(new GridLayoutManager(context,
                "series".equals(listType) ? 3 : 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(bookAdapter);
        bookAdapter.setEmptyView(R.layout.view_empty_list, recyclerView);
    }

    private void setupBookListAdapter() {
        bookListAdapter = new BookListAdapter(bookListType);
        // Only item clicks are wired, so book list rows have no shelf toggle.
        bookListAdapter.setOnItemClickListener(this::onBookListItemClick);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(bookListAdapter);
        bookListAdapter.setEmptyView(R.layout.view_empty_list, recyclerView);
    }

    private void onBookListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position may fall outside the data, and getItem can return null, so the click is
        // ignored in that case.
        InteractiveBookListBean.RecommendBookListBean item = bookListAdapter.getItem(position);
        if (item == null) {
            return;
        }
        currentUser = AppPrefs.getUser();
        ARouter.getInstance()
                .build("/basics/path/book_list_detail_path")
                .withInt("id", item.getId())
                .withBoolean("is_me", currentUser != null && String.valueOf(item.getUser_id()).equals(currentUser.getUser_id()))
                .withString("book_list_type", bookListType)
                .withString("image", item.getMain_image())
                .navigation(context, new LoginNavigationCallback());
    }

    private void onHorizontalItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean item = horizontalBookAdapter.getItem(position);
        if (item == null) {
            return;
        }

        // Opens details with the fragment's merchantId, not a merchant stored on the item.
        BookDetailActivity.startWithMerchant(context, item.getBook_id(), merchantId);
    }

    private void onAdultItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean item = adultBookAdapter.getItem(position);
        if (item == null) {
            return;
        }

        BookDetailActivity.startWithMerchant(context, item.getBook_id(), merchantId);
    }

    /**
     * Child clicks from all three book adapters go to onShelfClick, which handles a null item.
     */
    private void onAdultChildClick(BaseQuickAdapter adapter, View view, int position) {
        onShelfClick(view, adultBookAdapter.getItem(position));
    }

    private void onHorizontalChildClick(BaseQuickAdapter adapter, View view, int position) {
        onShelfClick(view, horizontalBookAdapter.getItem(position));
    }

    private void onBookChildClick(BaseQuickAdapter adapter, View view, int position) {
        onShelfClick(view, bookAdapter.getItem(position));
    }

    private void onShelfClick(View view, BookBean item) {
        if (item == null) {
            return;
        }

        // Other child views of the row are ignored. The shelf view is cast to ImageView so the
        // callback can swap its icon.
        if (view.getId() == R.id.iv_shelf) {
            int playState = item.getIs_shelf();
            ImageView imageView = (ImageView) view;
            // A flag of 0 adds the book. Any other value, 1 or otherwise, removes it.
            if (playState == 0) {
                addToShelf(item, imageView);
            } else {
                removeFromShelf(item, imageView);
            }
        }
    }

    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean item = bookAdapter.getItem(position);
        if (item == null) {
            return;
        }

        // Series and point-read rows open a series list for item.getSeries(), with classType
        // passed along. All other rows open the book detail page.
        if ("series".equals(listType) || "point_read".equals(listType)) {
            SeriesListActivity.startWithClassType(context, item.getSeries(), merchantId, classType);
        } else {
            BookDetailActivity.startWithMerchant(context, item.getBook_id(), merchantId);
        }
    }

    private void onPointReadError(Throwable error) {
        finishRefreshing();
    }

    private void onNoviceError(Throwable error) {
        finishRefreshing();
    }

    private void onMagazineError(Throwable error) {
        finishRefreshing();
    }

    private void onMotherChooseError(Throwable error) {
        finishRefreshing();
    }

    private void onGoodiesError(Throwable error) {
        finishRefreshing();
    }

    private void onParamsError(Throwable error) {
        finishRefreshing();
    }

    /**
     * Same flow as onBookListLoaded, but it fills bookListAdapter, which exists only for book_list
     * types.
     */
    private void onBooksLoaded(List list) {
        refreshLayout.finishRefresh();

        // On a refresh the rows are replaced, the loading dialog is hidden and the no-more-data
        // state left by a short page or a failure is cleared.
        if (getRefreshType() == 100) {
            getBaseActivity().progressDialog.isShowLoading(false);
            bookListAdapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            bookListAdapter.addData(list);
        }

        // A page shorter than the page size is read as the end of the list. Example: with a page
        // size of 30, a reply of 30 leaves load-more open, while 29 or fewer disables it.
        if (list.size() < getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        // Advanced only on success. After page 1 loads the index is 2, so the next load-more asks
        // for page 2.
        setPageIndex(getPageIndex() + 1);
    }

    /**
     * Writes to bookAdapter, so it is only used as the handler for types that
     * setupAdapterAndRefresh sends to the grid adapter.
     */
    private void onBookListLoaded(List<BookBean> data) {
        refreshLayout.finishRefresh();

        if (getRefreshType() == 100) {
            getBaseActivity().progressDialog.isShowLoading(false);
            bookAdapter.setNewData(data);
            refreshLayout.resetNoMoreData();
        } else {
            bookAdapter.addData(data);
        }

        if (data.size() < getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        setPageIndex(getPageIndex() + 1);
    }

    /**
     * Novice and week may use either the grid or the horizontal adapter, so whichever one was
     * created gets the rows.
     */
    private void onMixedBooksLoaded(List data) {
        refreshLayout.finishRefresh();

        if (getRefreshType() == 100) {
            getBaseActivity().progressDialog.isShowLoading(false);
            if (null != bookAdapter) {
                bookAdapter.setNewData(data);
            } else if (null != horizontalBookAdapter) {
                horizontalBookAdapter.setNewData(data);
            }
            refreshLayout.resetNoMoreData();
        } else {
            if (null != bookAdapter) {
                bookAdapter.addData(data);
            } else if (null != horizontalBookAdapter) {
                horizontalBookAdapter.addData(data);
            }
        }

        if (data.size() < getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        setPageIndex(getPageIndex() + 1);
    }

    /**
     * Same paging flow, applied to the adult list adapter.
     */
    private void onAdultBooksLoaded(List data) {
        refreshLayout.finishRefresh();

        if (getRefreshType() == 100) {
            getBaseActivity().progressDialog.isShowLoading(false);
            adultBookAdapter.setNewData(data);
            refreshLayout.resetNoMoreData();
        } else {
            adultBookAdapter.addData(data);
        }

        if (data.size() < getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        setPageIndex(getPageIndex() + 1);
    }

    private void onAdultError(Throwable error) {
        finishRefreshing();
    }

    private void onThemeError(Throwable error) {
        finishRefreshing();
    }

    private void onBookListError(Throwable error) {
        finishRefreshing();
    }

    private void onAgeError(Throwable error) {
        finishRefreshing();
    }

    /**
     * Used by every failure handler. It ends both spinners and also marks no more data, so
     * load-more stays off until a later successful refresh calls resetNoMoreData.
     */
    private void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.finishLoadMoreWithNoMoreData();
        getBaseActivity().progressDialog.isShowLoading(false);
    }

    /**
     * Removes the book through the repository. The row and icon are only changed in the callback.
     */
    private void removeFromShelf(BookBean item, ImageView imageView) {
        ApiRepository.getInstance().requestByStringIndex(getBaseActivity(), item.getBook_id(),
                merchantId, () -> onShelfRemovedCallback(imageView, item));
    }


    private void addToShelf(BookBean item, ImageView imageView) {
        // The callback changes the row only after the repository reports success.
        ApiRepository.getInstance().fetchWithRetry(getBaseActivity(), item.getBook_id(), merchantId, () -> onShelfAddedCallback(imageView, item), null);
    }

    private void onShelfRemovedCallback(ImageView imageView, BookBean item) {
        // Without the icon view the callback does nothing, so the row's shelf flag is left as it
        // was.
        if (imageView == null) {
            return;
        }

        // The local row is updated first. The 30 event then reaches onEvent, which sets the same
        // flag on the first matching row.
        item.setIs_shelf(0);
        imageView.setImageResource(R.drawable.icn_delete);
        EventBus.getDefault().post(new EventBusMode(30, item.getBook_id()));
        // Only these two host screens keep a cart count. It is lowered by one unless the activity
        // is finishing.
        if (getBaseActivity() instanceof NoviceChooseActivity) {
            NoviceChooseActivity noviceChooseActivity = (NoviceChooseActivity) getBaseActivity();
            if (noviceChooseActivity.isFinishing()) {
                return;
            }
            noviceChooseActivity.addBookCartNum(-1);
        } else if (getBaseActivity() instanceof WeekRecommendActivity) {
            WeekRecommendActivity weekRecommendActivity = (WeekRecommendActivity) getBaseActivity();
            if (weekRecommendActivity.isFinishing()) {
                return;
            }
            weekRecommendActivity.addBookCartNum(-1);
        }
    }

    private void onShelfAddedCallback(ImageView imageView, BookBean item) {
        if (imageView == null) {
            return;
        }
        // Mirror of the removal callback: the flag is set to 1, event 29 is posted and the host's
        // count goes up by one.
        item.setIs_shelf(1);
        imageView.setImageResource(R.drawable.icn_add);
        EventBus.getDefault().post(new EventBusMode(29, item.getBook_id()));
        if (getBaseActivity() instanceof NoviceChooseActivity) {
            NoviceChooseActivity noviceChooseActivity = (NoviceChooseActivity) getBaseActivity();
            if (noviceChooseActivity.isFinishing()) {
                return;
            }
            noviceChooseActivity.addBookCartNum(1);
        } else if (getBaseActivity() instanceof WeekRecommendActivity) {
            WeekRecommendActivity weekRecommendActivity = (WeekRecommendActivity) getBaseActivity();
            if (weekRecommendActivity.isFinishing()) {
                return;
            }
            weekRecommendActivity.addBookCartNum(1);
        }
    }


}
