/*
 * Binds recommended book-list cards, setting each card's title and a nested grid of cover images
 * built by TalentBookImgAdapter. A card with no covers shows one placeholder image in a single
 * column. A card with covers shows exactly four tiles in two columns, with placeholders filling
 * any gap. Taps on the card root are reported through the adapter's child-click listener.
 */
package com.obredex.app.book.index.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.remote.response.InteractiveBookListBean

class TalentDetailAdapter(list: List<InteractiveBookListBean.RecommendBookListBean>)
    : BaseQuickAdapter<InteractiveBookListBean.RecommendBookListBean, BaseViewHolder>(R.layout.item_fl_book_list, list) {

    override fun convert(helper: BaseViewHolder, item: InteractiveBookListBean.RecommendBookListBean) {
        helper.setText(R.id.tv_name,item.title)
        var imgList=mutableListOf<String>()
        val rv =helper.getView<RecyclerView>(R.id.rv)
        // This branch covers an empty cover list and shows a single placeholder tile.
        if (item.book_img.isEmpty()){
            rv.layoutManager= GridLayoutManager(mContext, 1)
            imgList.add("https://m.store.example/xcximg/booklist/dtj.png")
        }else{
            // Four placeholders are appended before the first four entries are taken, so there are
            // always four tiles. One cover gives 1 + 4 = 5 entries, which become the cover plus
            // three placeholders. Six covers give the first four covers.
            rv.layoutManager= GridLayoutManager(mContext, 2)
            val tempList=(mutableListOf<String>())
            tempList.addAll(item.book_img)
            tempList.add("https://m.store.example/xcximg/booklist/dtj.png")
            tempList.add("https://m.store.example/xcximg/booklist/dtj.png")
            tempList.add("https://m.store.example/xcximg/booklist/dtj.png")
            tempList.add("https://m.store.example/xcximg/booklist/dtj.png")
            imgList=tempList.subList(0,4)
        }
        // A fresh inner adapter is created on every bind, so a recycled card never keeps the
        // previous item's images.
        rv.adapter= TalentBookImgAdapter(imgList)

        helper.addOnClickListener(R.id.ll_root)
    }

}
