/*
 * Shows one fixed block with the score, two tappable areas and an optional five-column icon grid.
 * The caller sets a SimpleItemClickListener for the two areas and supplies icons through setData,
 * which stores the list and rebinds the block. Until then, or when the list is empty, the grid is
 * hidden. Each icon tap opens the mall search route for that icon.
 */
package com.obredex.app.book.index.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.entity.local.ProductIconListBean
import com.obredex.util.navigation.LoginNavigationCallback
import com.obredex.util.SpannableUtils

class ShopScoreAdapter(val context: Context, var score: String) : DelegateAdapter.Adapter<BaseViewHolder>() {
    private var listener: SimpleItemClickListener? = null
    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }

    fun setItemClickListener(listener: SimpleItemClickListener) {
        this.listener = listener
    }

    private var productIcons: List<ProductIconListBean.ProductIconList>? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The text is the score followed by 个, so a score of "120" becomes "120个"; the suffix, 14f
        // and 0 are handed to SpannableUtils.styleText.
        holder.setText(R.id.txv_score, SpannableUtils.styleText("${score}个", "个", 14f, 0))

        // Both areas report the tapped view and the holder's current adapter position, so the
        // caller tells them apart by view.
        holder.setOnClickListener(R.id.cl_order){
            listener?.onItemClick(it,holder.adapterPosition)
        }

        holder.setOnClickListener(R.id.cl_derection){
            listener?.onItemClick(it,holder.adapterPosition)
        }

        // Copied into a local so the nullable var can be smart-cast for the size check and the
        // adapter constructor.
        val productIcons = productIcons
        if (productIcons != null && productIcons.size > 0) {
            // In BaseViewHolder, true here makes the grid visible and false hides it.
            holder.setGone(R.id.recycler_view, true)
            val recycler_view = holder.getView<RecyclerView>(R.id.recycler_view)
            recycler_view.layoutManager = GridLayoutManager(context, 5)
            val shopIconAdapter = ShopIconAdapter(productIcons)
            shopIconAdapter.bindToRecyclerView(recycler_view)
            // The lambda reads the field again at tap time and falls back to id 0 and an empty
            // title if it has become null.
            shopIconAdapter.setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance()
                        .build("/basics/path/mall_search_result_path")
                        .withInt("cate_id", this.productIcons?.get(position)?.id ?: 0)
                        .withString("brand_title", this.productIcons?.get(position)?.name ?: "")
                        .withBoolean("is_bird_mall", true)
                        .navigation(context, LoginNavigationCallback())
            }
        } else {
            holder.setGone(R.id.recycler_view, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_index_shop_score, parent, false))
    }


    fun setData(list : List<ProductIconListBean.ProductIconList>){
        productIcons=list
        notifyDataSetChanged()
    }

}
