/*
 * Tests BookDetailActivity and the screens it opens, under Robolectric with a logged-in user and a
 * local server with fixed answers. The detail helper reads detail.json from disk and rewrites
 * chosen fields with a regex. It serves the result, builds the activity for book 301 and waits for
 * the title, so tests start from a loaded page. Tests then tap views and check the next started
 * activity, recorded requests, messages caught by FakeWeChat, broadcasts and started services. The
 * last tests drive the player service on its own, and send taps or events after the detail request
 * has failed.
 */
package com.obredex.app.book.index;

import static com.obredex.JobTestSupport.findText;
import static com.obredex.JobTestSupport.login;
import static com.obredex.app.book.index.BookHomeJobsTest.next;
import static com.obredex.app.book.index.BookHomeJobsTest.root;
import static com.obredex.app.book.index.BookHomeJobsTest.stub;
import static com.obredex.app.book.index.BookHomeJobsTest.waitFor;
import static com.obredex.app.book.index.BookHomeJobsTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.obredex.JobTestSupport;
import com.obredex.R;
import com.obredex.app.book.cart.BookCartOrderActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.local.MusicBean;
import com.obredex.entity.remote.response.BookCartBean;
import com.obredex.util.player.MusicService;
import com.obredex.wxapi.FakeWeChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** A book's detail page and what it leads to, opened as BookDetailActivity.start opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ObreDexApplication.class)
public class BookDetailJobsTest {
    final JobTestSupport api = new JobTestSupport();

