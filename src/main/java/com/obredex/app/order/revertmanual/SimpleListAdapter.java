/*
 * RecyclerView adapter that shows the value of each map entry in a single-text row.
 */
package com.obredex.app.order.revertmanual;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;

import java.util.List;
import java.util.Map;

public class SimpleListAdapter
    extends BaseQuickAdapter<Map.Entry<String, String>, BaseViewHolder> {

  public SimpleListAdapter(List<Map.Entry<String, String>> list) {
    super(R.layout.item_simple, list);
  }

  @Override
  protected void convert(BaseViewHolder helper, Map.Entry<String, String> item) {
    // Only the display name is bound. The key stays in the entry for the click handler to read.
    helper.setText(R.id.text_view, item.getValue());
  }
}
