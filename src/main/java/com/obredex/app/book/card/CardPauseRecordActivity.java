/*
 * Lists the suspension records of one card. initView reads the card id and suspend flag from the
 * launching intent, sets up the list, then requests the records from ApiRepository. The success
 * callback chooses between the record list and an empty layout, and the error callback falls back
 * to the empty layout. Launch it through start so both extras are present; without them cardId is
 * null and isSuspend defaults to 0.
 */
package com.obredex.app.book.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.card.adapter.CardPauseRecordAdapter;
import com.obredex.entity.remote.response.CardPauseRecordBean;
import com.obredex.network.ApiRepository;
import com.obredex.view.TitleView;

public class CardPauseRecordActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.group)
    Group group;
    private CardPauseRecordAdapter adapter;
    private String cardId;
    /**
     * Only the value 1 makes tvTime visible above a non-empty list; any other value, including the
     * missing-extra default 0, hides it.
     */
    private int isSuspend;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_pause_record;
    }

    @Override
    protected void initView() {
        // Both extras must be read before loadPauseRecords, which sends cardId with the request;
        // the adapter must exist before a callback can call setNewData on it.
        cardId = getIntent().getStringExtra("id");
        isSuspend = getIntent().getIntExtra("is_suspend",0);
        initAdapter();
        loadPauseRecords();
    }

    private void initAdapter() {
        adapter = new CardPauseRecordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
    }

    private void loadPauseRecords() {
        ApiRepository.getInstance().requestPauseRecords(activity, cardId,
                this::showRecords, this::showLoadError);
    }

    private void showRecords(CardPauseRecordBean cardPauseRecordBean) {
        // A null bean, a null list and an empty list are all treated alike: the list group and
        // tvTime hide and the empty layout shows, without touching the adapter's data.
        if (cardPauseRecordBean == null || cardPauseRecordBean.getSuspend_list() == null || cardPauseRecordBean.getSuspend_list().size() == 0) {
            group.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            group.setVisibility(View.VISIBLE);
            // tvTime appears only when there are records and the card was opened with is_suspend
            // equal to 1.
            tvTime.setVisibility(isSuspend == 1?View.VISIBLE:View.GONE);
            emptyLayout.setVisibility(View.GONE);
            adapter.setNewData(cardPauseRecordBean.getSuspend_list());
        }
    }

    /**
     * A failed request shows the same empty layout as an empty response; the throwable itself is
     * not inspected.
     */
    private void showLoadError(Throwable throwable) {
        group.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the screen title and routes the title bar's back control to the normal back handling.
     */
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("暂停记录");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Writes the extras under the same keys that initView reads, id and is_suspend.
     */
    public static void start(Context context, String id,int isSuspend) {
        context.startActivity(new Intent(context, CardPauseRecordActivity.class).putExtra("id", id).putExtra("is_suspend",isSuspend));
    }
}
