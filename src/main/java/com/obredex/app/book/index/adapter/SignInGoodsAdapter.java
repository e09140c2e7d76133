/*
 * Renders each ShopBookCom group as a row holding a nested two-column grid of its product_list,
 * built with a new NormalShopAdapter on every bind. Book taps in every grid go to the single
 * ItemClickListener given to the constructor.
 */
package com.obredex.app.book.index.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.base.ItemClickListener;
import com.obredex.app.book.index.shop.adapter.NormalShopAdapter;
import com.obredex.entity.local.ShopBookCom;

public class SignInGoodsAdapter extends BaseQuickAdapter<ShopBookCom, BaseViewHolder> {

    private ItemClickListener<ShopBookCom.Book> bookCallback;

    public SignInGoodsAdapter(ItemClickListener<ShopBookCom.Book> bookCallback) {
        super(R.layout.item_header_sign_in_goods);
        this.bookCallback = bookCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBookCom item) {
        // A fresh layout manager and adapter replace the old ones each time a row is bound, so a
        // recycled row shows only its new group's products.
        RecyclerView rvBooks = helper.getView(R.id.rv_books);
        rvBooks.setLayoutManager(new GridLayoutManager(mContext, 2));
        NormalShopAdapter shopAdapter = new NormalShopAdapter();
        shopAdapter.bindToRecyclerView(rvBooks);
        shopAdapter.setNewData(item.getProduct_list());
        shopAdapter.setClickListener(bookCallback);
    }
}
