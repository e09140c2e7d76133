/*
 * Shows a single fixed row of three image buttons in a vlayout page and reports each tap to one
 * SimpleItemClickListener. onCreateViewHolder inflates the row and onBindViewHolder wires the
 * three buttons. Every button passes its own view and the holder's adapter position to the same
 * listener, so the receiver tells the buttons apart by view id, not by position.
 */
package com.obredex.app.book.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.base.SimpleItemClickListener;

/**
 * Fixed single-item section with three buttons: member rights, renewal service and business
 * introduction.
 */
public class ActionButtonsAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    /**
     * Must be set through setListener before any button is tapped, because the click handlers call
     * it without a null check.
     */
    private SimpleItemClickListener listener;

    private void onFirstClick(BaseViewHolder holder, View v) {
        listener.onItemClick(v, holder.getAdapterPosition());
    }

    private void onSecondClick(BaseViewHolder holder, View v) {
        listener.onItemClick(v, holder.getAdapterPosition());
    }

    private void onThirdClick(BaseViewHolder holder, View v) {
        listener.onItemClick(v, holder.getAdapterPosition());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // There is always one row, and SingleLayoutHelper lays out exactly this one item.
        return 1;
    }

    public void setListener(SimpleItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setOnClickListener(R.id.iv_member_rights, (v1) -> onFirstClick(holder, v1));
        holder.setOnClickListener(R.id.iv_renewal_service, (v2) -> onSecondClick(holder, v2));
        holder.setOnClickListener(R.id.iv_business_introduction, (v3) -> onThirdClick(holder, v3));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vlayout_action_buttons, parent, false);
        return new BaseViewHolder(view);
    }
}
