/*
 * Renders a vertical vlayout section with one row per ShopBookCom. Each row shows the group name,
 * a nested two-column grid of the group's products and a more link. Product taps in every nested
 * grid go to the single ItemClickListener passed in. The more link opens the mall search route for
 * that group.
 */
package com.obredex.app.book.index.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.ItemClickListener
import com.obredex.entity.local.ShopBookCom
import com.obredex.util.navigation.LoginNavigationCallback

class ShopBookAdapter(val context: Context, var dataList: List<ShopBookCom>, private val onItemClickListener: ItemClickListener<ShopBookCom.Book>) : DelegateAdapter.Adapter<BaseViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.layout.LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * A new GridLayoutManager and NormalShopAdapter are built on every bind, so a recycled row
     * never keeps the previous group's products.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val shopBookCom = dataList[position]
        holder.setText(R.id.txv_name, shopBookCom.name)

        val shopBookAdapter: RecyclerView = holder.getView(R.id.recycler_view)
        shopBookAdapter.layoutManager = GridLayoutManager(context, 2)
        val adapter = NormalShopAdapter()
        adapter.bindToRecyclerView(shopBookAdapter)
        adapter.setNewData(shopBookCom.product_list);
        adapter.setClickListener(onItemClickListener);

        //查看更多
        holder.getView<TextView>(R.id.tv_more).setOnClickListener {
            // Reads dataList at click time using the bound position. cate_id is the group id
            // converted to Int, brand_title is the group name, and is_bird_mall is always true.
            ARouter.getInstance()
                    .build("/basics/path/mall_search_result_path")
                    .withInt("cate_id", dataList[position].id.toInt())
                    .withString("brand_title", dataList[position].name)
                    .withBoolean("is_bird_mall", true)
                    .navigation(context, LoginNavigationCallback())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_index_shop_add, parent, false))
    }
}
