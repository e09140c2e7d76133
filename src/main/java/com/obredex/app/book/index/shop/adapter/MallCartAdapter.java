/*
 * Quick-adapter for shopping cart rows in item_mall_cart. Each row shows image, title, styled
 * price, a status label, a selection icon and the quantity. Taps on minus, plus and the selection
 * icon go to the adapter's child-click listener. setEditMode switches the selection icon between
 * deletion choice and purchase choice and redraws all rows.
 */
package com.obredex.app.book.index.shop.adapter;

import com.obredex.R;
import android.graphics.Color;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.local.ShopOrderInfo;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;

import java.util.Locale;

public class MallCartAdapter extends BaseQuickAdapter<ShopOrderInfo, BaseViewHolder> {
    /**
     * True while rows are being chosen for deletion; it is read only in convert.
     */
    private boolean editMode;

    public MallCartAdapter() {
        super(R.layout.item_mall_cart);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopOrderInfo item) {
        // The first row gets the top background, the last row the bottom one, and the rest are
        // white. A list with a single row uses the first-row background.
        if (holder.getAdapterPosition() == 0) {
            holder.itemView.setBackgroundResource(R.drawable.bg_mall_cart_first);
        } else if (holder.getAdapterPosition() != getItemCount() - 1) {
            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_mall_cart_last);
        }

        ImageLoader.loadImageWithPlaceholder((ImageView) holder.getView(R.id.iv_image), item.getImg());

        holder.setText(R.id.tv_title, item.getTitle());
        //价格
        String priceRMB = String.format(Locale.CHINA, "%s%s", StringUtils.getString(R.string.RMB), item.getSku_info().getPrice());
        // The price string and 18.0F go to buildStyledText; the same price text is passed as the
        // part it receives separately.
        CharSequence textStr = SpannableUtils.buildStyledText(priceRMB, item.getSku_info().getPrice(), 18.0F, 0, true);
        holder.setText(R.id.tv_amount, textStr);
        //商品状态
        holder.setImageResource(R.id.iv_label, !"yes".equals(item.getProduct_status()) ?
                R.mipmap.shangcheng_lable_qiangguang : ("new".equals(item.getQuality()) ? R.mipmap.shangcheng_lable_quanxin : R.mipmap.shangcheng_lable_ershou));
        //选择状态
        int resId;
        // A product_status other than "yes" shows the shangcheng_lable_qiangguang label; otherwise
        // quality "new" picks quanxin and anything else ershou. In edit mode any row can be
        // ticked, unavailable ones included. Outside it, such a row shows the disabled icon
        // whatever its isSelect value.
        if (editMode) {
            resId = item.isDeleteSelect() ? R.mipmap.icon_xuanze_selected : R.mipmap.icon_xuanze_default;
        } else {
            resId = !"yes".equals(item.getProduct_status()) ? R.mipmap.icon_xuanze_disable :
                    (item.isSelect() ? R.mipmap.icon_xuanze_selected : R.mipmap.icon_xuanze_default);
        }
        holder.setImageResource(R.id.iv_choose, resId);
        holder.setText(R.id.tv_buy_num, item.getNum());

        // Registering these ids routes their taps to the adapter's item child click listener
        // rather than to a row click.
        holder.addOnClickListener(R.id.tv_sub, R.id.tv_add_num, R.id.iv_choose);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
