/*
 * Lists delivery options in a dialog, each with a logo, a price label and a radio icon marking the
 * row at selectedPosition.
 */
package com.obredex.app.book.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookPriceBean;
import com.obredex.util.ImageLoader;

import java.util.List;
import java.util.Locale;

public class ExpressListDialogAdapter extends BaseQuickAdapter<BookPriceBean.ExpressListBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first option starts selected; rows show a new value only when rebound.
     */
    private int selectedPosition;

    public ExpressListDialogAdapter(List<BookPriceBean.ExpressListBean> data) {
        super(R.layout.item_dialog_express_offer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookPriceBean.ExpressListBean item) {
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_express_logo), item.getSrc());
        // A price that parses to zero shows the free-delivery text; otherwise the currency symbol
        // and the price string are shown, e.g. "5" gives the symbol followed by 5. A non-numeric
        // price throws NumberFormatException.
        helper.setText(R.id.tv_title, Double.parseDouble(item.getPrice()) == 0 ?
                "快递包邮" : String.format(Locale.CHINA, "补运费差价 %s%s", com.blankj.utilcode.util.StringUtils.getString(R.string._symbol), item.getPrice()));
        helper.setImageResource(R.id.iv_radio, selectedPosition == helper.getAdapterPosition() ? R.drawable.popup_ico_selection_button_select : R.drawable.popup_ico_selection_button);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
