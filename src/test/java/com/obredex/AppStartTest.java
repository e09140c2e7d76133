/*
 * Each test starts a local server on a free port, stores its address as the app's current switch
 * entry, and grants the start-up permissions. It then launches SplashActivity after checking it
 * through a launcher-intent lookup. Screens are not followed on their own: the test reads the next
 * started Intent from the shadow and builds that activity itself. Waiting goes through idle, which
 * alternates short main-looper steps with real sleeps so answers from server threads can arrive.
 */
package com.obredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.index.ServiceAgreementActivity;
import com.obredex.app.main.SplashActivity;
import com.obredex.app.main.WelcomeActivity;
import com.obredex.manager.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StubServer;

/**
 * The start: the backend stand-in answers, the app starts from the manifest's launcher with its
 * switch-URL setting pointed at the stand-in, and the splash routes on. Run alone, it is the
 * README's start command: it prints the screen it ends on and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Created before and stopped after each test, so every test gets its own port.
     */
    private StubServer server;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system pick a free port, which getPort reads back. The path is the data
        // directory the server is given.
        server = new StubServer(0, Paths.get("stubs/server/data"));
        server.start();
        // Stores this server's root, with its trailing slash, plus a label as the app's current
        // switch entry.
        AppPrefs.saveCurrentPower(new ArrayList<>(Arrays.asList("http://127.0.0.1:" + server.getPort() + "/", "本机")));
        // the user allows what the start asks for (storage, phone, location)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void firstStartGoesThroughAgreementAndWelcomeToTheMainScreen() {
        // With no agreement version stored, the splash must route to the agreement screen first.
        Activity splash = launchFromLauncher();
        Intent next = waitForNextActivity(splash);
        assertEquals(ServiceAgreementActivity.class.getName(), next.getComponent().getClassName());

        // setup runs create, start, resume and visible, so the agreement's loading starts here.
        Activity agreement = Robolectric.buildActivity(ServiceAgreementActivity.class, next).setup().get();
        // Polls up to 50 times at 100 ms each, about 5 s, until the text view is no longer empty.
        for (int i = 0; i < 50 && ((TextView) agreement.findViewById(2131298184)).length() == 0; i++) {
            idle(100);
        }
        assertTrue(((TextView) agreement.findViewById(2131298184)).getText().toString().startsWith("用户协议"));
        // The tap must both store the agreement version and start the welcome screen, which the
        // next two asserts check.
        agreement.findViewById(2131298028).performClick();
        assertEquals(361, AppPrefs.getServiceAgreementVersion());
        next = shadowOf(agreement).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterStartsGoStraightToTheMainScreen() throws Exception {
        // Storing the agreement version and the first-launch flag puts the app in the
        // returning-user state, so the splash skips the agreement and welcome screens.
        AppPrefs.saveServiceAgreementVersion();
        AppPrefs.markFirstLaunchDone();
        Activity splash = launchFromLauncher();
        Intent next = waitForNextActivity(splash);
        assertEquals(BookMainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(BookMainActivity.class, next).setup().get();
        // Gives the main screen's requests 3 s of looper and wall time to land before its texts
        // are read.
        idle(3000);
        List<String> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + main.getClass().getName());
        System.out.println("Texts: " + texts);
        saveScreen(main, new File("target/start-screen.png"));
        // Checks only that some text is on screen; the printed list and the image are for reading
        // by hand.
        assertTrue(texts.size() > 0);
    }

    private Activity launchFromLauncher() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // Fails if the manifest's first launcher match is not the splash, so this also checks the
        // manifest entry.
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);
        // The launcher Intent itself is passed, so the splash receives what a real launch gives
        // it.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private Intent waitForNextActivity(Activity from) {
        // Up to 100 rounds of 100 ms, about 10 s, before failing with the screen's class name.
        for (int i = 0; i < 100; i++) {
            idle(100);
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("no screen followed " + from.getClass().getName());
    }

    private static void idle(long millis) {
        // Each 50 ms step advances the looper clock by 50 ms but sleeps only 25 ms of real time,
        // giving server threads a chance to post their answers.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps looping.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so recursion stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void saveScreen(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Forces a 1080 x 1920 layout so the image has a fixed size, whatever the test display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target directory if it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
