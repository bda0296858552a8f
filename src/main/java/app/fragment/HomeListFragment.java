/*
 * Displays the bundled web app in the shared fragment_home layout, opened at the /mainList hash
 * route of the local index.html asset.
 */
package app.fragment;

import android.view.View;

import com.braretro.gagalun.R;
import com.braretro.gagalun.cussview.MyWebView;

import app.base.BaseFragment;

public class HomeListFragment extends BaseFragment {
    public MyWebView webView;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        webView = view.findViewById(R.id.home_webview);
        String url = "file:///android_asset/index.html#/mainList";
        webView.loadUrl(url);
    }
}
