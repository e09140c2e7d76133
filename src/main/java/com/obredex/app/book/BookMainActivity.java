/*
 * Keeps one page per bottom tab inside fl_main_content. Each page is made on first use and then
 * only hidden or shown, never replaced, so it keeps its state. Each page is added under the tag
 * "tab" plus its index, which lets switchTab find pages the fragment manager restored after the
 * activity was recreated. launch and onNewIntent both carry a tab index and a refresh flag into
 * openTab, which calls switchTab and may reload the page. The fragments array and currentIndex are
 * the shared state: slot i caches tab i's page, and currentIndex names the page on show, -1 before
 * the first switch.
 */
package com.obredex.app.book;

import com.obredex.app.book.cart.BookCartFragment;
import com.obredex.app.book.index.BookIndexFragment;
import com.obredex.app.person.MineFragment;
import com.obredex.app.reading.ReadingCircleFragment;

import android.content.Intent;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.LazyLoadFragment;
import com.obredex.app.book.cart.BookCartFragment;
import com.obredex.app.person.MineFragment;
import com.obredex.app.reading.ReadingCircleFragment;
import com.obredex.event.EventBusMode;
import com.obredex.network.ApiRepository;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Main screen: the hosted tab's page over a bottom bar of five tabs. Tab 0 is the home page, 2 the
 * reading circle, 3 the borrowing shelf and 4 the user's own page. No screen for tab 1 is in the
 * code, so its tab stays hidden.
 */
public class BookMainActivity extends BaseActivity {

    private static final String EXTRA_TAB_INDEX = "tab_index";
    private static final String EXTRA_REFRESH = "refresh";

    /**
     * TAB_IDS, TAB_ICONS and TAB_ICONS_SELECTED are parallel: position i of each belongs to tab i,
     * so an index must lie in 0..4.
     */
    private static final int[] TAB_IDS = {R.id.tv_tab_home, R.id.tv_tab_star, R.id.tv_tab_read,
            R.id.tv_tab_book, R.id.tv_tab_me};
    private static final int[] TAB_ICONS = {R.mipmap.tab_home_default, R.mipmap.tab_star_default,
            R.mipmap.tab_read_default, R.mipmap.tab_book_default, R.mipmap.tab_me_default};
    private static final int[] TAB_ICONS_SELECTED = {R.mipmap.tab_home_selected, R.mipmap.tab_star_selected,
            R.mipmap.tab_read_selected, R.mipmap.tab_book_selected, R.mipmap.tab_me_selected};

    /**
     * Slot i is null until tab i's page is created or found by its tag; its size comes from
     * TAB_IDS so the two stay parallel.
     */
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    /**
     * -1 means no page is shown yet; switchTab then hides every restored page except the target,
     * instead of hiding a previous one.
     */
    private int currentIndex = -1;
    private TextView tvCartNum;
    private View darkView;

    /**
     * Brings the main screen back to the front on the given tab, closing the screens above it.
     * With refresh set, a tab page that is already open reloads its data.
     */
    public static void launch(BaseActivity activity, int index, boolean refresh) {
        Intent intent = new Intent(activity, BookMainActivity.class);
        // CLEAR_TOP with SINGLE_TOP finishes the screens above a running main screen and hands it
        // this intent through onNewIntent instead of making a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_TAB_INDEX, index);
        intent.putExtra(EXTRA_REFRESH, refresh);
        activity.startActivity(intent);
    }

    /**
     * Same as launch.
     */
    public static void startAtIndex(BaseActivity activity, int index, boolean refresh) {
        launch(activity, index, refresh);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_main;
    }

