/*
 * Checks the callbacks MyWebView installs, using the view inside a WebMessage opened with a url
 * extra. Each test takes the WebViewClient, WebChromeClient or DownloadListener from Robolectric's
 * ShadowWebView and calls it directly, the way the platform would. Results are read back from the
 * shadow (last loaded url, goBack count) or from AppRunner's record of started intents.
 */
package com.braretro.gagalun.cussview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.braretro.gagalun.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** MyWebView as WebMessage shows it. */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewTest {
    private MyWebView webView;

    @Before
    public void openWebMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebMessage.class);
        intent.putExtra("url", "https://example.org/");
        // WebMessage exposes its MyWebView as the webView field, and the test keeps only that
        // view.
        webView = Robolectric.buildActivity(WebMessage.class, intent).setup().get().webView;
    }

    @Test
    public void httpsLinksLoadInsideTheView() {
        ShadowWebView shadow = shadowOf(webView);
        // An https link returns true (handled) and is loaded in the view itself. An http link
        // returns false and loads nothing, so the last url stays the https one.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/next"));
        assertEquals("https://example.org/next", shadow.getLastLoadedUrl());
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.org/plain"));
        assertEquals("https://example.org/next", shadow.getLastLoadedUrl());
    }

    @Test
    public void sslErrorsCancelTheLoad() {
        // A one-element array lets the anonymous handler record the cancel call, since captured
        // locals must be effectively final.
        boolean[] cancelled = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        };
        // The SslError argument is null, so this covers only the call to cancel on the handler.
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, null);
        assertTrue(cancelled[0]);
    }

    @Test
    public void aDownloadGoesToActionView() {
        // The arguments are url, user agent, content disposition, mime type and length. The
        // expected result is an ACTION_VIEW intent whose data is the same url.
        shadowOf(webView).getDownloadListener()
                .onDownloadStart("https://example.org/file.apk", "agent", "", "application/octet-stream", 10);
        Intent started = AppRunner.nextStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/file.apk", started.getDataString());
    }

    @Test
    public void backGoesBackInItsHistory() {
        // Marking the history non-empty lets onKeyDown take its back branch. True means the key
        // was consumed, and goBack ran exactly once.
        shadowOf(webView).setCanGoBack(true);
        assertTrue(webView.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void aFileChooserGoesToTheListener() {
        // assertSame checks that the listener receives the very callback object the chrome client
        // got. Returning true tells the platform that the app will answer that callback.
        ValueCallback<Uri[]> callback = value -> { };
        Object[] received = {null};
        webView.setOnFileWeb((valueCallback, params) -> received[0] = valueCallback);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        assertTrue(chrome.onShowFileChooser(webView, callback, null));
        assertSame(callback, received[0]);
    }
}
