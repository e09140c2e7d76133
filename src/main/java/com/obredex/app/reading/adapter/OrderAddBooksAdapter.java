/*
 * Shows past orders, each with its books in a nested five-column grid and a select-all check. Both
 * controls edit the host activity's selectedBooks list directly, capped at 10 entries. After each
 * change they post a Message tagged "refresh_adapter" on EventBus: what 1 and 3 carry a removed
 * book id, 4 an added id, and 2 no id. The check state is recomputed from the books' isChoose
 * flags on each bind.
 */
package com.obredex.app.reading.adapter;

import android.os.Message;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.reading.OrderAddBooksActivity;
import com.obredex.entity.local.OrderAddBooksBean;
import com.obredex.entity.remote.response.StudyBookBean;

import java.util.Iterator;

import org.simple.eventbus.EventBus;

public class OrderAddBooksAdapter extends BaseQuickAdapter<OrderAddBooksBean.BookOrderListBean, BaseViewHolder> {

    /**
     * Kept for its shared selectedBooks list and showToast.
     */
    private OrderAddBooksActivity activity;

    public OrderAddBooksAdapter(OrderAddBooksActivity activity) {
        super(R.layout.item_order_add_books);

        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAddBooksBean.BookOrderListBean item) {
        // setGone(id, true) shows the view, so the time appears only for a positive plan_time,
        // which is in seconds.
        helper.setText(R.id.tv_order_no, item.getOrder_sn())
                .setGone(R.id.tv_time, item.getPlan_time() > 0)
                .setText(R.id.tv_time, TimeUtils.millis2String(item.getPlan_time()*1000L));

        ImageView ivCheck = helper.getView(R.id.iv_check);
        // The check is on only when every book is chosen, e.g. 3 of 3. An empty book list also
        // counts as all chosen. The tag stores this for the click handler.
        int count = 0;
        for (OrderAddBooksBean.BookOrderListBean.BooksBean book : item.getBooks()) {
            if(book.isChoose()){
                count++;
            }
        }
        ivCheck.setImageResource(count == item.getBooks().size() ? R.mipmap.ic_read_plan_radio_s : R.mipmap.ic_read_plan_radio_n);
        ivCheck.setTag(count == item.getBooks().size());

        RecyclerView rvBooks = helper.getView(R.id.rv_books);
        // A new grid adapter wraps this order's book list on every bind, so isChoose edits are
        // visible to both adapters.
        OrderAddBooksImageAdapter imageAdapter = new OrderAddBooksImageAdapter(item.getBooks());
        rvBooks.setLayoutManager(new GridLayoutManager(mContext, 5));
        rvBooks.setAdapter(imageAdapter);

        ivCheck.setOnClickListener(v -> {
                    // When all books are chosen, every matching id is removed from the selection,
                    // with one what-1 message per book.
                    if(((Boolean)ivCheck.getTag())){
                        for (OrderAddBooksBean.BookOrderListBean.BooksBean book : item.getBooks()) {
                            Iterator<StudyBookBean> it = activity.selectedBooks.iterator();
                            while (it.hasNext()){
                                if(it.next().getBook_id().equals(book.getBook_id())){
                                    it.remove();
                                }
                            }

                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = book.getBook_id();
                            EventBus.getDefault().post(msg, "refresh_adapter");
                        }
                    }else {
                        // A non-empty selection refuses once it already has 10 books. Otherwise it
                        // adds only books not yet chosen, stopping at 10.
                        if(activity.selectedBooks.size() != 0){
                            if(activity.selectedBooks.size() >= 10){
                                activity.showToast("最多选择10本");
                                return;
                            }

                            for (OrderAddBooksBean.BookOrderListBean.BooksBean book : item.getBooks()) {
                                if(book.isChoose()){
                                    continue;
                                }
                                activity.selectedBooks.add(new StudyBookBean(book.getBook_id(), "", book.getImg_medium(), book.getTitle()));
                                book.setChoose(true);
                                if(activity.selectedBooks.size() == 10){
                                    activity.showToast("最多选择10本");
                                    break;
                                }
                            }
                        }else {
                            // An empty selection takes the order's books, stopping when the list reaches 10.
                            for (OrderAddBooksBean.BookOrderListBean.BooksBean book : item.getBooks()) {
                                activity.selectedBooks.add(new StudyBookBean(book.getBook_id(), "", book.getImg_medium(), book.getTitle()));
                                book.setChoose(true);
                                if(activity.selectedBooks.size() == 10){
                                    activity.showToast("最多选择10本");
                                    break;
                                }
                            }
                        }
                        // A single what-2 message covers the whole bulk add.
                        Message msg = new Message();
                        msg.what = 2;
                        EventBus.getDefault().post(msg, "refresh_adapter");
                    }
                }
        );

        // A tap on a single book removes it by id (what 3) when chosen, or adds it (what 4) if
        // fewer than 10 are selected. Its isChoose flag is not changed here.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderAddBooksBean.BookOrderListBean.BooksBean book = imageAdapter.getItem(position);
            if(book == null){
                return;
            }
            Message msg = new Message();
            if(book.isChoose()){
                Iterator<StudyBookBean> it = activity.selectedBooks.iterator();
                while (it.hasNext()){
                    if(it.next().getBook_id().equals(book.getBook_id())){
                        it.remove();
                    }
                }
                msg.what = 3;
            }else {
                if(activity.selectedBooks.size() >= 10){
                    activity.showToast("最多选择10本");
                    return;
                }
                activity.selectedBooks.add(new StudyBookBean(book.getBook_id(), "", book.getImg_medium(), book.getTitle()));
                msg.what = 4;
            }

            msg.obj = book.getBook_id();
            EventBus.getDefault().post(msg, "refresh_adapter");
        });
    }
}
