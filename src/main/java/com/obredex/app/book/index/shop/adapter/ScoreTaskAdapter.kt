/*
 * Lists score tasks under a title row, with records shifted one position down. The type passed in
 * picks between two row styles: 0 shows a message and a fixed button label, while other values
 * show score, progress and a button that is disabled once a cap is reached. Button clicks go to
 * listener with the task's index in data, not the adapter position.
 */
package com.obredex.app.book.index.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.entity.local.ScoreTask
import com.obredex.util.ImageLoader
import com.obredex.util.StringUtils

/**
 *日常任务，活动任务adapter
 */
class ScoreTaskAdapter(val type: Int, private val mContext: Context) : DelegateAdapter.Adapter<BaseViewHolder>() {
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    private var tasks: List<ScoreTask>? = null
    /**
     * Throws while no data has been set or after null was passed to setNewData.
     */
    val data
        get() = tasks!!

    override fun getItemCount(): Int {
        // Null or empty gives 0 rows, so the header appears only with at least one task.
        return if (StringUtils.isEmptyList(tasks)) 0 else tasks!!.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        // Switching on the position matches the view type, because type 0 is given only to
        // position 0.
        when (position) {
            0 -> {
                helper.setText(R.id.tv_title, if (type == 0) "活动任务" else "今日任务")
            }
            else -> {
                val task = tasks!![position - 1]

                helper.setText(R.id.tv_task_title, task.title)
                if (type == 0) {
                    helper.setGone(R.id.tv_progress, false)
                    helper.setText(R.id.tv_num, task.msg)
                    helper.setText(R.id.tv_btn, "去抽奖")
                } else {
                    helper.setText(R.id.tv_num, "鸟蛋+${task.score}")
                    // setGone(id, true) shows the view, so the button appears only when buttonName
                    // is non-empty.
                    helper.setGone(R.id.tv_btn, task.buttonName.isNotEmpty())
                    // An empty max_num means no cap: the button stays enabled and the progress is
                    // hidden. For example, finish_num "2" with max_num "3" keeps the button
                    // enabled with buttonName and shows 2/3. At "3" of "3" the button is disabled
                    // and shows the completed label. A max_num of "0" hides the progress, and the
                    // button is then enabled only while finish_num is below 0.
                    helper.setGone(R.id.tv_progress, task.max_num.isNotEmpty() && task.max_num.toInt() != 0)
                    helper.setEnabled(R.id.tv_btn, task.max_num.isEmpty() || task.finish_num.toInt() < task.max_num.toInt())
                    helper.setText(
                        R.id.tv_btn,
                        if (task.max_num.isEmpty() || task.finish_num.toInt() < task.max_num.toInt()) task.buttonName else "已完成"
                    )
                    if (task.max_num.isNotEmpty() && task.max_num.toInt() != 0)
                        helper.setText(R.id.tv_progress, "已完成${task.finish_num}/${task.max_num}")
                }
                ImageLoader.loadImageFitCenter(helper.getView<ImageView>(R.id.iv), task.logo)
                // position - 1 turns the adapter position into the index in data.
                helper.setOnClickListener(R.id.tv_btn) { view -> onTaskButtonClick(position, view) }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            0 -> {//标题item
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_coin_detail_title, parent, false)
                return BaseViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_score_task, parent, false)
                return BaseViewHolder(view)
            }
        }
    }

    var listener: SimpleItemClickListener? = null

    /**
     * Accepts null, which empties the list and makes data throw until new tasks are set.
     */
    fun setNewData(tasks: List<ScoreTask>?) {
        this.tasks = tasks
        notifyDataSetChanged()
    }

    private fun onTaskButtonClick(position: Int, it: View) {
        listener?.onItemClick(it, position - 1)
    }
}
