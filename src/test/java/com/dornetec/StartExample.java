/*
 * Robolectric run of the app's launch path, using TestSupport to start the GameServer and to wait
 * for initialisation. It follows at most one hop, from the launcher activity to the activity that
 * one starts. It then walks the visible view tree to print texts and renders the decor view into a
 * bitmap. Native graphics mode is set so that drawing produces real pixels for the PNG.
 */
package com.dornetec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gameserver.GameServer;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (not a test: surefire's default includes leave it out). Starts the
 * server stand-in, points the app at it and launches the app from its launcher intent, then prints
 * the texts the screen shows and writes a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        GameServer server = TestSupport.startServer(app);
        // The launcher intent's component names the activity class, which is loaded by name, so
        // whichever activity is the launcher is the one started.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the main looper until the application reports itself initialised, before looking
        // for a started activity.
        TestSupport.waitFor(GPLGamesApplication::isInitialized);
        // Takes the intent the launcher activity started, if any, and removes it from the queue;
        // null means the app stayed on the launcher screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            // The splash went on to another screen (the onboarding on a first start).
            Class<? extends Activity> screen =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, next).setup().get();
            // Runs the tasks the new screen posted, so its views hold their data before they are
            // printed.
            shadowOf(Looper.getMainLooper()).idle();
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // setup has laid out the decor view, and its size becomes the bitmap's size; a width or
        // height of zero would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
        server.stop();
    }

    private static void printTexts(View view) {
        // A view that is hidden or fully clipped is skipped together with its children, so only
        // texts a user could see are printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
