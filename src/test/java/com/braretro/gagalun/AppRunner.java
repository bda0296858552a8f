/*
 * Test helpers that control which start-up config the app receives and that launch the app the way
 * the launcher would. serve writes the body first, and launch then polls until MainActivity has
 * acted on it. launchToTabs pre-agrees so that the launch ends on the tabs, and nextStarted drains
 * Robolectric's queue of started intents one at a time.
 */
package com.braretro.gagalun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Starts the app as the launcher does, against the JSON host stand-in (stubs/jsonhost).
 */
public final class AppRunner {
    /**
     * With setting false and an empty starPathUrl, the app opens no start page and carries on to
     * the agreement dialog or the tabs.
     */
    public static final String NO_START_PAGE =
            "{\"data\":{\"body\":{\"setting\":false,\"starPathUrl\":\"\"},\"code\":\"200\",\"success\":true}}";

    private AppRunner() {
    }

    /** Makes the JSON host serve this body to the next start. */
    public static void serve(String json) throws Exception {
        // The jsonhost.body system property must be set; without it Paths.get receives null and
        // throws.
        Files.write(Paths.get(System.getProperty("jsonhost.body")), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Launches the package's launcher activity and returns it once its start-up config has been
     * fetched and handled: a dialog shown, the tabs shown, another activity started or finished.
     */
    public static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is taken from the manifest, and the cast below fails if it is not
        // MainActivity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        // Polls up to 500 times with a 20 ms sleep between main-looper runs, about 10 s in all, so
        // that work finishing off the looper can post its result.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() != null || activity.tabGroup != null || activity.isFinishing()
                    || shadowOf(activity).peekNextStartedActivity() != null) {
                return activity;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("MainActivity did not handle its start-up config");
    }

    /** Launches the app as a user who agreed before, and returns it with its tabs laid out. */
    public static MainActivity launchToTabs() throws Exception {
        // Setting privacyAgreement before launch skips the agreement dialog.
        MMKV.defaultMMKV().putBoolean("privacyAgreement", true);
        MainActivity activity = launch();
        settle();
        return activity;
    }

    /** Runs what the main looper has queued, layout passes included. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The next activity that the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