    @Before
    public void setUp() throws Exception {
        api.start();
        login();
        stub(api, "book/index/detail_recommend", "book/index/detail", "book/index/comment", "book/user/bookShelfNum",
                "book/index/get_book_package_item_list");
        // DebouncingOnClickListener.enabled is static, so its value carries over from one test to
        // the next in the same JVM. Setting it to true by reflection lets the first tap in each
        // test register.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    /** The detail page of book 301 (the stand-in book), with the given fields changed. */
    private BookDetailActivity detail(String... fields) throws Exception {
        // The path is relative to the working directory, and the file is decoded as UTF-8.
        String book = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data/book/index/detail.json")), "UTF-8");
        // fields holds name and value pairs, and the values are raw JSON, so a string value
        // carries its own quotes. The pattern needs a space after the colon and a comma after the
        // old value, and it matches the old value only up to its first comma. It changes the first
        // occurrence only.
        for (int i = 0; i < fields.length; i += 2) {
            book = book.replaceFirst("\"" + fields[i] + "\": [^,]*,", "\"" + fields[i] + "\": " + fields[i + 1] + ",");
        }
        // Answered before the activity is built, because the page requests the detail while
        // loading.
        api.answer("/book/index/detail", book);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("bookId", "301");
        BookDetailActivity screen = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        // Seeing the title means the detail answer has been bound, so the views below are filled.
        assertTrue(waitForText(root(screen), "爷爷一定有办法"));
        return screen;
    }

    @Test
    public void detailShowsTheBookItsRatingsPackageAndPublisherBooks() throws Exception {
        // Setting shelf_mark to package makes the page show the series line and the package entry
        // tapped below.
        BookDetailActivity screen = detail("shelf_mark", "\"package\"");
        assertTrue(waitForText(root(screen), "系列：信谊世界精选图画书"));
        assertTrue(waitForText(root(screen), "孩子每天都要听一遍。"));
        assertTrue(api.request("/book/index/comment").contains("book_id=301"));

        screen.findViewById(R.id.tv_look_more).performClick();
        Activity comments = next(BookDetailCommentActivity.class);
        assertTrue(waitForText(root(comments), "全部(2)"));
        findText(root(comments), "喜欢(1)").performClick();
        // The like filter sends like_type=like, and the test polls until it appears among the
        // recorded requests.
        assertTrue(waitFor(() -> BookHomeJobsTest.sent(api, "like_type=like")));

        screen.findViewById(R.id.tv_set_meal_text).performClick();
        assertTrue(waitForText(root(next(BookSetMealListActivity.class)), "爷爷一定有办法（下）"));

        screen.findViewById(R.id.tv_book_brand).performClick();
        Activity publisher = next(SearchTabListActivity.class);
        assertEquals("明天出版社", publisher.getIntent().getStringExtra("title"));
        // The publisher entry opens the search list with the publisher's name as title and type 4.
        assertEquals(4, publisher.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void oneKeyLendOpensTheOrderWithTheBookEvenWithoutAPicture() throws Exception {
        BookDetailActivity screen = detail();
        screen.findViewById(R.id.tv_submit_order).performClick();
        Intent order = shadowOf(screen).getNextStartedActivity();
        // One-key lend sends oneKeyLend 1 with book 301 as the only item.
        assertEquals(1, order.getIntExtra("oneKeyLend", 0));
        ArrayList<BookCartBean> books = order.getParcelableArrayListExtra("chooseList");
        assertEquals("301", books.get(0).getBook_id());
        // The confirm screen is built from that same intent and must load and show its submit text
        // without the book's picture.
        Activity confirm = Robolectric.buildActivity(BookCartOrderActivity.class, order).setup().get();
        assertTrue(waitForText(root(confirm), "提交订单"));
    }

    @Test
    public void arrivalNoticeIsAskedForAndCancelled() throws Exception {
        // The shelf button's labels are blank, and a blank one asks for the notice.
        BookDetailActivity screen = detail("has_stock", "0");
        // With has_stock 0, the first tap subscribes with goods_id=301 and the label switches. The
        // second tap must then cancel the subscription.
        screen.findViewById(R.id.tv_join_book_cart).performClick();
        assertTrue(waitFor(() -> api.request("/book/index/arrival_notify_sub") != null));
        assertTrue(api.request("/book/index/arrival_notify_sub").contains("goods_id=301"));
        assertTrue(waitForText(root(screen), "取消到货通知"));
        screen.findViewById(R.id.tv_join_book_cart).performClick();
        assertTrue(waitFor(() -> api.request("/book/index/arrival_notify_cancel") != null));
    }

    @Test
    public void bookGoesIntoAndOutOfTheBookHouse() throws Exception {
        BookDetailActivity screen = detail();
        screen.findViewById(R.id.cl_add_study).performClick();
        assertTrue(waitFor(() -> api.request("/book/communitytwo/search_book_insert") != null));
        // The icon is compared by the resource id its drawable was created from, polled until the
        // insert has answered.
        assertTrue(waitFor(() -> shadowOf(((android.widget.ImageView) screen.findViewById(R.id.iv_add_study)).getDrawable())
                .getCreatedFromResId() == R.mipmap.tj_icon_shuwu_l));
        // The second tap removes the book again, sending book_id=301.
        screen.findViewById(R.id.cl_add_study).performClick();
        assertTrue(waitFor(() -> api.request("/book/communitytwo/user_study_book_delete") != null));
        assertTrue(api.request("/book/communitytwo/user_study_book_delete").contains("book_id=301"));
    }

    @Test
    public void bookIsSharedToWeChatAsItsMiniProgramPage() throws Exception {
        FakeWeChat weChat = FakeWeChat.install(RuntimeEnvironment.getApplication());
        // Writes an 8 by 8 PNG to a temporary file and serves its file URI as the poster src, so
        // the share loads its image locally.
        File poster = File.createTempFile("poster", ".png");
        try (FileOutputStream out = new FileOutputStream(poster)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        api.answer("/book/index/create_book_share_image", "{\"src\":\"" + poster.toURI() + "\"}");
        BookDetailActivity screen = detail();
        View share = screen.findViewById(R.id.iv_title_right);
        assertTrue(share.isShown());
        share.performClick();
        assertTrue(waitFor(() -> weChat.last(SendMessageToWX.Req.class) != null));
        assertTrue(api.request("/book/index/create_book_share_image").contains("book_id=301"));
        // The share is sent as a mini program object whose path names book 301 and from=share.
        WXMiniProgramObject page = (WXMiniProgramObject) weChat.last(SendMessageToWX.Req.class).message.mediaObject;
        assertEquals("/pages/book/detail?book_id=301&from=share", page.path);
    }

    @Test
    public void audioBookPlaysInTheBackgroundService() throws Exception {
        // The detail page reads the audio's length from a MediaPlayer; Robolectric's must know the file.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("http://127.0.0.1/a.mp3"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(95000, 0));
        // Sets audio_url to the address registered above, whose length is 95000 ms, and adds a
        // cover in img_main.
        BookDetailActivity screen = detail("audio_url", "\"http://127.0.0.1/a.mp3\"", "img_main", "[\"cover.png\"]");
        screen.findViewById(R.id.cl_audio).performClick();
        Activity audio = next(BookDetailAudioActivity.class);
        assertTrue(audio.findViewById(R.id.iv_title_right).isShown());
        // The audio page starts the player service on its own, so the test polls for the start and
        // then consumes it.
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MusicService.class.getName(), service.getComponent().getClassName());
        audio.findViewById(R.id.iv_play).performClick();
        // Play is sent as a broadcast with the action com.obredex.musicPlayer.play, and the test
        // checks the application's broadcasts for it.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> "com.obredex.musicPlayer.play".equals(intent.getAction())));
        // A related book already on the shelf is taken off it.
        assertTrue(waitForText(root(audio), "母鸡萝丝去散步"));
        ((View) findText(root(audio), "母鸡萝丝去散步").getParent().getParent()).findViewById(R.id.iv_shelf).performClick();
        assertTrue(waitFor(() -> api.request("/book/user/delBookshelf") != null));
        assertTrue(api.request("/book/user/delBookshelf").contains("303"));
    }

    /** The player service takes audio focus as playback starts, so a call pauses the book. */
    @Test
    public void audioServicePausesWhenACallTakesAudioFocus() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("http://127.0.0.1/a.mp3"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(95000, 0));
        // As on a device, play on a player not yet prepared reports error -38, which prepares it.
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // Starts the service directly with a MusicBean for book 301, without the audio page.
        Intent start = new Intent().putExtra("music_bean", new MusicBean("http://127.0.0.1/a.mp3", "", "301"));
        org.robolectric.android.controller.ServiceController<MusicService> service =
                Robolectric.buildService(MusicService.class, start).create().startCommand(0, 1);
        // The same play broadcast that the audio page sends.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.obredex.musicPlayer.play"));
        assertTrue(waitFor(MusicService::isPlaying));
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // Sends a transient loss to the listener of the service's last focus request. Playing must
        // stop at once, since the check that follows does not wait.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(MusicService.isPlaying());
        // Destroys the service so its player and receivers do not outlive the test.
        service.destroy();
    }

    @Test
    public void audioBookWithoutACoverOpensAndPlayLeavesNoEndlessLoading() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("http://127.0.0.1/a.mp3"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(95000, 0));
        // No img_main is given, so this page has no cover.
        BookDetailActivity screen = detail("audio_url", "\"http://127.0.0.1/a.mp3\"");
        screen.findViewById(R.id.cl_audio).performClick();
        BookDetailAudioActivity audio = (BookDetailAudioActivity) next(BookDetailAudioActivity.class);
        assertTrue(waitForText(root(audio), "母鸡萝丝去散步"));
        // Without a cover no player service starts, so play has nothing to wait for.
        audio.findViewById(R.id.iv_play).performClick();
        // progressDialog is read straight from the activity and must close after play is tapped.
        assertTrue(waitFor(() -> !audio.progressDialog.isShowing()));
    }

    @Test
    public void guideVideoPlaysWithTheMerchantsBooksBesideIt() throws Exception {
        BookDetailActivity screen = detail();
        screen.findViewById(R.id.iv_video_bg).performClick();
        Activity video = next(BookDetailVideoActivity.class);
        assertTrue(video.findViewById(R.id.iv_title_right).isShown());
        // The video page must show the guide's text and another merchant book, whose shelf button
        // sends addBookshelf.
        assertTrue(waitForText(root(video), "看爷爷怎样把毯子变成一颗纽扣。"));
        assertTrue(waitForText(root(video), "逃家小兔"));
        ((View) findText(root(video), "逃家小兔").getParent().getParent()).findViewById(R.id.iv_shelf).performClick();
        assertTrue(waitFor(() -> api.request("/book/user/addBookshelf") != null));
    }

    @Test
    public void toyManualIsDownloadedAndOpensInThePdfViewer() throws Exception {
        // The user allows storage; the manual comes from the test's server.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The manual's address points at the test server, so the download request is recorded.
        BookDetailActivity screen = detail("instruction_file", "\"" + api.server.url("/files/manual.pdf") + "\"");
        assertTrue(((android.widget.ImageView) screen.findViewById(R.id.iv_instructions_download)).getDrawable() != null);
        screen.findViewById(R.id.iv_instructions_download).performClick();
        TextView size = screen.findViewById(R.id.tv_instructions_size);
        // The label changes to the text checked here once the download finishes, and tapping it
        // then opens the file.
        assertTrue(waitFor(() -> "已下载，点击查看".contentEquals(size.getText())));
        assertTrue(api.request("/files/manual.pdf") != null);
        size.performClick();
        Activity pdf = next(PDFActivity.class);
        // A PDF opens in PDFActivity, whose WebView must have loaded a URL ending in manual.pdf.
        assertTrue(shadowOf((WebView) pdf.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("manual.pdf"));
    }

    /** A manual that is no PDF goes to another app as a content Uri that app may read. */
    @Test
    public void toyManualOfAnotherTypeOpensInAnotherApp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A .doc manual is downloaded in the same way as the PDF.
        BookDetailActivity screen = detail("instruction_file", "\"" + api.server.url("/files/manual.doc") + "\"");
        screen.findViewById(R.id.iv_instructions_download).performClick();
        TextView size = screen.findViewById(R.id.tv_instructions_size);
        assertTrue(waitFor(() -> "已下载，点击查看".contentEquals(size.getText())));
        size.performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // FileUtils2.openFile builds exactly this: a FileProvider content Uri and the read grant
        // flag, so the other app can read the file.
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void playerNewsBeforeTheBookHasComeLeavesTheDetailOpen() throws Exception {
        // The detail request fails with code 500, so the page never receives book info.
        api.answer("/book/index/detail", "{\"code\":500,\"msg\":\"稍后再试\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("bookId", "301");
        BookDetailActivity screen = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> api.request("/book/index/detail") != null));
        // The player service reports its progress while the book's info is still missing.
        org.simple.eventbus.EventBus.getDefault().post(new com.obredex.event.EventBusMode(1001, "1000-95000"));
        // The progress event must not close the page, which stays open.
        assertTrue(waitFor(() -> !screen.isFinishing()));
    }

    @Test
    public void videoAndMallTappedBeforeTheBookHasComeOpenNothing() throws Exception {
        api.answer("/book/index/detail", "{\"code\":500,\"msg\":\"稍后再试\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("bookId", "301");
        BookDetailActivity screen = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> api.request("/book/index/detail") != null));
        // Idling between the taps lets work posted by the first tap run before the second.
        screen.findViewById(R.id.iv_video_bg).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.iv_launch_mall).performClick();
        // Without book info, neither tap may start an activity.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anAudioThePlayerCannotReadStillShowsTheBook() throws Exception {
        // Robolectric's MediaPlayer is told of no such file, so it refuses it, as a device may refuse a remote address.
        BookDetailActivity screen = detail("audio_url", "\"http://127.0.0.1/lost.mp3\"");
        // lost.mp3 was never registered with the MediaPlayer shadow, so reading it fails, yet the
        // audio entry must still show.
        assertTrue(screen.findViewById(R.id.cl_audio).isShown());
    }
}
