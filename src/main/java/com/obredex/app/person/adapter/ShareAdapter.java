/*
 * Shows share targets as an icon with a name, using the project's BaseAdapter and one layout for
 * all view types. Holders are bound by ButterKnife when they are created. bind then fills the
 * views from a ShareTabBean and routes taps on the row layout to the callback with the bound item.
 */
package com.obredex.app.person.adapter;

import com.obredex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obredex.app.base.BaseAdapter;
import com.obredex.app.base.BaseViewHolder2;
import com.obredex.app.base.ItemClickCallback;
import com.obredex.entity.local.ShareTabBean;

public class ShareAdapter extends BaseAdapter {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_share;
    }

    @Override
    public BaseViewHolder2 createViewHolder(View itemView, int viewType) {
        // Although this holder is typed for ShareTabBean, bindData still casts, so an item of any
        // other class throws ClassCastException.
        return new ShareHolder<ShareTabBean>(itemView);
    }

    class ShareHolder<T> extends BaseViewHolder2<T> {
        private Unbinder unbinder;
        @BindView(R.id.iv_share_icon)
        ImageView mIvShareIcon;
        @BindView(R.id.tv_share_name)
        TextView mTvShareName;
        @BindView(R.id.share_layout)
        LinearLayout mShareLayout;

        public ShareHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final T item, ItemClickCallback callback) {
            bindData(item);
            // The anonymous listener captures the item given to this bind call. Rebinding a
            // recycled row replaces the listener, so the callback gets the item currently shown.
            mShareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onItemClick(item);
                }
            });
        }

        public void bindData(T item) {
            ShareTabBean tab = (ShareTabBean) item;
            mTvShareName.setText(tab.getTabName());

            // getImgResId is used directly as a drawable resource id.
            mIvShareIcon.setImageResource(tab.getImgResId());
        }
    }
}
