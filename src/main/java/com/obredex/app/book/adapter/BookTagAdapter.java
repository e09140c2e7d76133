/*
 * Plain RecyclerView adapter for book category tags. setTags replaces the list and refreshes every
 * row. Each row's name view reports its position to the listener set through
 * setOnTagClickListener. A tag's look depends on its param id and its choose flag.
 */
package com.obredex.app.book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;
import com.obredex.app.base.ItemClickCallback;
import com.obredex.entity.remote.response.BookTagBean;
import com.obredex.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BookTagAdapter extends RecyclerView.Adapter<BookTagAdapter.TagViewHolder> {

    private Context context;
    /**
     * getTags returns this list itself, so callers can change choose flags in place and then
     * refresh.
     */
    private List<BookTagBean> tags = new ArrayList<>();
    private ItemClickCallback<Integer> clickListener;

    public BookTagAdapter(Context context) {
        this.context = context;
    }

    /**
     * Reports the bind-time position rather than the bean; does nothing while no listener is set.
     */
    private void onItemClicked(int position, View v) {
        if (this.clickListener != null)
            this.clickListener.onItemClick(position);
    }

    public List<BookTagBean> getTags() {
        return tags;
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        if (StringUtils.isNotEmptyList(tags)) {
            holder.bind(tags.get(position));
            holder.nameView.setOnClickListener(v -> this.onItemClicked(position, v));
        }
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.book_classlist_item, parent, false);
        return new TagViewHolder(v);
    }

    public void setTags(List<BookTagBean> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
        this.notifyDataSetChanged();
    }

    public void setOnTagClickListener(ItemClickCallback<Integer> listener) {
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.tags.size();
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public TagViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_tag_name);
        }

        public void bind(BookTagBean tagBean) {
            nameView.setText(tagBean.getName());
            // A param id of "-1" gets only the grey text colour. Other tags get white text on the
            // main background when chosen, and grey text on a light-grey background when not.
            // getParam_id must not be null.
            if (tagBean.getParam_id().equals("-1"))
                nameView.setTextColor(ColorUtils.getColor(R.color.color_aaa));
            else
                if (tagBean.isChoose()) {
                    nameView.setTextColor(ColorUtils.getColor(R.color.white));
                    nameView.setBackgroundResource(R.drawable.main_corner_bg_2dp);
                } else {
                    nameView.setTextColor(ColorUtils.getColor(R.color.FF666666));
                    nameView.setBackgroundResource(R.drawable.cdcdcd_corner_bg_2dp);
                }
        }
    }

}
