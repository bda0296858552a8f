/*
 * Displays the bundled web app's index.html from local assets, at its default route, in the
 * fragment_home layout's web view.
 */
package app.fragment;

import android.view.View;

import com.braretro.gagalun.R;
import com.braretro.gagalun.cussview.MyWebView;

import app.base.BaseFragment;

public class HomeFragment extends BaseFragment {
    public MyWebView webView;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        webView = view.findViewById(R.id.home_webview);
        String url = "file:///android_asset/index.html";
        webView.loadUrl(url);
    }

}
