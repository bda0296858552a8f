/*
 * WebView subclass that applies one fixed configuration from every constructor: JavaScript and DOM
 * storage on, no cache, no http content on https pages, and navigation kept inside the view.
 * File-picker requests from a page are forwarded to the FileChooserListener set by setOnFileWeb.
 * Downloads are handed to an external app through a view intent. The Back key steps through page
 * history before falling back to the default handling.
 */
package com.braretro.gagalun.cussview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebView extends WebView {
    public FileChooserListener fileChooserListener;
    /**
     * Used by the download listener to start the view intent.
     */
    public Context context;

    public MyWebView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    public final void initView() {
        // 隐藏水平滚动条
        setHorizontalScrollBarEnabled(false);
        // 隐藏垂直滚动条
        setVerticalScrollBarEnabled(false);
        configure();
    }

    /**
     * Field initializers run before the constructor body, so both clients already exist when
     * initView calls configure.
     */
    public final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL containing https also contains http, so this is effectively a test for
            // https. Such links are reloaded in this view, and others return false, which lets the
            // WebView continue the load as usual. Example: a plain http link returns false.
            if (url.contains("https") && url.contains("http")) {
                view.loadUrl(url);
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts any load that has a certificate error instead of proceeding.
            handler.cancel();
        }


        // Applies the same rule in the request-based callback that newer Android versions call.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request.getUrl().toString().contains("https") && request.getUrl().toString().contains("http")) {
                view.loadUrl(request.getUrl().toString());
                return true;
            } else {
                return false;
            }
        }
    };

    public final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // Returns true whether or not a listener is set, so answering valueCallback is left
            // entirely to the listener.
            if (fileChooserListener != null) {
                fileChooserListener.onFileChooser(valueCallback, fileChooserParams);
            }
            return true;
        }


    };

    @SuppressLint("SetJavaScriptEnabled")
    public void configure() {
        // 设置WebChromeClient
        setWebChromeClient(chromeClient);

        // 设置WebViewClient
        setWebViewClient(webViewClient);

        // MIXED_CONTENT_NEVER_ALLOW blocks http resources on https pages.
        // setWebContentsDebuggingEnabled is static, so debugging is switched on for every WebView
        // in the process.
        setClickable(true);
        //  配置
        WebSettings settings = getSettings();
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 启用JavaScript
        settings.setJavaScriptEnabled(true);
        // 启用或禁用WebView内置的缩放机制
        settings.setBuiltInZoomControls(false);
        // 设置是否应该允许JavaScript打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置DOM存储
        settings.setDomStorageEnabled(true);
        // 启用文件访问
        settings.setAllowFileAccess(true);
        // 设置是否支持缩放
        settings.setSupportZoom(true);
        // 设置是否使用广泛视图端口
        settings.setUseWideViewPort(true);
        // 设置是否启用地理位置
        settings.setGeolocationEnabled(true);
        // 设置是否允许页面内容访问
        settings.setAllowContentAccess(true);
        // 设置是否支持多窗口
        settings.setSupportMultipleWindows(false);
        // 设置是否使用概览模式
        settings.setLoadWithOverviewMode(true);
        // 设置开启WebView Chrome调试模式(WebView简便调试方法)
        WebView.setWebContentsDebuggingEnabled(true);



        /**是否允许混合内容: 1
         MIXED_CONTENT_ALWAYS_ALLOW:允许所有加载
         MIXED_CONTENT_NEVER_ALLOW: 任何http内容都不加载
         MIXED_CONTENT_COMPATIBILITY_MODE: 与浏览器表现一致，兼容 https、http混合内容
         */
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);


        //监听下载文件
        DownloadListener listener = new DownloadListener() {
            // Nothing is saved here. The URL goes to whichever app handles a browsable view
            // intent.
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
        };

        setDownloadListener(listener);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        // Back moves one page back while history exists. Otherwise, and for every other key, the
        // default handling decides and its result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.canGoBack()) {
            this.goBack();
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    public void setOnFileWeb(FileChooserListener listener) {
        fileChooserListener = listener;
    }

    /**
     * A true return from onShowFileChooser obliges the receiver to call onReceiveValue on the
     * callback, with null when the pick is cancelled.
     */
    public interface FileChooserListener {
        void onFileChooser(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }
}
