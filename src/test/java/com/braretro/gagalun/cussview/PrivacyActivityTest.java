/*
 * Opens PrivacyActivity with a privacy_type extra and checks which content it shows. Type 1 shows
 * a WebView with a bundled asset page and hides the scroll view. Type 0 hides the WebView and
 * shows the user agreement as text. The title bar's back icon closes the screen.
 */
package com.braretro.gagalun.cussview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.braretro.gagalun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /**
     * Every test goes through this helper, so the activity always starts with the privacy_type
     * extra set.
     */
    private static PrivacyActivity open(int privacyType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class);
        intent.putExtra("privacy_type", privacyType);
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }

    private static String title(PrivacyActivity activity) {
        return ((TextView) activity.findViewById(R.id.layout_title)).getText().toString();
    }

    @Test
    public void typeOneShowsTheBundledPrivacyPolicy() throws Exception {
        PrivacyActivity activity = open(1);
        assertEquals("隐私政策", title(activity));
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.privece_Scrollview).getVisibility());
        assertEquals("file:///android_asset/yinsi.html", shadowOf(activity.webView).getLastLoadedUrl());
        activity.getAssets().open("yinsi.html").close();
    }

    @Test
    public void typeZeroShowsTheUserAgreementText() {
        PrivacyActivity activity = open(0);
        assertEquals("用户协议", title(activity));
        assertEquals(View.GONE, activity.webView.getVisibility());
        TextView text = activity.findViewById(R.id.privace_tv);
        // Only the start of the agreement text is checked.
        assertTrue(text.getText().toString().startsWith("示例应用用户协议"));
    }

    @Test
    public void theBackIconClosesIt() {
        PrivacyActivity activity = open(0);
        activity.findViewById(R.id.layout_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
