/*
 * Lists order gifts, each with a title, remaining stock, image and selection icon.
 */
package com.obredex.app.book.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.ProductSku;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;

import java.util.List;

public class OrderGiftAdapter extends BaseQuickAdapter<ProductSku, BaseViewHolder> {

    public OrderGiftAdapter(List<ProductSku> skus) {
        super(R.layout.item_book_order_gift, skus);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductSku item) {
        // Hides the divider line on the last row only.
        helper.setVisible(R.id.line, helper.getAdapterPosition() != mData.size() - 1);
        helper.setText(R.id.tv_order_gift, item.getTitle());
        // Builds "赠品剩余N个" and passes the stock number as the part to colour, e.g. stock 3 marks
        // the "3".
        CharSequence over = SpannableUtils.colorText(String.format("赠品剩余%s个", item.getStock()),
                String.valueOf(item.getStock()), R.color.FE4631);
        helper.setText(R.id.tv_order_gift_over, over);
        ImageLoader.loadImageFitCenter(helper.getView(R.id.iv_gift), item.getSrc());
        // Zero stock shows the tv_tvd tag and the disabled icon whatever checked says; otherwise
        // checked 1 shows the selected icon.
        if (item.getStock() == 0) {
            helper.setGone(R.id.tv_tvd, true);
            helper.setImageResource(R.id.iv_select, R.drawable.popup_ico_selection_button_disabled);
        } else {
            helper.setGone(R.id.tv_tvd, false);
            helper.setImageResource(R.id.iv_select, item.getChecked() == 1 ?
                    R.drawable.popup_ico_selection_button_select : R.drawable.popup_ico_selection_button);
        }
    }
}
