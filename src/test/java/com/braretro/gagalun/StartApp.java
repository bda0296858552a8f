/*
 * Launches MainActivity through AppRunner under Robolectric with native graphics, then reports any
 * activity it started. It picks the surface the user would see: the latest dialog's window if one
 * is showing, else the activity's own window. printTexts walks that view tree and prints its
 * visible texts. The tree is then measured, laid out and drawn into a bitmap saved as PNG.
 * Measuring and layout come before createBitmap, which rejects a zero width or height.
 */
package com.braretro.gagalun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The README's start command (mvn test -Dtest=StartApp; left out of the default test run): launches
 * the app as the launcher does, prints the activity that it starts, if any, and the texts of the
 * screen that it reaches, and saves that screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = AppRunner.launch();
        // Peeking leaves the intent in Robolectric's queue; null means MainActivity started
        // nothing.
        Intent started = shadowOf(activity).peekNextStartedActivity();
        if (started != null) {
            System.out.println("MainActivity started " + started);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        View screen = dialogShown ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        printTexts(screen);
        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        // The width is always pinned to the display. A dialog gets an unbounded height so it takes
        // its content's own height: on a 320 px display, a dialog whose content needs 200 px
        // becomes 320x200. The activity screen is forced to the full display height.
        screen.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                dialogShown ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        : View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getMeasuredWidth(), screen.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so Android ignores the quality argument of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    /**
     * Depth-first, in child order. A view that is not VISIBLE (INVISIBLE or GONE) returns before
     * its children are visited, so texts inside a hidden parent are never printed. Empty texts are
     * skipped, so a field that shows only a hint prints nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
