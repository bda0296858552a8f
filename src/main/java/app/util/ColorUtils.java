/*
 * Resolves a color resource ID to its color int through ContextCompat.
 */
package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorUtils {
    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
