/*
 * Robolectric tests of the start-up path: what MainActivity does with the served config, the
 * agreement dialog's buttons and links, and the four tabs. Each test serves its own config before
 * launching, and the @Before default serves one with no start page.
 */
package com.braretro.gagalun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.braretro.gagalun.cussview.PrivacyActivity;
import com.braretro.gagalun.cussview.WebMessage;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void serveNoStartPage() throws Exception {
        AppRunner.serve(AppRunner.NO_START_PAGE);
    }

    @Test
    public void firstStartShowsTheAgreementDialog() throws Exception {
        AppRunner.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView welcome = dialog.findViewById(R.id.message_title);
        assertTrue(welcome.getText().toString().startsWith("欢迎来到"));
    }

    @Test
    public void aMalformedOrIncompleteConfigStillShowsTheAgreementDialog() throws Exception {
        // Invalid JSON, an empty object, and a body missing setting and success all fall back to
        // the agreement dialog, as if no start page were given.
        String[] bodies = {"not json", "{}", "{\"data\":{\"body\":{\"starPathUrl\":\"\"}}}"};
        for (String body : bodies) {
            AppRunner.serve(body);
            // Resetting first keeps the previous round's dialog from satisfying the check; the
            // body doubles as the failure message.
            ShadowDialog.reset();
            AppRunner.launch();
            assertTrue(body, ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void agreeingStoresItShowsTheTabsAndLaterStartsSkipTheDialog() throws Exception {
        MainActivity activity = AppRunner.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pressing qd stores the agreement and builds the four tabs.
        dialog.findViewById(R.id.qd).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(MMKV.defaultMMKV().getBoolean("privacyAgreement", false));
        assertEquals(4, activity.tabGroup.getChildCount());

        ShadowDialog.reset();
        MainActivity again = AppRunner.launch();
        // The second launch finds the stored flag, so no dialog is shown and the tabs come up
        // directly.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(4, again.tabGroup.getChildCount());
    }

    @Test
    public void cancellingTheAgreementClosesTheApp() throws Exception {
        MainActivity activity = AppRunner.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pressing qx finishes the activity and leaves the agreement unstored.
        dialog.findViewById(R.id.qx).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(MMKV.defaultMMKV().getBoolean("privacyAgreement", false));
    }

    @Test
    public void theAgreementLinksOpenThePrivacyPolicyAndTheUserAgreement() throws Exception {
        AppRunner.launch();
        TextView welcome = ShadowDialog.getLatestDialog().findViewById(R.id.message_title);
        assertEquals(1, clickLink(welcome, "《隐私政策》").getIntExtra("privacy_type", -1));
        assertEquals(0, clickLink(welcome, "《用户协议》").getIntExtra("privacy_type", -1));
    }

    /**
     * Finds the one ClickableSpan covering the link's text, clicks it, and returns the intent it
     * started, which must target PrivacyActivity.
     */
    private static Intent clickLink(TextView view, String link) {
        Spanned text = (Spanned) view.getText();
        int start = text.toString().indexOf(link);
        ClickableSpan[] spans = text.getSpans(start, start + link.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
        Intent started = AppRunner.nextStarted();
        assertEquals(PrivacyActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void eachTabShowsItsPageAndTheWebTabsLoadTheBundledPage() throws Exception {
        MainActivity activity = AppRunner.launchToTabs();
        assertEquals(0, activity.viewPager.getCurrentItem());
        int[] tabs = {R.id.main_sy, R.id.main_sp, R.id.main_cf, R.id.main_my};
        // Tabs are clicked from last to first so that every click moves the pager; clicking the
        // first tab first would pass even if the pager stayed at 0.
        for (int position = tabs.length - 1; position >= 0; position--) {
            activity.findViewById(tabs[position]).performClick();
            assertEquals(position, activity.viewPager.getCurrentItem());
        }
        // Each web tab loads the bundled index.html, the second and third with their own hash
        // route.
        assertEquals("file:///android_asset/index.html", shadowOf(activity.homeFragment.webView).getLastLoadedUrl());
        assertEquals("file:///android_asset/index.html#/classify", shadowOf(activity.classifyFragment.webView).getLastLoadedUrl());
        assertEquals("file:///android_asset/index.html#/mainList", shadowOf(activity.homeListFragment.webView).getLastLoadedUrl());
        // Opening the asset throws if index.html is not packaged, which fails the test.
        activity.getAssets().open("index.html").close();
    }

    @Test
    public void aStartPageOpensInWebMessageWhenSettingIsFalse() throws Exception {
        AppRunner.serve("{\"data\":{\"body\":{\"setting\":false,\"starPathUrl\":\"https://example.org/start\"},\"code\":\"200\",\"success\":true}}");
        MainActivity activity = AppRunner.launch();
        // With setting false the start page opens in-app: MainActivity finishes and starts
        // WebMessage.
        assertTrue(activity.isFinishing());
        Intent started = AppRunner.nextStarted();
        assertEquals(WebMessage.class.getName(), started.getComponent().getClassName());
        // Building WebMessage from the captured intent checks that the address reaches its web
        // view through the url extra.
        WebMessage page = Robolectric.buildActivity(WebMessage.class, started).setup().get();
        assertEquals("https://example.org/start", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void aStartPageGoesToTheBrowserWhenSettingIsTrue() throws Exception {
        AppRunner.serve("{\"data\":{\"body\":{\"setting\":true,\"starPathUrl\":\"https://example.org/start\"},\"code\":\"200\",\"success\":true}}");
        AppRunner.launch();
        Intent started = AppRunner.nextStarted();
        // With setting true the address goes out in an ACTION_VIEW intent instead, and no
        // agreement dialog appears.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/start", started.getDataString());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
