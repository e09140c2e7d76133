/*
 * Binds book-cart rows, each with a cover, a title with a combo icon for package items, a
 * selection icon and status tags. The selection icon depends on a mode flag set through
 * setEditMode. In edit mode it shows the delete choice. Otherwise it shows the checkout choice, or
 * a null icon when the book is out of stock. Taps on the selection icon go to the adapter's
 * child-click listener.
 */
package com.obredex.app.book.adapter;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookCartBean;
import com.obredex.util.ImageLoader;

import java.util.Locale;

public class BookCartAdapter extends BaseQuickAdapter<BookCartBean, BaseViewHolder> {

    private boolean editMode;

    public BookCartAdapter() {
        super(R.layout.item_book_cart);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookCartBean item) {
        // Registers the select icon so its taps reach the adapter's item-child click listener, not
        // the row click.
        helper.addOnClickListener(R.id.iv_select);
        ImageLoader.loadImageFitCenter(helper.getView(R.id.iv_book_cover), item.getImg_medium());
        CharSequence titleSpannable;
        // Shelf marks "package" and "single_package" both get the combo icon before the title; any
        // other mark, including null, shows the plain title.
        if ("package".equals(item.getShelf_mark()) || "single_package".equals(item.getShelf_mark()))
            titleSpannable = new SpanUtils()
                    .appendImage(R.drawable.pmf_combo_ico, 1).append(" ").append(item.getTitle())
                    .create();
        else
            titleSpannable = item.getTitle();
        helper.setText(R.id.tv_book_name, titleSpannable);
        if (editMode)
            helper.setImageResource(R.id.iv_select, item.isDeleteChoose() ?
                    R.drawable.popup_ico_selection_button_select : R.drawable.popup_ico_selection_button);
        else {
            // Out-of-stock books (has_stock 0) cannot be chosen for checkout, so they show the
            // null icon whatever isChoose says.
            if (item.getHas_stock() == 0)
                helper.setImageResource(R.id.iv_select, R.drawable.popup_ico_selection_button_null);
            else
                helper.setImageResource(R.id.iv_select, item.isChoose() ?
                        R.drawable.popup_ico_selection_button_select : R.drawable.popup_ico_selection_button);
        }
        helper.setGone(R.id.tv_sold_out, item.getHas_stock() == 0);
        helper.setGone(R.id.tv_liquid, item.getIs_borrow() == 1);
        // The quota tag shows only for a positive quota, e.g. quota 3 shows "3书位"; its text is
        // still set when it is hidden.
        helper.setGone(R.id.tv_quota, item.getQuota() > 0);
        helper.setText(R.id.tv_quota, String.format(Locale.CHINA, "%d书位", item.getQuota()));
        helper.setGone(R.id.iv_vip_mark, item.getOnly_vip() == 1);
    }

    /**
     * 设置显示模式（编辑or结算）
     *
     * @param editMode 是否是编辑模式
     */
    public void setEditMode(boolean editMode) {
        // Rows pick up the new mode only when they are rebound, so callers refresh the adapter
        // after changing it.
        this.editMode = editMode;
    }
}
