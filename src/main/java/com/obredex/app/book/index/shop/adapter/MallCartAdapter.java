package com.obredex.app.book.index.shop.adapter;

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
    private boolean editMode;

    public MallCartAdapter() {
        super(2131493265);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopOrderInfo item) {
        // Index 0 is tested first, so a single-row list gets only the first-row background and
        // never the last-row one.
        if (holder.getAdapterPosition() == 0) {
            holder.itemView.setBackgroundResource(2131230863);
        } else if (holder.getAdapterPosition() != getItemCount() - 1) {
            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            holder.itemView.setBackgroundResource(2131230860);
        }

        ImageLoader.loadImageWithPlaceholder((ImageView) holder.getView(2131296847), item.getImg());

        holder.setText(2131298541, item.getTitle());
        //价格
        String priceRMB = String.format(Locale.CHINA, "%s%s", StringUtils.getString(2131820546), item.getSku_info().getPrice());
        // getSku_info() must be non-null for every row, since it is read twice here.
        CharSequence textStr = SpannableUtils.buildStyledText(priceRMB, item.getSku_info().getPrice(), 18.0F, 0, true);
        holder.setText(2131297914, textStr);
        //商品状态
        holder.setImageResource(2131296857, !"yes".equals(item.getProduct_status()) ?
                2131624274 : ("new".equals(item.getQuality()) ? 2131624275 : 2131624273));
        //选择状态
        int resId;
        // A null or non-"yes" product status counts as unavailable. It gets its own status icon
        // and, outside edit mode, a fixed selector icon whatever isSelect says. Edit mode uses
        // isDeleteSelect instead.
        if (editMode) {
            resId = item.isDeleteSelect() ? 2131624134 : 2131624132;
        } else {
            resId = !"yes".equals(item.getProduct_status()) ? 2131624133 :
                    (item.isSelect() ? 2131624134 : 2131624132);
        }
        holder.setImageResource(2131296807, resId);
        holder.setText(2131297982, item.getNum());

        // Taps on these three child views reach the adapter's child-click listener.
        holder.addOnClickListener(2131298502, 2131297896, 2131296807);
    }

    /**
     * Rebinds every row so all selector icons switch mode at once.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
