/*
 * Supplies a grid of tappable icons as one section of a vlayout DelegateAdapter, laid out by the
 * helper passed at construction. setIcons replaces the list and refreshes every row.
 * onBindViewHolder fills each IconViewHolder and wires its click to onItemClicked, which passes
 * the icon bean to the listener set through setOnIconClickListener. The icon's type decides which
 * badge or mark appears.
 */
package com.obredex.app.book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.obredex.R;
import com.obredex.app.base.ItemClickCallback;
import com.obredex.entity.remote.response.BookIconBean;
import com.obredex.util.ImageLoader;
import com.obredex.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BookIconAdapter extends DelegateAdapter.Adapter<BookIconAdapter.IconViewHolder> {

    private LayoutHelper layoutHelper;
    private Context context;
    /**
     * The adapter's own list; setIcons copies elements into it, so later changes to the caller's
     * list are not seen here.
     */
    private List<BookIconBean> icons = new ArrayList<>();
    private ItemClickCallback<BookIconBean> listener;

    public BookIconAdapter(Context context, LayoutHelper layoutHelper) {
        this.context = context;
        this.layoutHelper = layoutHelper;
    }

    /**
     * Looks up the bean by the position captured at bind time; does nothing while no listener is
     * set.
     */
    private void onItemClicked(int position, View v) {
        if (listener != null)
            listener.onItemClick(icons.get(position));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public void onBindViewHolder(BookIconAdapter.IconViewHolder holder, int position) {
        if (StringUtils.isNotEmptyList(icons)) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.itemView.findViewById(R.id.iv_icon).getLayoutParams();
            // With more than five icons, positions 4 and up get no top margin and the rest get
            // 15dp; e.g. with 8 icons position 5 gets 0, while with 5 icons every icon gets 15dp.
            params.topMargin = icons.size() > 5 && position > 3 ? 0 : com.obredex.util.DensityUtil.dp2px(context, 15);
            holder.bind(icons.get(position));
            // The click lambda captures the position as it was at bind time.
            holder.itemLayout.setOnClickListener(v -> this.onItemClicked(position, v));
        }
    }

    @Override
    public BookIconAdapter.IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.book_icon_item, parent, false);
        return new IconViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.icons.size();
    }

    class IconViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private ImageView iconView;
        private ImageView markView;
        private ImageView badgeView;
        private ConstraintLayout itemLayout;

        IconViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            badgeView = itemView.findViewById(R.id.iv_badge);
            markView = itemView.findViewById(R.id.iv_mark);
            itemLayout = itemView.findViewById(R.id.cl_item);
        }

        /**
         * A non-null remote icon takes precedence; otherwise the local image from getImg is
         * loaded.
         */
        public void bind(BookIconBean iconBean) {
            if (iconBean.getIcon() != null)
                ImageLoader.loadImageIfString(iconView, iconBean.getIcon());
            else
                ImageLoader.loadResourceImage(iconView, iconBean.getImg());
            nameView.setText(StringUtils.nullToEmpty(iconBean.getName()));
            // Type 14 shows a discount badge and 99 a sale label, type 100 shows the edition mark,
            // and any other type hides both.
            badgeView.setVisibility(iconBean.getType() == 14 || iconBean.getType() == 99 ? View.VISIBLE : View.GONE);
            markView.setVisibility(iconBean.getType() == 100 ? View.VISIBLE : View.GONE);

            if (iconBean.getType() == 14) {
                badgeView.setImageResource(R.drawable.ic_discount);
            } else if (iconBean.getType() == 99) {
                badgeView.setImageResource(R.drawable.ic_sale_label);
            }

            if (iconBean.getType() == 100) {
                Glide.with(context).load(R.drawable.ic_book_edition_1)
                        .into(markView);
            }
        }
    }


    /**
     * Replaces the whole list and redraws every item; a null list makes addAll throw
     * NullPointerException.
     */
    public void setIcons(List<BookIconBean> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        this.notifyDataSetChanged();
    }

    public void setOnIconClickListener(ItemClickCallback<BookIconBean> listener) {
        this.listener = listener;
    }
}
