/*
 * Robolectric tests that launch the whole app to its tabs and drive the fourth page,
 * MyInfoFragment, by clicking its rows. Login state is seeded in the default MMKV store before
 * launch, and dialogs are read back through ShadowDialog. Started activities are checked through
 * AppRunner.nextStarted, which hands out each started intent once, so the order of checks must
 * follow the order of clicks.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.braretro.gagalun.AppRunner;
import com.braretro.gagalun.R;
import com.braretro.gagalun.cussview.LoginActivity;
import com.braretro.gagalun.cussview.PrivacyActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The fourth tab, as MainActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoFragmentTest {
    private MMKV mmkv;

    /**
     * Serving a config with no start page keeps the launch on the normal path instead of leaving
     * for a web page.
     */
    @Before
    public void serveNoStartPage() throws Exception {
        AppRunner.serve(AppRunner.NO_START_PAGE);
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * The keys are written before launchToTabs, so the fragment already sees the logged-in state
     * when it is first shown.
     */
    private MyInfoFragment openAsLoggedIn() throws Exception {
        mmkv.encode("username", "tester01");
        mmkv.encode("password", "secret");
        mmkv.encode("userphoto", "photo");
        mmkv.encode("isLogin", true);
        return AppRunner.launchToTabs().myInfoFragment;
    }

    /**
     * Clicks a row, takes the most recent dialog, checks that it is showing with the expected text
     * in its title view, and returns it so the caller can press one of its buttons.
     */
    private static Dialog clickRow(MyInfoFragment fragment, int row, String title) {
        fragment.getView().findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        return dialog;
    }

    private static void assertStarted(Class<?> activity) {
        assertEquals(activity.getName(), AppRunner.nextStarted().getComponent().getClassName());
    }

    @Test
    public void loggedOutItOffersLoginAndTheAvatarOpensIt() throws Exception {
        MyInfoFragment fragment = AppRunner.launchToTabs().myInfoFragment;
        assertEquals("登录/注册", fragment.nameText.getText().toString());
        assertEquals(View.GONE, fragment.logoutLayout.getVisibility());
        fragment.headImage.performClick();
        assertStarted(LoginActivity.class);
    }

    @Test
    public void loggedInItShowsTheNameAndTheLogoutRow() throws Exception {
        MyInfoFragment fragment = openAsLoggedIn();
        assertEquals("tester01", fragment.nameText.getText().toString());
        assertEquals(View.VISIBLE, fragment.logoutLayout.getVisibility());
        fragment.headImage.performClick();
        // Null means the avatar click started nothing while logged in.
        assertNull(AppRunner.nextStarted());
    }

    @Test
    public void theRowsOpenTheDocumentsTheContactDialogAndTheStore() throws Exception {
        MyInfoFragment fragment = AppRunner.launchToTabs().myInfoFragment;
        fragment.getView().findViewById(R.id.my_head_xiey_tv).performClick();
        // Only the extra is checked for the first row. Type 0 and type 1 match the two links in
        // MainActivityTest's agreement dialog.
        assertEquals(0, AppRunner.nextStarted().getIntExtra("privacy_type", -1));
        fragment.getView().findViewById(R.id.my_head_yinsi_tv).performClick();
        Intent privacy = AppRunner.nextStarted();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(1, privacy.getIntExtra("privacy_type", -1));

        Dialog contact = clickRow(fragment, R.id.my_head_lianxi_layout, "关于我们");
        // Pressing qd only closes the contact dialog; any activity it started would be taken by
        // the next nextStarted call and fail the store check.
        contact.findViewById(R.id.qd).performClick();
        assertFalse(contact.isShowing());

        fragment.getView().findViewById(R.id.my_guli_layout).performClick();
        Intent market = AppRunner.nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The store row opens the app's own market page by package name.
        assertEquals("market://details?id=com.braretro.gagalun", market.getDataString());
    }

    @Test
    public void confirmedLogoutClearsOnlyTheLoginFlag() throws Exception {
        MyInfoFragment fragment = openAsLoggedIn();
        Dialog dialog = clickRow(fragment, R.id.my_head_outlogin_layout, "退出登录");
        dialog.findViewById(R.id.qd).performClick();
        assertFalse(dialog.isShowing());
        // Logout clears only isLogin; the stored name and password survive.
        assertFalse(mmkv.decodeBool("isLogin"));
        assertEquals("tester01", mmkv.decodeString("username"));
        assertEquals("secret", mmkv.decodeString("password"));
        assertStarted(LoginActivity.class);
    }

    @Test
    public void confirmedCancellationRemovesTheAccount() throws Exception {
        MyInfoFragment fragment = openAsLoggedIn();
        Dialog dialog = clickRow(fragment, R.id.my_head_zhuxiao_layout, "注销账号");
        dialog.findViewById(R.id.qd).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(mmkv.decodeBool("isLogin"));
        // Account removal deletes all three stored strings, so decodeString returns null for each.
        assertNull(mmkv.decodeString("username"));
        assertNull(mmkv.decodeString("password"));
        assertNull(mmkv.decodeString("userphoto"));
        assertStarted(LoginActivity.class);
    }

    @Test
    public void cancelClosesTheDialogAndChangesNothing() throws Exception {
        MyInfoFragment fragment = openAsLoggedIn();
        Dialog dialog = clickRow(fragment, R.id.my_head_zhuxiao_layout, "注销账号");
        // Pressing qx dismisses the dialog without touching storage: the login flag and name stay,
        // and no activity starts.
        dialog.findViewById(R.id.qx).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(mmkv.decodeBool("isLogin"));
        assertEquals("tester01", mmkv.decodeString("username"));
        assertNull(AppRunner.nextStarted());
    }
}
