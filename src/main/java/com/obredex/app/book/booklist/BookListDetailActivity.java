/*
 * Shows one book list: a header with title, intro, like count and cover, followed by a paged list
 * of its books and a cart badge. It also offers shelve/unshelve, comment, like, share, submit and
 * recommend actions, plus swipe-delete on the user's own talent lists. reloadData starts every
 * full refresh. It sets the inherited pageIndex to 100 and firstPage to 1, then loads the detail
 * and the cart count; the detail's arrival triggers loading the first page of items. pageIndex
 * works as a mode flag: 100 replaces the list and 101, set by load-more, appends. Changes
 * affecting the user's lists are posted on the EventBus tag "refresh_my_book_list".
 */
package com.obredex.app.book.booklist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.booklist.adapter.BookListDetailListAdapter;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.login.LoginActivity;
import com.obredex.entity.remote.response.BookListDetailBean;
import com.obredex.entity.remote.response.BookListDetailListBean;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.ShareHelper;
import com.obredex.util.StatusBarUtil;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.GoodView;
import com.obredex.widget.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 书单详情
 */
@Route(path = "/basics/path/book_list_detail_path",extras = 1)
public class BookListDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read only in setupRecyclerView, where it enables swipe-delete for talent lists.
     */
    @Autowired(name = "is_me")
    public boolean isMe;
    @Autowired(name = "id")
    public int bookListId;
    @Autowired(name = "book_list_type")
    public String bookListType;
    /**
     * Used as the cover for bird lists and passed along when sharing; an empty or null value falls
     * back to a built-in image.
     */
    @Autowired(name = "image")
    public String coverUrl;
    @BindView(R.id.tv_book_cart_num)
    TextView tvBookCartNum;
    @BindView(R.id.join_layout)
    ConstraintLayout joinLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;
    /**
     * Header views are assigned in createHeaderView and stay null until setupRecyclerView runs,
     * which is why onAgreeClick checks them.
     */
    private TextView titleView2;
    private TextView introView;
    private ImageView agreeIcon;
    private TextView agreeCountView;
    private ImageView coverView;
    private ImageView avatarView;
    private TextView createUserView;
    private BookListDetailListAdapter adapter;
    /**
     * Mirrors the adapter's data without the header, so index i here and data index i in the
     * adapter are the same item.
     */
    private final List<BookListDetailListBean> bookListItems = new ArrayList<>();
    private GoodView goodView;
    /**
     * Replaced by the server count on each reload and adjusted locally by one on each shelve or
     * unshelve.
     */
    private int cartCount;
    /**
     * Stays null until the first detail response arrives; like and share taps are ignored until
     * then.
     */
    private BookListDetailBean bookListDetail;

    private void shareBookList(ShareImageBean bean) {
        ShareHelper.shareBookList(activity, bookListDetail.getTitle(), bookListDetail.getId(),bookListType,coverUrl, bean.getSrc());
    }

    /**
     * Adds one full-height delete item to toMenu for every row, so the only menu position is 0.
     */
    private void createSwipeMenu(SwipeMenu fromMenu, SwipeMenu toMenu, int position) {
        int width = getResources().getDimensionPixelSize(R.dimen.size_80);
        SwipeMenuItem deleteItem = new SwipeMenuItem(activityContext)
                .setBackground(R.drawable.swipe_action_delete)
                .setTextColor(Color.WHITE)
                .setText("删除")
                .setWidth(width)
                .setHeight(-1);
        toMenu.addMenuItem(deleteItem);

    }

    private void onSwipeMenuItemClick(SwipeMenuBridge menuBridge) {
        menuBridge.closeMenu();
        // Position 0 is the delete item; the list row is resolved only after the user confirms in
        // onSwipeDeleteConfirm.
        if (menuBridge.getPosition() == 0) {
            TipsDialog dialog = new TipsDialog(activityContext);
            dialog.setTips("确认删除？");
            dialog.show();
            dialog.setOnSureListener(() -> onSwipeDeleteConfirm(menuBridge));
        }

    }

    /**
     * Toggles the like locally before the request. For example, with agree_num 5 and is_agree 0, a
     * tap shows the "+1" animation and 6 with the liked icon, and a second tap returns to 5. The
     * loadBirdEgg callback only posts the refresh event.
     */
    private void onAgreeClick(View view) {
        if (bookListDetail == null || agreeCountView == null || agreeIcon == null || goodView == null) {
            return;
        }
        if (bookListDetail.getIs_agree() == 1) {
            bookListDetail.setIs_agree(0);
            bookListDetail.setAgree_num(bookListDetail.getAgree_num() - 1);
        } else {
            bookListDetail.setIs_agree(1);
            goodView.setTextInfo("+1", ColorUtils.getColor(R.color.colorAccent), 14);
            goodView.show(view);
            bookListDetail.setAgree_num(bookListDetail.getAgree_num() + 1);
        }
        agreeCountView.setText(String.valueOf(bookListDetail.getAgree_num()));
        agreeIcon.setImageResource(bookListDetail.getIs_agree() == 1 ?
                R.mipmap.ydq_icon_zanlv : R.mipmap.ydq_icon_zanhei);
        //通知书单列表
        ApiRepository.getInstance().loadBirdEgg(activity, bookListId, response -> {
            Message event = new Message();
            event.what = 1;
            EventBus.getDefault().post(event, "refresh_my_book_list");
        });
    }

    /**
     * The detail must load before the items, because onDetailLoaded starts the item request; the
     * cart count loads in parallel.
     */
    private void reloadData() {
        pageIndex = 100;
        firstPage = 1;
        loadBookListDetail();
        loadBookCount();
    }

    /**
     * Counts from 1 to 999 are shown as digits, and 1000 or more shows the overflow string. Zero
     * or a negative count hides the badge.
     */
    private void updateCartBadge() {
        if (tvBookCartNum == null) {
            return;
        }
        if (cartCount > 0) {
            if (cartCount > 999) {
                tvBookCartNum.setText(R.string.text_bubble_over_flow);
            } else {
                // A fixed locale keeps the digits ASCII whatever the device language.
                tvBookCartNum.setText(String.format(Locale.CHINA, "%d", cartCount));
            }
            tvBookCartNum.setVisibility(View.VISIBLE);
        } else {
            tvBookCartNum.setVisibility(View.GONE);
        }
    }

    /**
     * Also stores the bean for like and share. This must run after createHeaderView, since it
     * writes into the header views without null checks.
     */
    private void bindBookListDetail(BookListDetailBean item) {
        // 显示书单详情
        this.bookListDetail = item;
        titleView2.setText(item.getTitle());
        introView.setText(item.getIntention());
        agreeIcon.setImageResource(item.getIs_agree() == 1 ?
                R.mipmap.ydq_icon_zanlv : R.mipmap.ydq_icon_zanhei);
        agreeCountView.setText(String.valueOf(item.getAgree_num()));
        // 判断是小鸟还是达人书单
        if ("bird".equals(bookListType)) {
            if (TextUtils.isEmpty(coverUrl)) {
                coverView.setImageResource(R.mipmap.shudan_pic_bg2);
            } else {
                ImageLoader.loadImageWithPlaceholder(coverView, coverUrl);
            }
        } else {
            coverView.setImageResource(R.mipmap.shudan_pic_bg1);
            avatarView.setVisibility(View.VISIBLE);
            createUserView.setVisibility(View.VISIBLE);
            ImageLoader.loadCircleImage(avatarView, activityContext, item.getFace());
            createUserView.setText(item.getCreate_user());
        }
    }

    private void setupSwipeMenu() {
        recyclerView.setSwipeMenuCreator((fromMenu, toMenu, position) -> createSwipeMenu(fromMenu, toMenu, position));
        recyclerView.setSwipeMenuItemClickListener(this::onSwipeMenuItemClick);
    }

    /**
     * Refuses to submit an empty list. On success it reloads; on error it goes through
     * onDetailLoadError, which also reloads.
     */
    private void onSubmitClick() {
        if (bookListItems.size() == 0) {
            postToast("暂无绘本，无法提交");
            return;
        }
        ApiRepository.getInstance().performAction(activity, bookListId, this::reloadData, (th) -> onDetailLoadError(th));
    }

    private void unshelveBook(BookListDetailListBean item, ImageView view) {
        // 下架该书
        ApiRepository.getInstance().requestByStringIndex(activity, item.getBook_id()
                , 90, () -> onUnshelved(view, item));
    }

    /**
     * position is a data index (header excluded), used by onItemDeleted to remove the same entry
     * from both the adapter and bookListItems.
     */
    private void deleteBookListItem(int id, int position) {
        ApiRepository.getInstance().requestByTwoIdsAction(activity, bookListId, id,
                () -> onItemDeleted(position));
    }

    private void loadBookCount() {
        ApiRepository.getInstance().setFlagCallback(activity, true, (count) -> onCartCountLoaded(count));
    }

    private void loadBookListDetail() {
        ApiRepository.getInstance().loadBookListDetail(activity, bookListId, (bd) -> onDetailLoaded(bd));
    }

    /**
     * Requests page firstPage of size pageSize. onItemsLoaded then decides from pageIndex whether
     * to replace or append.
     */
    private void loadBookListItems() {
        ApiRepository.getInstance().loadBookListDetailList(activity, bookListId, firstPage, pageSize,
                (p) -> onItemsLoaded(p), (th) -> onItemsLoadError(th));
    }

    @SuppressLint("InflateParams")
    private View createHeaderView() {
        // Inflated with no parent because the adapter attaches it as a header; taps on like and
        // share are routed to onClick.
        View observed = getLayoutInflater().inflate(R.layout.layout_book_list_detail_header, null);
        titleView2 = observed.findViewById(R.id.tv_title2);
        introView = observed.findViewById(R.id.tv_intro);
        agreeIcon = observed.findViewById(R.id.iv_agree);
        agreeCountView = observed.findViewById(R.id.tv_count);
        coverView = observed.findViewById(R.id.iv_cover);
        avatarView = observed.findViewById(R.id.iv_avatar);
        createUserView = observed.findViewById(R.id.tv_create_user);
        observed.findViewById(R.id.like_layout).setOnClickListener(this);
        observed.findViewById(R.id.share_layout).setOnClickListener(this);
        return observed;
    }

    /**
     * The header and listeners are set before setAdapter. setHeaderAndEmpty(true) keeps the header
     * visible while the empty view shows.
     */
    private void setupRecyclerView() {
        adapter = new BookListDetailListAdapter();
        adapter.addHeaderView(createHeaderView());
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // 显示不同的empty view
        if ("talent".equals(bookListType)) {
            ivRecommend.setVisibility(View.VISIBLE);
            // 自己的达人书单允许滑动删除
            if (isMe) {
                setupSwipeMenu();
            }
            adapter.setEmptyView(R.layout.empty_view_book_list_books, recyclerView);
        } else {
            ivRecommend.setVisibility(View.GONE);
            adapter.setEmptyView(R.layout.empty_view_no_data, recyclerView);
        }
        adapter.setHeaderAndEmpty(true);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener((layout) -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener((layout) -> onLoadMore(layout));

    }

    private void shelveBook(BookListDetailListBean item, ImageView view) {
        // 上架该书
        ApiRepository.getInstance().fetchWithRetry(activity, item.getBook_id()
                , 90, () -> onShelved(view, item), null);
    }

    /**
     * Used only as the submit error handler, and it reloads everything.
     */
    private void onDetailLoadError(Throwable th) {
        reloadData();
    }

    /**
     * Returns if the icon view is gone, leaving the item and cart count unchanged.
     */
    private void onUnshelved(ImageView view, BookListDetailListBean item) {
        if (view == null) {
            return;
        }
        item.setIs_shelf(0);
        view.setImageResource(R.mipmap.shujia_default);
        cartCount--;
        updateCartBadge();
    }

    private void onItemDeleted(int position) {
        if (adapter == null) {
            return;
        }
        // Removes from the adapter and from bookListItems at the same index, keeping the mirror
        // aligned; the bottom bar hides once the list is empty.
        adapter.remove(position);
        bookListItems.remove(position);
        joinLayout.setVisibility(bookListItems.size() == 0 ? View.GONE : View.VISIBLE);
        //通知书单列表
        Message event = new Message();
        event.what = 1;
        EventBus.getDefault().post(event, "refresh_my_book_list");
    }

    private void onCartCountLoaded(int count) {
        cartCount = count;
        updateCartBadge();
    }

    private void onDetailLoaded(BookListDetailBean bd) {
        bindBookListDetail(bd);
        loadBookListItems();
    }

    /**
     * In replace mode the no-more-data flag is reset, so load-more works again after a refresh.
     * For example, with a pageSize of 10, a 7-item page ends paging and a 10-item page allows
     * another load-more.
     */
    private void onItemsLoaded(List<BookListDetailListBean> beanList) {
        refreshLayout.finishRefresh();
        if (pageIndex == 100) {
            adapter.setNewData(beanList);
            refreshLayout.resetNoMoreData();
            bookListItems.clear();
            bookListItems.addAll(beanList);
            joinLayout.setVisibility(bookListItems.size() == 0 ? View.GONE : View.VISIBLE);
        } else {
            adapter.addData(beanList);
            bookListItems.addAll(beanList);
        }
        // 都小于pageSize 判断为最后一页
        if (beanList.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Only successful pages advance the counter: after a refresh it becomes 2, so the next
        // load-more asks for page 2.
        firstPage++;
    }

    /**
     * Ends both spinners and marks no more data, so load-more stays off until a later successful
     * replace resets it.
     */
    private void onItemsLoadError(Throwable th) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Subscriber(tag = "login_status")
    private void loginStatus(Message event) {
        if (event.what == 1) {
            reloadData();
        }
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // getItem returns null for an out-of-range position, and the tap is then ignored.
        BookListDetailListBean item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (view.getId() == R.id.iv_status) {
            if (item.getIs_shelf() == 0) {
                shelveBook(item, (ImageView) view);
            } else {
                unshelveBook(item, (ImageView) view);
            }
        } else if (view.getId() == R.id.tv_reason) {
            // 评论
            ARouter.getInstance().build("/basics/path/book_list_detail_comment_path")
                    .withParcelable("book_bean", item)
                    .withInt("position", position)
                    .navigation(activity, 101, new LoginNavigationCallback());
        }

    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BookListDetailListBean item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        BookDetailActivity.start(activityContext, item.getBook_id());
    }

    private void onRefresh(RefreshLayout layout) {
        reloadData();
    }

    @Subscriber(tag = "refresh_add_recommend_book_list")
    private void refreshData(Message event) {
        if (event.what == 1) {
            reloadData();
            EventBus.getDefault().post(event, "refresh_my_book_list");
        }
    }

    private void onLoadMore(RefreshLayout layout) {
        // firstPage already points at the next page, so only the mode flag changes to append.
        pageIndex = 101;
        loadBookListItems();
    }

    private void onShelved(ImageView view, BookListDetailListBean item) {
        if (view == null) {
            return;
        }
        item.setIs_shelf(1);
        view.setImageResource(R.mipmap.jiarushujia);
        cartCount++;
        updateCartBadge();
    }

    private void onSwipeDeleteConfirm(SwipeMenuBridge menuBridge) {
        // The swipe bridge reports an adapter position that counts the header, so 1 is subtracted;
        // for example, adapter position 3 is data index 2.
        BookListDetailListBean item = this.adapter.getItem(menuBridge.getAdapterPosition() - 1);
        if (item == null) {
            return;
        }
        deleteBookListItem(item.getId(), menuBridge.getAdapterPosition() - 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_list_detail;
    }

    /**
     * setupRecyclerView must run before reloadData so the header views exist when the detail
     * response binds them.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(activity, 0, ivBack);
        goodView = new GoodView(activityContext);
        setupRecyclerView();
        reloadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 上下架刷新
        if (requestCode == 101 && resultCode == 102 && data != null) {
            int position = data.getIntExtra("position", -1);
            if (position == -1 || adapter == null) {
                return;
            }
            BookListDetailListBean item = this.adapter.getItem(position);
            if (item == null) {
                return;
            }
            item.setIs_shelf(data.getIntExtra("is_shelf", 0));
            adapter.setData(position, item);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the loading indicator each time the screen resumes, whatever the state of any
        // pending request.
        loadingView.isShowLoading(false);
    }

    @OnClick({R.id.iv_book_cart, R.id.iv_back, R.id.tv_submit, R.id.iv_recommend})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_recommend:
                //推荐
                ARouter.getInstance().build("/basics/path/add_book_list_path")
                        .withInt("layout_model", 5)
                        .withInt("recommend_book_list_id", bookListId)
                        .navigation(activity, new LoginNavigationCallback());
                break;
            case R.id.tv_submit:
                onSubmitClick();
                break;
            case R.id.iv_book_cart:
                //书单车
                if (AppPrefs.getUser() == null) {
                    postToast("请先登录");
                    startActivity(new Intent(activityContext, LoginActivity.class));
                } else {
                    BookMainActivity.launch(this, 3, true);
                }
                break;
            case R.id.like_layout:
                onAgreeClick(view);
                break;
            case R.id.share_layout:
                // Sharing needs the loaded detail's id and title, so a tap before the first load
                // does nothing.
                if (bookListDetail == null) {
                    return;
                }
                ApiRepository.getInstance().loadShareImage(activity, bookListDetail.getId(), this::shareBookList);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

}
