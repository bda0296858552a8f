/*
 * Builds the profile screen from login state stored in the default MMKV instance, wiring rows that
 * open the agreement and privacy pages, the login screen, an app-market rating page and
 * confirmation dialogs. initView reads that state once, so the logged-in layout and the head-image
 * behaviour reflect the values at that moment. showConfirmDialog picks its confirm action by
 * matching the dialog title: logging out and deleting the account clear MMKV state and open
 * LoginActivity, while other titles only close the dialog.
 */
package app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.braretro.gagalun.R;
import com.braretro.gagalun.cussview.LoginActivity;
import com.braretro.gagalun.cussview.PrivacyActivity;

import app.base.BaseFragment;
import app.dialog.ConfirmDialog;
import app.util.ColorUtils;

public class MyInfoFragment extends BaseFragment {
    public LinearLayout headLayout;
    public RelativeLayout titleBackground;
    public ImageView headImage;
    public TextView nameText;
    public ImageView backImage;
    public RelativeLayout logoutLayout, contactLayout, cancelAccountLayout;
    public TextView titleText;
    public String username;
    public RelativeLayout rateLayout;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView(View view) {
        MMKV mmkv = MMKV.defaultMMKV();
        username = mmkv.decodeString("username");
        // An absent key reads as false, so a fresh install is treated as logged out.
        boolean isLogin = mmkv.decodeBool("isLogin");
        headLayout = view.findViewById(R.id.my_head);
        headImage = view.findViewById(R.id.my_head_iv);
        nameText = view.findViewById(R.id.my_name_tv);
        titleBackground = view.findViewById(R.id.title_bg);
        titleBackground.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.colorPrimary));
        // isLogin is captured when the listener is created; the head image opens the login screen
        // only if the user was logged out when the view was built.
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isLogin){
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        backImage = view.findViewById(R.id.layout_back);
        backImage.setVisibility(View.GONE);
        titleText = view.findViewById(R.id.layout_title);
        titleText.setText("我的信息");
        final RelativeLayout agreementLayout = view.findViewById(R.id.my_head_xiey_tv);
        agreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PrivacyActivity.class);
                // Uses the same privacy_type values as AgreementDialog: 0 for the agreement row
                // here, 1 for the privacy row below.
                intent.putExtra("privacy_type",0);
                startActivity(intent);
            }
        });
        final RelativeLayout privacyLayout = view.findViewById(R.id.my_head_yinsi_tv);
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PrivacyActivity.class);
                intent.putExtra("privacy_type",1);
                startActivity(intent);
            }
        });
        contactLayout = view.findViewById(R.id.my_head_lianxi_layout);
        contactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("关于我们", "如果有任何问题请发送邮箱联系我们\n邮箱：support@mail.example");
            }
        });
        cancelAccountLayout = view.findViewById(R.id.my_head_zhuxiao_layout);
        cancelAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title must match the string checked in showConfirmDialog exactly, or
                // confirming only closes the dialog.
                showConfirmDialog("注销账号", "是否注销账号？");
            }
        });
        rateLayout = view.findViewById(R.id.my_guli_layout);
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty market package leaves the intent unrestricted, so any app that handles
                // market: URIs can open it.
                openMarket("com.braretro.gagalun", "");
            }
        });
        logoutLayout = view.findViewById(R.id.my_head_outlogin_layout);
        // The logout row and the stored username appear only when logged in; otherwise the name
        // slot shows a login/register prompt.
        if(isLogin){
            logoutLayout.setVisibility(View.VISIBLE);
            nameText.setText(username);
            headImage.setImageResource(R.mipmap.my_head);
        }else{
            logoutLayout.setVisibility(View.GONE);
            nameText.setText("登录/注册");
        }
        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("退出登录", "确定要退出登录么？");
            }
        });
    }

    /**
     * 应用市场评分
     * @param pkgName
     */
    public void openMarket(String pkgName, String marketPkg) {
        try {
            if(TextUtils.isEmpty(pkgName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            if(!TextUtils.isEmpty(marketPkg)) {
                marketIntent.setPackage(marketPkg);
            }
            // FLAG_ACTIVITY_NEW_TASK lets the store open in its own task rather than on this app's
            // back stack.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(marketIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 显示对话框
     * @param title
     * @param message
     */
    public final void showConfirmDialog(String title, String message){
        // ConfirmDialog casts its context to Activity, so getContext() must be the hosting
        // Activity; dialog is final so the listener can dismiss it.
        final ConfirmDialog dialog = new ConfirmDialog(getContext()).setTitleText(title).setMessageText(message);
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                if(title.equals("注销账号")){
                    //删除本地注册账号
                    MMKV mmkv = MMKV.defaultMMKV();
                    // Deleting the account removes the stored username, password and photo as well
                    // as clearing the login flag, unlike the logout branch.
                    mmkv.remove("username");
                    mmkv.remove("password");
                    mmkv.remove("userphoto");
                    mmkv.encode("isLogin", false);
                    Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                    startActivity(loginIntent);
                    // Calling onCancel reuses its dismiss, so the dialog closes after
                    // LoginActivity is started.
                    onCancel();
                }else if(title.equals("退出登录")){
                    MMKV mmkv = MMKV.defaultMMKV();
                    // Logging out only clears the flag; the stored username and password remain in
                    // MMKV.
                    mmkv.encode("isLogin", false);
                    Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                    startActivity(loginIntent);
                    onCancel();
                }else{
                    dialog.dismiss();
                }
            }
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
