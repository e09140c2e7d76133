/*
 * Shows the shop cart as a swipeable, paged list and keeps a running selected total, selected-unit
 * count and free-shipping hint in step with every change. Loading goes from refreshCart or
 * load-more into loadCart, whose callback onCartLoaded replaces the rows when pageIndex is 100 and
 * appends them when it is 101, then resets the selection state. Quantity, delete and selection
 * actions update the shared fields totalPrice, selectedCount and allSelected step by step, and
 * each such change ends in updateTotals, which reformats the total and compares it with minMoney.
 * Edit mode switches the checkboxes from order selection to delete selection and turns the settle
 * button into a delete button.
 */
package com.obredex.app.book.index.shop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.shop.adapter.MallCartAdapter;
import com.obredex.entity.local.ExpressReductionBean;
import com.obredex.entity.local.ShopOrderInfo;
import com.obredex.event.EventBusMode;
import com.obredex.manager.ActivityStack;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.DecimalUtils;
import com.obredex.util.SpannableUtils;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.simple.eventbus.Subscriber;

/**
 * 商城购物车页面
 */
@Route(path = "/basics/path/mall_cart_path", extras = 1)
public class MallCartActivity extends BaseActivity {
    /**
     * 列表
     */
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView recyclerView;
    /**
     * 刷新布局
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * 适配器
     */
    private MallCartAdapter adapter;
    /**
     * 全选按钮
     */
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    /**
     * 总额
     */
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    /**
     * 运费
     */
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    /**
     * 下单
     */
    @BindView(R.id.tv_settle)
    TextView tvSettle;
    /**
     * 编辑按钮
     */
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * 是否处于编辑模式
     */
    private boolean editMode = false;
    /**
     * 是否全选
     */
    private boolean allSelected = false;
    /**
     * 最小包邮金额
     */
    private String minMoney = "0";
    /**
     * 总额
     */
    private String totalPrice = "0.00";
    /**
     * 最大下单数量
     */
    private int maxCount;
    /**
     * 已选商品总个数
     */
    private int selectedCount;
    /**
     * Assigned by the generated view binding, like the other annotated views, and used to set the
     * title, back action and edit label.
     */
    @BindView(R.id.title_view)
    TitleView titleView;

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity; it must contain every id the view binding looks
        // up, or binding fails.
        return R.layout.activity_mall_cart;
    }


    /**
     * setupList must run before refreshCart, because onCartLoaded writes into the adapter and
     * refresh layout it configures.
     */
    @Override
    protected void initView() {

        // 初始化控件
        setupList();

        // 刷新购物车
        refreshCart();

        // 查询是否包邮
        loadReduction();

        // 初始化总额
        tvAmount.setText(SpannableUtils.styleText(String.format(Locale.CHINA, "合计：%s0.00", StringUtils.getString(R.string.rmb)),
                String.format(Locale.CHINA, "%s0.00", StringUtils.getString(R.string.rmb)), 0f, R.color.col888));

    }

    /**
     * 初始化控件
     */
    private void setupList() {
        // 配置适配器
        adapter = new MallCartAdapter();
        // Stable ids let the RecyclerView keep row identity when setData and remove change single
        // positions.
        adapter.setHasStableIds(true);

        // 配置线性列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
        recyclerView.setLayoutManager(layoutManager);

        // 设置监听器
        adapter.setOnItemClickListener(this::onItemClick);
        // Child clicks cover the plus, minus and choose controls in each row; a tap on the row
        // itself opens product detail.
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        // 配置侧拉菜单
        recyclerView.setSwipeMenuCreator(this::createSwipeMenu);
        // Each row gets a right-side delete action built by createSwipeMenu, and taps on it go to
        // onSwipeMenuItemClick.
        recyclerView.setSwipeMenuItemClickListener(this::onSwipeMenuItemClick);

        // 添加到列表
        adapter.bindToRecyclerView(recyclerView);

        // 设置刷新与加载更多监听器
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Setting 101 makes onCartLoaded append rows; firstPage was already advanced after the
            // previous load, so loadCart requests the following page.
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // 加载更多：101 表示追加下一页
                pageIndex = 101;
                loadCart();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                // 刷新购物车
                refreshCart();
            }
        });

        // 初始化缺省页
        initEmptyView();
    }

    /**
     * 查询最大下单数量
     */
    private void loadFreight(String productId) {
        // The maximum count arrives through setMaxCount, and the settle branch of onViewClicked
        // later checks it against selectedCount.
        ApiRepository.getInstance().fetchByStringIndexCallback2(activity, productId, this::setMaxCount);
    }

    /**
     * 查询包邮金额
     */
    private void loadReduction() {
        // The callback can deliver null, and onReductionLoaded then sets minMoney to -1 so the
        // free-shipping hint stays hidden.
        ApiRepository.getInstance().fetchExpressReduction(activity, bean -> onReductionLoaded(bean));
    }

    /**
     * 加载购物车
     */
    private void loadCart() {
        // Requests the page number held in firstPage; the result goes to onCartLoaded, which
        // decides from pageIndex whether to replace or append.
        ApiRepository.getInstance().fetchShopOrders(activity, firstPage, this::onCartLoaded);
    }

    /***
     * 更改购物车
     * @param productId     商品ID
     * @param num           商品数量
     * @param skuId         SKU的id
     * @param ids           商品id集合
     * @param position      The position of the view in the adapter
     * @param loadMode      加载模式
     */
    private void updateCart(String productId, String num, String skuId, List<String> ids, int position, String loadMode) {
        // Sends the change to the server and only on success applies the matching local update
        // through handleCartAction; deletes pass "0" for product, count and SKU plus a list of SKU
        // ids, while a decrement passes count "1", the SKU id and null ids.
        ApiRepository.getInstance().submitFeedback(activity, productId, num, skuId, ids, () -> handleCartAction(loadMode, position));
    }

    /**
     * 将购物车数量加一
     *
     * @param item ShopOrderInfo
     */
    private void increaseQuantity(ShopOrderInfo item, int position) {
        // The row's local count is raised only after the request succeeds, so a failed call leaves
        // the list unchanged.
        ApiRepository.getInstance().requestByTwoStrings(activity, item.getProduct_id(), item.getSku_info().getId(), () -> updateQuantity(item, position));
    }

    /**
     * 更改数量,设置数据
     *
     * @param item ShopOrderInfo
     */
    private void updateQuantity(ShopOrderInfo item, int position) {
        // Scale 0 keeps the count a whole number, for example "2" becomes "3".
        item.setNum(DecimalUtils.addWithScale(item.getNum(), "1", 0));
        adapter.setData(position, item);
        // Only a selected row feeds the total: with a total of 10.00 and a unit price of 5.00 the
        // new total is 15.00.
        if (item.isSelect()) {
            totalPrice = DecimalUtils.addStrings(totalPrice, item.getSku_info().getPrice());
            // selectedCount counts units, and only rows whose status is "yes" take part in it.
            if ("yes".equals(item.getProduct_status())) selectedCount++;
            updateTotals();
        }
    }


    /**
     * 处理购物车操作
     *
     * @param loadMode 加载模式
     */
    private void handleCartAction(String loadMode, int position) {
        // "all" follows a batch delete, "item" a swipe delete and "sub" a one-unit decrement; any
        // other mode does nothing.
        switch (loadMode) {
            // After a batch delete the page leaves edit mode, restores the order labels and
            // reloads from page one, which also zeroes the total.
            case "all":
                editMode = false;
                tvSettle.setText("下单");
                titleView.getRightTextTv().setText("编辑");
                tvSettle.setBackgroundColor(ColorUtils.getColor(R.color.colorPrimary));
                tvAmount.setVisibility(View.VISIBLE);
                // The freight hint appears only for a positive threshold; -1 (reduction not
                // loaded) and 0 both hide it.
                tvFreight.setVisibility(Double.parseDouble(minMoney) > 0 ? View.VISIBLE : View.GONE);
                allSelected = false;
                ivChoose.setImageResource(R.mipmap.ic_unchecked);
                adapter.setEditMode(false);
                refreshCart();
                break;
            case "item":
                // The row is read before removal so its share can leave the totals, for example
                // price 5.00 times count 3 takes 15.00 off.
                ShopOrderInfo removed = adapter.getItem(position);
                if (removed != null && removed.isSelect()) {
                    if ("yes".equals(removed.getProduct_status())) selectedCount -= Integer.parseInt(removed.getNum());
                    totalPrice = DecimalUtils.subtractTwoDecimals(totalPrice, DecimalUtils.multiplyTwoDecimals(removed.getSku_info().getPrice(), removed.getNum()));
                    updateTotals();
                }
                adapter.remove(position);
                // With no rows left the freight hint and edit button are hidden, matching what an
                // empty refresh shows.
                tvFreight.setVisibility(adapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
                tvEdit.setVisibility(adapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
                break;
            case "sub":
                ShopOrderInfo item1 = adapter.getItem(position);
                // The position may no longer hold a row once the request returns; then nothing
                // changes.
                if (item1 == null) return;
                // The child-click handler sends no decrement when the count is "1", so this path
                // does not take a count below 1.
                item1.setNum(DecimalUtils.subtractWithScale(item1.getNum(), "1", 0));
                adapter.setData(position, item1);
                if (item1.isSelect()) {
                    // Mirrors updateQuantity in reverse: one unit price comes off the total and
                    // one unit off the count.
                    totalPrice = DecimalUtils.subtractTwoDecimals(totalPrice, item1.getSku_info().getPrice());
                    if ("yes".equals(item1.getProduct_status())) selectedCount--;
                    updateTotals();
                }
                break;
        }
    }

    /**
     * 刷新购物车
     */
    private void refreshCart() {
        // 100 表示从第一页重新加载
        pageIndex = 100;
        // Page numbering restarts at 1; onCartLoaded advances it after each load.
        firstPage = 1;
        loadCart();
    }


    /**
     * 购物车加载完毕
     *
     * @param data 数据
     */
    private void onCartLoaded(List data) {
        // Ends the pull-to-refresh animation whether this load came from a refresh or from
        // load-more.
        refreshLayout.finishRefresh();
        // 100 replaces the list and any other value appends. The selection icon is reset below when
        // rows arrive, and a refresh also resets the total and selected count.
        if (pageIndex == 100) {
            // setNewData replaces all rows and resetNoMoreData re-enables load-more after an
            // earlier last page.
            adapter.setNewData(data);
            refreshLayout.resetNoMoreData();
            int size = data.size();
            if (size > 0) {
                // The maximum order count is looked up using only the first row's product id.
                String productId = ((ShopOrderInfo) data.get(0)).getProduct_id();
                loadFreight(productId);
                tvEdit.setVisibility(View.VISIBLE);
                tvFreight.setVisibility(Double.parseDouble(minMoney) > 0 ? View.VISIBLE : View.GONE);
            } else {
                tvFreight.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
            }
        } else
            adapter.addData(data);

        // 全选状态应为否
        if (pageIndex == 100 || data.size() > 0) {
            // A refresh always clears the select-all state; an appended page clears it only when
            // it brought rows, since new rows arrive unselected.
            allSelected = false;
            ivChoose.setImageResource(R.mipmap.ic_unchecked);
        }

        // 总额为0
        if (pageIndex == 100) {
            // A fresh list has nothing selected, so total and unit count start over; an append
            // keeps the current selection totals.
            totalPrice = "0.00";
            selectedCount = 0;
        }
        updateTotals();
        // A page shorter than pageSize is treated as the last one, and load-more is switched off
        // until the next refresh.
        if (data.size() < pageSize) // 如果商品不足一页
            refreshLayout.finishLoadMoreWithNoMoreData();
        else
            refreshLayout.finishLoadMore();

        // After a refresh firstPage goes from 1 to 2, so the next load-more fetches page 2.
        firstPage++;
    }

    /**
     * 减免运费
     *
     * @param bean res
     */
    private void onReductionLoaded(ExpressReductionBean.ReductionBean bean) {
        // The threshold is kept as a string and parsed wherever it is compared, here and in
        // updateTotals.
        if (bean != null) {
            minMoney = bean.getMin_money();
            if (Double.parseDouble(minMoney) > 0) {
                tvFreight.setVisibility(View.VISIBLE);
                // At this point nothing is selected, so the text shows the whole threshold, for
                // example "差99元免邮费" for 99.
                tvFreight.setText(String.format(Locale.CHINA, "差%s元免邮费", minMoney));
            } else
                tvFreight.setVisibility(View.GONE);
        } else {
            // -1 puts every total at or above the threshold, and all later visibility checks hide
            // the hint because it is not positive.
            minMoney = "-1";
            tvFreight.setVisibility(View.GONE);
        }
    }

    /**
     * 设置最大下单数量
     */
    private void setMaxCount(int maxCount) {
        // Remains 0 until the lookup started from onCartLoaded returns.
        this.maxCount = maxCount;
    }


    /**
     * Only event code 1 is handled; it reloads the cart from page one and drops the current
     * selection.
     */
    @Subscriber
    public void onEvent(EventBusMode eventBusMode) {
        switch (eventBusMode.getWhat()) {
            case 1:
                // 购物车列表数据更新
                refreshCart();
                break;
        }
    }

    /**
     * 选定侧拉菜单项
     */
    private void onSwipeMenuItemClick(SwipeMenuBridge swipeMenuBridge) {
        // The menu closes first so the row is no longer swiped open when it is removed.
        swipeMenuBridge.closeMenu(); // 关闭侧拉
        // The same adapter position is passed on to handleCartAction, which removes that row once
        // the server call succeeds.
        ShopOrderInfo item = adapter.getItem(swipeMenuBridge.getAdapterPosition());
        if (item == null) return;
        List<String> ids = new ArrayList<>();
        ids.add(item.getSku_info().getId());
        updateCart("0", "0", "0", ids, swipeMenuBridge.getAdapterPosition(), "item");
    }

    /**
     * 创建侧拉菜单
     */
    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        // Every delete button is 90dp wide and fills the row height.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_90);

        SwipeMenuItem deleteItem = new SwipeMenuItem(activityContext)
                .setBackground(R.drawable.ic_shape_rectangle_fe3)
                .setTextColor(Color.WHITE)
                .setText("删除")
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Only the right menu gets an item, so rows open only from the right side.
        rightMenu.addMenuItem(deleteItem);
    }

    /**
     * 列表项子控件点击：加一、减一、选择
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks on a position without a row are ignored.
        ShopOrderInfo item = this.adapter.getItem(position);
        if (item == null) return;
        switch (view.getId()) {
            case R.id.tv_add_num:
                increaseQuantity(item, position);
                break;
            case R.id.tv_sub:
                // 减一
                if (item.getNum().equals("1")) return;
                updateCart(item.getProduct_id(), "1", item.getSku_info().getId(), null, position, "sub");
                break;
            case R.id.iv_choose:
                // 选择
                if (editMode)
                    item.setDeleteSelect(!item.isDeleteSelect());
                else {
                    // 更新已选商品数量与总额
                    if (!"yes".equals(item.getProduct_status())) return;
                    // Rows whose status is not "yes" are left unchanged before this point; the
                    // count change is chosen before the flag flips, for example a selected row
                    // with count 3 subtracts 3.
                    selectedCount += item.isSelect() ? -Integer.parseInt(item.getNum()) : Integer.parseInt(item.getNum());
                    item.setSelect(!item.isSelect());
                    // Row value is unit price times count, for example 5.00 times 3 is 15.00,
                    // added on selecting and subtracted on deselecting.
                    String priceMPrice = DecimalUtils.multiplyTwoDecimals(item.getSku_info().getPrice(), item.getNum());
                    totalPrice = item.isSelect() ? DecimalUtils.addStrings(totalPrice, priceMPrice) :
                            DecimalUtils.subtractTwoDecimals(totalPrice, priceMPrice);
                    updateTotals();
                }
                // Counts rows checked in the current mode, delete flags in edit mode and order
                // flags otherwise, to decide the select-all icon.
                int selectedChild = 0;
                for (ShopOrderInfo shopOrderInfo : this.adapter.getData()) {
                    if (editMode ? shopOrderInfo.isDeleteSelect() : shopOrderInfo.isSelect())
                        selectedChild++;
                }
                // Select-all holds only when every row is checked; a row that is not "yes" never
                // becomes order-selected, so then it stays off outside edit mode.
                this.allSelected = selectedChild == this.adapter.getData().size();
                ivChoose.setImageResource(allSelected ? R.mipmap.ic_checked : R.mipmap.ic_unchecked);
                // Rebinding the row shows the toggled checkbox.
                this.adapter.setData(position, item);
                break;
        }
    }

    /**
     * 更新合计
     */
    private void updateTotals() {
        // Adding "0" passes the total through DecimalUtils so it is shown in that helper's format.
        totalPrice = DecimalUtils.addStrings(totalPrice, "0");
        tvAmount.setText(SpannableUtils.styleText(String.format(Locale.CHINA, "合计：%s%s", StringUtils.getString(R.string.rmb), totalPrice),
                String.format(Locale.CHINA, "%s%s", StringUtils.getString(R.string.rmb), totalPrice), 0f, R.color.col888));
        // Both strings are parsed as doubles; minMoney must hold a number, for example "-1" when
        // the reduction lookup returned nothing.
        double amount = Double.parseDouble(totalPrice);
        double freeLimit = Double.parseDouble(minMoney);
        // With a threshold of 99 and a total of 60.00 the hint reads the difference, 39; at 99 or
        // above it reads "已免邮".
        tvFreight.setText(amount >= freeLimit ? "已免邮" : String.format(Locale.CHINA, "差%s元免邮费", DecimalUtils.subtractTwoDecimals(minMoney, totalPrice)));
    }

    /**
     * 购物车列表项点击
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShopOrderInfo item = this.adapter.getItem(position);
        if (item == null) return;
        // A blank product id is sent as "0".
        ShopProductDetailActivity.launcher.start(activity, TextUtils.isEmpty(item.getProduct_id()) ? "0" : item.getProduct_id(), 0);
    }

    /**
     * 初始化缺省页
     */
    private void initEmptyView() {
        // The empty layout is created through the Kotlin helper, and onEmptyViewCreated wires its
        // button.
        AppExtKt.setEmptyLayout(adapter, R.layout.layout_mall_empty, recyclerView, this::onEmptyViewCreated);
    }

    /**
     * 缺省页创建后设置按钮点击
     */
    Unit onEmptyViewCreated(View view) {
        ((TextView) view.findViewById(R.id.btn_to_index)).setOnClickListener(this::onGoShoppingClick);
        return null;
    }

    /**
     * 关闭商品详情页并返回
     */
    private void onGoShoppingClick(View view) {
        // Closes any product detail page on the stack before going back, so the user returns to an
        // earlier screen.
        ActivityStack.getInstance().finishActivity(ShopProductDetailActivity.class);
        onBackPressed();
    }

    /**
     * 根据点击的对象进行操作
     *
     * @param view 控件
     */
    @OnClick({R.id.tv_select_all, R.id.iv_choose, R.id.tv_settle, R.id.tv_edit})
    public void onViewClicked(View view) {
        // Handles the four views the view binding routes here: edit, the bottom choose icon, the
        // select-all text and settle.
        switch (view.getId()) {
            case R.id.tv_edit:
                // 切换编辑模式
                tvSettle.setText(editMode ? "下单" : "删除");
                tvEdit.setText(editMode ? "编辑" : "完成");
                tvSettle.setBackgroundColor(ColorUtils.getColor(editMode ? R.color.colorPrimary : R.color.col923));
                tvAmount.setVisibility(editMode ? View.VISIBLE : View.GONE);
                tvFreight.setVisibility(Double.parseDouble(minMoney) > 0 ? View.VISIBLE : View.GONE);
                // Flipped only after the labels, colour and visibility above have read the old
                // value.
                editMode = !editMode;
                // 全部至未选中
                for (ShopOrderInfo shopOrderInfo : adapter.getData()) {
                    // Both flags are cleared so a choice made in one mode never carries into the
                    // other.
                    shopOrderInfo.setDeleteSelect(false);
                    shopOrderInfo.setSelect(false);
                }

                // 总额为0
                allSelected = false;
                totalPrice = "0.00";
                selectedCount = 0;
                updateTotals();
                ivChoose.setImageResource(R.mipmap.ic_unchecked);
                // The adapter is told the new mode so rows draw the matching checkbox state.
                adapter.setEditMode(editMode);
                break;
            case R.id.iv_choose:
            // The bottom choose icon and the select-all text share this toggle.
            case R.id.tv_select_all:
                String totalMoney = "0.00";
                // 已选数量按本次全选重新累计
                if (!editMode)
                    selectedCount = 0;
                // 全选或取消全选
                for (ShopOrderInfo shopOrderInfo : adapter.getData()) {
                    if (editMode) // 更改当前部件状态
                        shopOrderInfo.setDeleteSelect(!allSelected);
                    else {
                        // Every row is set to the opposite of the current select-all state;
                        // totalMoney adds each row's price times count, while selectedCount adds
                        // counts only for rows whose status is "yes".
                        shopOrderInfo.setSelect(!allSelected);
                        String priceMPrice = DecimalUtils.multiplyTwoDecimals(shopOrderInfo.getSku_info().getPrice(), shopOrderInfo.getNum());
                        totalMoney = DecimalUtils.addStrings(totalMoney, priceMPrice);
                        if ("yes".equals(shopOrderInfo.getProduct_status()))
                            selectedCount += Integer.parseInt(shopOrderInfo.getNum());
                    }
                }

                // 选择按钮切换, 运费更改，数据同步
                allSelected = !allSelected;
                ivChoose.setImageResource(allSelected ? R.mipmap.ic_checked : R.mipmap.ic_unchecked);
                tvFreight.setText(String.format(Locale.CHINA, "差%s元免邮费", DecimalUtils.subtractTwoDecimals(minMoney, totalPrice)));
                // A full redraw is used because every row's flag may have changed.
                adapter.notifyDataSetChanged();

                // 设置总额
                totalPrice = allSelected ? totalMoney : "0.00";
                // On deselect-all the total drops to 0.00; on select-all it takes the sum built in
                // the loop.
                updateTotals();

                // For example, rows with counts 2 and 3 give 5 after select-all; deselect-all sets
                // 0.
                selectedCount = allSelected ? selectedCount : 0;
                break;
            case R.id.tv_settle:
                // 结算
                if (editMode) {
                    // In edit mode the button deletes: SKU ids of all delete-flagged rows go to
                    // one request handled by the "all" mode.
                    List<String> ids = new ArrayList<>();
                    // 收集选中删除的商品
                    for (ShopOrderInfo shopOrderInfo : adapter.getData()) {
                        if (shopOrderInfo.isDeleteSelect()) ids.add(shopOrderInfo.getSku_info().getId());
                    }
                    // At least one row must be flagged; otherwise a toast is shown and no request
                    // is sent.
                    if (ids.size() == 0) {
                        postToast("至少选择一个");
                        return;
                    }
                    // Position 0 is passed only to fill the parameter; the "all" mode reloads the
                    // list instead of reading a row.
                    updateCart("0", "0", "0", ids, 0, "all");
                    return;
                }
                // 判断是否超过最大下单数量
                if (selectedCount > maxCount) {
                    // Settlement stops when selected units exceed maxCount, as set by
                    // loadFreight's callback.
                    postToast(String.format(Locale.CHINA, "最多允许%d个商品同时下单", maxCount));
                    return;
                }
                // 运费
                List<ShopOrderInfo> shopOrderInfos = new ArrayList<>();
                // Keeps the highest freight of the selected rows as a string, for example "10"
                // from rows charging 6 and 10.
                String maxFreight = "0";
                for (ShopOrderInfo shopOrderInfo : adapter.getData()) {
                    if (shopOrderInfo.isSelect() && "yes".equals(shopOrderInfo.getProduct_status())) {
                        shopOrderInfos.add(shopOrderInfo);
                        maxFreight = Double.parseDouble(shopOrderInfo.getFreight()) > Double.parseDouble(maxFreight) ? shopOrderInfo.getFreight() : maxFreight;
                    }
                }
                // With no selected row of status "yes" a toast is shown; otherwise those rows, the
                // highest freight and minMoney go to the settlement page.
                if (shopOrderInfos.size() == 0) {
                    postToast("至少选择一个");
                    return;
                }

                // 确认订单
                ShopSettlementActivity.Companion.start(activity, shopOrderInfos, "mall", 0, 0,
                        false, maxFreight, minMoney, true);
                break;
        }
    }

    @Override
    protected void applyTitleBar() {
        // The base title bar is set up first and then the title text and back action are replaced.
        super.applyTitleBar();
        titleView.getTitleTv().setText("商城");
        // The back icon does the same as the system back button.
        titleView.getLeftBackImageTv().setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
