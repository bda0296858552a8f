/*
 * Displays the bundled web app in the fragment_home layout's web view, opened at the /classify
 * route of the local index.html asset.
 */
package app.fragment;

import android.view.View;

import com.braretro.gagalun.R;
import com.braretro.gagalun.cussview.MyWebView;

import app.base.BaseFragment;

public class ClassifyFragment extends BaseFragment {
    public MyWebView webView;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        webView = view.findViewById(R.id.home_webview);
        String url= "file:///android_asset/index.html#/classify";
        webView.loadUrl(url);
    }
}
