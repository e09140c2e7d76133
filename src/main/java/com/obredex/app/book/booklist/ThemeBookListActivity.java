/*
 * Shows a theme book list as two RecyclerViews. The type list holds the channels fetched for the
 * intent's channel id. The age list holds the child channels of the selected channel, requested
 * together with the current keyword. initView builds both adapters and then requests the channel
 * list, and the first channel becomes the selection. Tapping a type item, submitting a search or
 * clearing the search field updates the shared selectedChannelId or keyword and re-runs
 * loadThemeChannels. An empty channel list or a failed request shows a toast and closes the
 * screen.
 */
package com.obredex.app.book.booklist;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.booklist.adapter.ThemeBookListAgeAdapter;
import com.obredex.app.book.booklist.adapter.ThemeBookListTypeAdapter;
import com.obredex.app.book.index.SearchTabListActivity;
import com.obredex.entity.local.ThemeChildChannelBean;
import com.obredex.entity.remote.response.ChannelListBean;
import com.obredex.entity.remote.response.ChildChannelBean;
import com.obredex.network.ApiRepository;
import com.obredex.widget.SearchTitleBar;

import kotlin.Unit;

/**
 * Description : 主题书单
 */
@Route(path = "/basics/path/THEME_BOOK_LIST_PATH")
public class ThemeBookListActivity extends BaseActivity {
    @Autowired(name = "channel_id")
    public String channelId;
    @BindView(R.id.search_bar)
    SearchTitleBar searchBar;
    @BindView(R.id.recyclerView_type)
    RecyclerView recyclerViewType;
    @BindView(R.id.recyclerView_age)
    RecyclerView recyclerViewAge;

    private ThemeBookListTypeAdapter typeAdapter;
    private ThemeBookListAgeAdapter ageAdapter;
    /**
     * Sent with every child-channel request; it starts empty and goes back to empty when the
     * search field is cleared.
     */
    private String keyword = "";
    /**
     * Channel whose children the age list shows. It is set from the first loaded channel and then
     * from each tapped type item.
     */
    private int selectedChannelId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_book_list;
    }

    @Override
    protected void initView() {
        // The adapters must exist before the request is sent, because its callbacks write into
        // them.
        initAdapters();
        loadChannelList();
    }

    private void loadChannelList() {
        // channelId comes from the intent extra; a null or non-numeric value makes parseInt throw
        // NumberFormatException before any request is made.
        ApiRepository.getInstance().fetchChildChannels(activity, Integer.parseInt(channelId), 90, true,
                this::onChannelListLoaded,
                this::onLoadFailed);
    }

    private void loadThemeChannels() {
        ApiRepository.getInstance().fetchThemeChannels(activity, selectedChannelId, keyword, this::onChildChannelsLoaded);
    }

    private void initAdapters() {
        typeAdapter = new ThemeBookListTypeAdapter();
        typeAdapter.setOnItemClickListener(this::onTypeItemClick);
        recyclerViewType.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerViewType.setAdapter(typeAdapter);

        ageAdapter = new ThemeBookListAgeAdapter(this);
        recyclerViewAge.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerViewAge.setAdapter(ageAdapter);
        ageAdapter.setEmptyView(R.layout.empty_view_default, recyclerViewAge);
    }

    private void onChannelListLoaded(ChildChannelBean childChannelBean) {
        // Picks the first channel as the initial selection so the age list has data to load; an
        // empty list is handled like a failed request.
        if (childChannelBean.getChannel_list().size() > 0) {
            selectedChannelId = childChannelBean.getChannel_list().get(0).getChannel_id();
            loadThemeChannels();
            typeAdapter.setNewData(childChannelBean.getChannel_list());
        } else {
            postToast("获取数据失败");
            finish();
        }
    }

    private void onLoadFailed(Throwable throwable) {
        postToast("获取数据失败");
        finish();
    }

    private void onChildChannelsLoaded(ThemeChildChannelBean themeChildChannelBean) {
        ageAdapter.setNewData(themeChildChannelBean.getChild_list());
    }

    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChannelListBean item = typeAdapter.getItem(position);
        // getItem yields null for a position outside the data, so such clicks do nothing.
        if (item == null) {
            return;
        }
        // Marks the row as selected, switches the channel and reloads its children, keeping the
        // current keyword.
        typeAdapter.setSelectedPosition(position);
        selectedChannelId = item.getChannel_id();
        loadThemeChannels();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // Each listener forwards to a public handle* method, which calls the matching private
        // handler below, because the listener classes cannot reach private members.
        searchBar.setIvBackListener(new ThemeBackClickListener(this));
        searchBar.setOnSearchListener(new ThemeSearchSubmitListener(this));
        searchBar.setTextChangeListener(new ThemeSearchTextListener(this));
    }

    private Unit onBackClick(View view) {
        onBackPressed();
        return null;
    }

    private Unit onSearchSubmit(EditText editText, String text) {
        this.keyword = text;
        // The stored keyword also applies to later type-item taps, because loadThemeChannels reads
        // the field on every call.
        KeyboardUtils.hideSoftInput(editText);
        loadThemeChannels();
        return null;
    }

    private Unit onSearchTextChange(Editable editable) {
        // Only a fully cleared field triggers a reload, and partial edits wait for submit.
        // Example: deleting the last character of "abc" resets keyword to empty and fetches again.
        if (editable.length() == 0) {
            this.keyword = "";
            loadThemeChannels();
        }
        return null;
    }

    public Unit handleBackClick(View view) {
        onBackClick(view);
        return null;
    }

    public Unit handleSearchSubmit(EditText editText, String text) {
        onSearchSubmit(editText, text);
        return null;
    }

    public Unit handleSearchTextChange(Editable editable) {
        onSearchTextChange(editable);
        return null;
    }

    /**
     * Public entry to the theme search results screen; the four values go unchanged to
     * SearchTabListActivity.startTheme.
     */
    public void openSearchTab(String keyword, int status, int writingStatus, int hot) {
        SearchTabListActivity.startTheme(activity, keyword, status, writingStatus, hot);
    }
}
