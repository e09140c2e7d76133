/*
 * Renders card plans as selectable items. The item at selectedPosition is highlighted, and every
 * item shows its name, a struck-through original price, a price split into integer and decimal
 * parts, and a badge showing either a discount or a parallel-borrow count. Callers set
 * selectedPosition and useShopPrice and must refresh the adapter themselves, because neither
 * setter notifies it.
 */
package com.obredex.app.book.card.adapter;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.CardPlanBean;
import com.obredex.util.DecimalUtils;

import java.util.List;
import java.util.Locale;

public class CardPlanAdapter extends BaseQuickAdapter<CardPlanBean.CardBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first item is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;
    private boolean useShopPrice = false;

    public CardPlanAdapter() {
        super(R.layout.item_card_plan);
    }

    public CardPlanAdapter(int layoutResId, List<CardPlanBean.CardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CardPlanBean.CardBean item) {
        ConstraintLayout mClItemView = holder.getView(R.id.cl_item_view);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mClItemView.getLayoutParams();
        // With exactly two items each card stretches to the full width; any other count gives
        // fixed 110dp cards.
        layoutParams.width = getItemCount() == 2 ? ViewGroup.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(110);
        mClItemView.setLayoutParams(layoutParams);

        // 选择
        int TextColorId;
        if (selectedPosition == holder.getAdapterPosition()) {
            TextColorId = R.color.text_selected;
            holder.setBackgroundRes(R.id.cl_card_bg, R.drawable.bg_e5ecde_radius5);
        } else {
            TextColorId = R.color.text_main;
            holder.setBackgroundRes(R.id.cl_card_bg, R.drawable.bg_fffcf5_radius10);
        }
        holder.setTextColor(R.id.card_name, ColorUtils.getColor(TextColorId));

        String planName = item.getName();

        holder.setText(R.id.card_name, planName);
        TextView originPrice = holder.getView(R.id.tv_origin_price);
        // Only the original price text is drawn with a strike-through.
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tv_origin_price,
                String.format(Locale.CHINA, "%s%s", StringUtils.getString(R.string.money_tag), item.getOrigin_price()));

        String price;
        // Shop-price mode applies to every item once enabled; otherwise the price comes from the
        // group or normal fields below.
        if (useShopPrice) {
            price = item.getShop_price();
            // With two or fewer items the whole shop price goes into the integer view and the
            // decimal view is cleared. Otherwise it is split at the dot, so "19.90" shows as "19"
            // and ".90"; the split needs a dot, or index 1 fails.
            if (getItemCount() <= 2) {
                holder.setText(R.id.tv_price_int, item.getShop_price());
                holder.setText(R.id.tv_price_dec, "");
            } else {
                holder.setText(R.id.tv_price_int, price.split("\\.")[0]);
                holder.setText(R.id.tv_price_dec, String.format(Locale.CHINA, ".%s", price.split("\\.")[1]));
            }
        } else {
            // A group entry with a positive id switches the shown price to the captain price.
            if (item.getGroup_info() != null && item.getGroup_info().getId() > 0) {
                price = item.getGroup_info().getCaptain_price();
            } else {
                price = item.getPrice();
            }
            // Same dot split as above; the chosen price string must contain a decimal point.
            holder.setText(R.id.tv_price_int, price.split("\\.")[0]);
            holder.setText(R.id.tv_price_dec, String.format(Locale.CHINA, ".%s", price.split("\\.")[1]));
        }

        // For limited plans (total_use_times > 0) the badge shows the integer part of origin minus
        // price. For example, 99.00 - 79.50 gives "19.50", shown as 立减19元, and a result of 0 or
        // less hides the badge. Unlimited plans show the parallel-borrow count instead. In this
        // library, setGone(id, true) shows the view and false hides it.
        if (item.getTotal_use_times() > 0) {
            String num = DecimalUtils
                    .subtractTwoDecimals(item.getOrigin_price(), price).split("\\.")[0];
            if (Integer.parseInt(num) <= 0) {
                holder.setGone(R.id.tv_cost, false);
            } else {
                holder.setGone(R.id.tv_cost, true);
                holder.setText(R.id.tv_cost, String.format(Locale.CHINA, "立减%s元", num));
            }
        } else {
            holder.setGone(R.id.tv_cost, true);
            holder.setText(R.id.tv_cost, String.format(Locale.CHINA, "同时借%s单", item.getParallel()));
        }

        // %d requires getOne_rent_num to be an integer type, or String.format throws.
        holder.setText(R.id.tv_book_one_num,
                String.format(Locale.CHINA, "每次%d本｜激活有效｜押金可退", item.getOne_rent_num()));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setUseShopPrice(boolean useShopPrice) {
        this.useShopPrice = useShopPrice;
    }
}
