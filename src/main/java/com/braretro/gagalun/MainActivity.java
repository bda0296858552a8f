/*
 * Launcher screen that first fetches a JSON config on a background thread and then, back on the UI
 * thread, either leaves the app for the configured URL or continues into the normal tabbed
 * interface. The normal path runs checkPrivacyAgreement, which shows the agreement dialog until
 * acceptance is stored in MMKV, and only after that does initViews build the layout. Four
 * fragments sit in a pager that cannot be swiped. The page index is kept in step with the bottom
 * RadioGroup through onCheckedChanged and onPageScrolled.
 */
package com.braretro.gagalun;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.dialog.AgreementDialog;
import app.dialog.AgreementListener;
import app.fragment.ClassifyFragment;
import app.fragment.HomeFragment;
import app.fragment.HomeListFragment;
import app.fragment.MyInfoFragment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.mmkv.MMKV;
import com.braretro.gagalun.bean.OkBean;
import com.braretro.gagalun.cussview.ViewPagerUtils;
import com.braretro.gagalun.cussview.WebMessage;

import java.util.ArrayList;
import java.util.List;

import http.HttpClient;
import adapter.MainPagerAdapter;

public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    public RadioGroup tabGroup;
    public HomeFragment homeFragment;
    public ClassifyFragment classifyFragment;
    public HomeListFragment homeListFragment;
    public MyInfoFragment myInfoFragment;
    public ViewPagerUtils viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread because the HTTP call blocks. The result goes through
                // runOnUiThread because dialogs, layouts and activity starts must happen on the UI
                // thread.
                String response = HttpClient.getInstance().get("https://my-json-server.typicode.com/sampleowner/samplerepo/db");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkBean data = null;
                        try {
                            // A malformed body is logged and leaves data null, so it falls through
                            // to the normal path below. A null response also makes Gson return
                            // null.
                            data = new Gson().fromJson(response, OkBean.class);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        // A parse failure, or any missing level of the config, means no redirect,
                        // and the app behaves as if no URL were set.
                        if (data == null || data.data == null || data.data.body == null) {
                            checkPrivacyAgreement();
                            return;
                        }
                        OkBean.DataDTO.BodyDTO body = data.data.body;
                        String starPathUrl = body.starPathUrl;
                        // Boolean.TRUE.equals treats a null or absent setting as false, so the
                        // WebMessage branch is the default whenever a URL is present.
                        boolean setting = Boolean.TRUE.equals(body.setting);
                        if (!TextUtils.isEmpty(starPathUrl)) {
                            if (setting) {
                                //使用系统的浏览器打开
                                Uri url = Uri.parse(starPathUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                                startActivity(intent);
                                // Finishing removes this activity, whose screen was never laid
                                // out, so Back from the browser does not land on it.
                                finish();
                            } else {
                                //使用自定义webView打开
                                Intent intent = new Intent(MainActivity.this, WebMessage.class);
                                // The address travels to WebMessage as the url extra.
                                intent.putExtra("url", starPathUrl);
                                MainActivity.this.startActivity(intent);
                                finish();
                            }
                        } else {
                            checkPrivacyAgreement();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Both the already-accepted path and the confirm path end in initViews. Cancelling finishes
     * the activity, so the main UI is only built once acceptance is stored.
     */
    public final void checkPrivacyAgreement() {
        //获取本地是否同意过隐私协议
        MMKV mmkv = MMKV.defaultMMKV();
        boolean privacyAgreement = mmkv.getBoolean("privacyAgreement", false);
        if (!privacyAgreement) {
            //隐私协议弹框
            AgreementDialog dialog = new AgreementDialog(MainActivity.this);
            dialog.setListener(new AgreementListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    // Stored before initViews so the dialog is skipped on every later launch.
                    mmkv.putBoolean("privacyAgreement", true);
                    initViews();
                }

                @Override
                public void cancel() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
        } else {
            initViews();
        }
    }

    public final void initViews() {
        setContentView(R.layout.activity_main);
        // The order of the list fixes page indices 0 to 3, which onCheckedChanged maps the tab ids
        // onto.
        List<Fragment> fragments = new ArrayList<Fragment>();
        homeFragment = new HomeFragment();
        classifyFragment = new ClassifyFragment();
        homeListFragment = new HomeListFragment();
        myInfoFragment = new MyInfoFragment();

        fragments.add(homeFragment);
        fragments.add(classifyFragment);
        fragments.add(homeListFragment);
        fragments.add(myInfoFragment);

        //获取底部tab对象
        tabGroup = findViewById(R.id.main_rgroupTabMenu);
        tabGroup.setOnCheckedChangeListener(this);
        //获取自定义viewPager对象
        viewPager = findViewById(R.id.ly_viewpager);
        //设置不能滑动
        viewPager.setScanScroll(false);
        //初始化适配器
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        // With four pages and an offscreen limit of 4, every fragment stays alive, so switching
        // tabs never recreates one.
        viewPager.setAdapter(adapter);
        //默认选中第0个，设置第一个界面
        viewPager.setCurrentItem(0);
        //设置缓存页面界面
        viewPager.setOffscreenPageLimit(4);
        //添加监听事件
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Checks the radio button whose child index equals the page, so the RadioGroup's children must
     * be exactly the four tab buttons in page order. Checking it fires onCheckedChanged, which
     * sets that same page again.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ((RadioButton) tabGroup.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each tab id to its page, and an unknown id returns early, leaving the pager where
        // it is. Example: tapping main_cf selects page 2, the HomeListFragment.
        int position = 0;
        if (checkedId == R.id.main_sy) {
            position = 0;
        } else if (checkedId == R.id.main_sp) {
            position = 1;
        } else if (checkedId == R.id.main_cf) {
            position = 2;
        } else if (checkedId == R.id.main_my) {
            position = 3;
        } else {
            return;
        }
        // Passing false switches instantly, without the scroll animation.
        viewPager.setCurrentItem(position, false);
    }
}
