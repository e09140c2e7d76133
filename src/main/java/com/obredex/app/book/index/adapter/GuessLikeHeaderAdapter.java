/*
 * Draws one fixed header row with a title text and a change button. Taps on the button reach an
 * optional listener together with the row position. The title keeps the field's default unless the
 * String constructor replaces it.
 */
package com.obredex.app.book.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.base.BaseLayoutAdapter;
import com.obredex.app.base.SimpleItemClickListener;

public class GuessLikeHeaderAdapter extends BaseLayoutAdapter {
    private String title = "猜你喜欢";
    private SimpleItemClickListener itemClickListener;

    public GuessLikeHeaderAdapter() {

    }

    public GuessLikeHeaderAdapter(String title) {
        this.title = title;
    }

    @Override
    public int getItemCount() {
        // The row does not depend on any data, so the count is always one.
        return 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setText(R.id.tv_text, title);
        holder.setOnClickListener(R.id.tv_change, v -> handleItemClick(position, v));
    }

    private void handleItemClick(int position, View view) {
        // A tap is ignored until setItemClickListener supplies a listener. The field is read at
        // tap time, so a listener set after binding still receives the click.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_new_book_list_guess_like_header, parent, false);
        return new BaseViewHolder(view);
    }

    public void setItemClickListener(SimpleItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