    @Override
    protected void initView() {
        tvCartNum = findViewById(R.id.tv_cart_num);
        darkView = findViewById(R.id.view_main_dark);
        for (int i = 0; i < TAB_IDS.length; i++) {
            // A copy of i for the lambda, so each tab's listener keeps its own index.
            int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> switchTab(index));
        }
        // The first tab comes from the starting intent; with no tab_index extra it is the home
        // tab.
        openTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see this intent's extras, not the first one's.
        setIntent(intent);
        openTab(intent);
    }

    private void openTab(Intent intent) {
        // There is no range check, so the index must be 0..4. Index 1 has no page, and switchTab
        // then leaves everything as it is.
        int index = intent.getIntExtra(EXTRA_TAB_INDEX, 0);
        // A page created just now loads its data itself; only one that was already open reloads.
        boolean wasOpen = fragments[index] != null;
        switchTab(index);
        // For example, launch(a, 3, true) with the shelf page already made shows that page and
        // then calls its reload; with refresh false, or when the page is first created, it only
        // shows the page.
        if (wasOpen && intent.getBooleanExtra(EXTRA_REFRESH, false) && fragments[index] instanceof LazyLoadFragment) {
            ((LazyLoadFragment) fragments[index]).reload();
        }
    }

    public void switchTab(int index) {
        // A repeated tap on the current tab does nothing, not even onTabShown.
        if (index == currentIndex) {
            return;
        }
        Fragment fragment = fragments[index];
        if (fragment == null) {
            // After the activity is recreated the array is empty, while the fragment manager still
            // holds the pages it restored under their tags.
            fragment = getSupportFragmentManager().findFragmentByTag("tab" + index);
            fragments[index] = fragment;
        }
        boolean created = fragment == null;
        if (created) {
            fragment = createTabFragment(index);
            // A tab without a page leaves the shown tab, currentIndex and the tab bar unchanged.
            if (fragment == null) {
                return;
            }
            fragments[index] = fragment;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            transaction.hide(fragments[currentIndex]);
        } else {
            // On the first switch only, each restored page other than the target is cached and
            // hidden, so only the target stays visible whatever state it came back in.
            for (int i = 0; i < TAB_IDS.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (i != index && restored != null) {
                    fragments[i] = restored;
                    transaction.hide(restored);
                }
            }
        }
        if (created) {
            // This tag is what findFragmentByTag looks for after a recreation.
            transaction.add(R.id.fl_main_content, fragment, "tab" + index);
        } else {
            transaction.show(fragment);
        }
        // Commits even after the activity has saved its state, where commit would throw; such a
        // change can be lost if the activity is then destroyed.
        transaction.commitAllowingStateLoss();
        currentIndex = index;
        // Marks the chosen tab selected and gives it its selected icon. For index 2, tv_tab_read
        // gets tab_read_selected and the other four tabs get their default icons.
        for (int i = 0; i < TAB_IDS.length; i++) {
            TextView tab = findViewById(TAB_IDS[i]);
            tab.setSelected(i == index);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, i == index ? TAB_ICONS_SELECTED[i] : TAB_ICONS[i], 0, 0);
        }
        // A page restored with the screen has no view yet and is not shown again.
        if (!created && fragment.getView() != null) {
            // Only a page that existed before is told it is shown again.
            onTabShown(fragment);
        }
    }

    /**
     * The page for a tab, or null where the tab has none.
     */
    private Fragment createTabFragment(int index) {
        // Index 1 and any index outside 0..4 fall to default and get null.
        switch (index) {
            case 0:
                return new BookIndexFragment();
            case 2:
                return ReadingCircleFragment.newInstance();
            case 3:
                return BookCartFragment.newInstance();
            case 4:
                return MineFragment.Companion.newInstance();
            default:
                return null;
        }
    }

    /**
     * A page shown again asks for the popups that belong to it.
     */
    private void onTabShown(Fragment fragment) {
        // Only these three page types get a call; the home page and any other page get none.
        if (fragment instanceof ReadingCircleFragment) {
            ((ReadingCircleFragment) fragment).trackPageView();
        } else if (fragment instanceof BookCartFragment) {
            ((BookCartFragment) fragment).trackPage();
        } else if (fragment instanceof MineFragment) {
            ((MineFragment) fragment).openMyPage();
        }
    }

    /**
     * Badge of the shelf tab; zero or less hides it.
     */
    public void setCartNum(int num) {
        // The number is set even when the badge is hidden, so the badge shows the latest count
        // once it becomes visible.
        tvCartNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        tvCartNum.setText(String.valueOf(num));
    }

    /**
     * Asks for the unread message count and tells the "set_message_num" listeners.
     */
    public void refreshUnreadCount() {
        // Whatever the callback passes goes unchanged into postUnreadCount as the message's obj.
        ApiRepository.getInstance().requestCheckVersion(activity, this::postUnreadCount);
    }

    private void postUnreadCount(Object count) {
        // Message.obtain takes a Message from the system pool; the set_message_num subscribers
        // receive what 1 with the count as obj.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = count;
        EventBus.getDefault().post(message, "set_message_num");
    }

    /**
     * Books just put on the shelf: the home page marks each of them as on the shelf (event 29).
     */
    public void updateIndexTags(List<String> bookIds) {
        // Posts one event 29 per id, in list order; an empty list posts nothing.
        for (String bookId : bookIds) {
            EventBus.getDefault().post(new EventBusMode(29, bookId));
        }
    }

    /**
     * Dims the tab bar while the shelf page shows its dark overlay.
     */
    public void setDarkViewVisible(boolean visible) {
        darkView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A failed load on a page that already shows data keeps the data and only says so.
     */
    public void showNetworkError() {
        postToast(getString(R.string.main_network_error));
    }

    public void showNoNetworkDialog() {
        // The positive button opens system settings; the negative button has no listener and only
        // closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.main_no_network_title)
                .setMessage(R.string.main_no_network_message)
                .setPositiveButton(R.string.main_open_settings, (dialog, which) -> openNetworkSettings())
                .setNegativeButton(R.string.main_cancel, null)
                .show();
    }

    public void openNetworkSettings() {
        // ACTION_SETTINGS opens the main system Settings screen.
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    public void openWirelessSettings() {
        // Opens the wireless and network settings screen.
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
