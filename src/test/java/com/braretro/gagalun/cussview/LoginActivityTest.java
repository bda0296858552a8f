/*
 * Drives LoginActivity through its own views under Robolectric. openLogin builds a fresh activity
 * before each test, and the test fills the fields, clicks buttons and checks the toast, the MMKV
 * values and the intent started. logIn always sets both fields before clicking, so each call
 * replaces both values. assertOpensMain bundles the three effects of a successful login. The
 * rejection test asserts isLogin is false, so it relies on Robolectric giving each test fresh app
 * storage.
 */
package com.braretro.gagalun.cussview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;

import com.braretro.gagalun.AppRunner;
import com.braretro.gagalun.MainActivity;
import com.braretro.gagalun.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void openLogin() {
        // setup() runs create, start, resume and the visible step, so the views exist and clicks
        // reach their listeners.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String userName, String password) {
        login.userNameEdit.setText(userName);
        login.passwordEdit.setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /**
     * ShadowToast returns the newest toast shown so far, so a click that shows no toast leaves the
     * previous text in place.
     */
    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private void assertOpensMain() {
        assertTrue(MMKV.defaultMMKV().decodeBool("isLogin"));
        assertEquals(MainActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void eachRejectedLoginSaysWhy() {
        // The box is still unticked, and these are the credentials that succeed in
        // theDefaultAccountLogsIn. The agreement message must therefore come before any credential
        // check.
        logIn("admin000", "QWER12345..");
        assertToast("请先阅读同意《用户协议及隐私政策》");
        login.agreementCheckBox.setChecked(true);
        logIn("", "QWER12345..");
        assertToast("账号不能为空");
        logIn("admin000", "");
        assertToast("请输入密码");
        // A name with Chinese characters and one with a hyphen both give the same character-rule
        // message.
        logIn("管理员", "QWER12345..");
        assertToast("账号不能包含汉字或特殊字符");
        logIn("admin-000", "QWER12345..");
        assertToast("账号不能包含汉字或特殊字符");
        // An unknown account and a wrong password for a known one give the same message.
        logIn("kotlin", "kotlin");
        assertToast("用户名或密码错误");
        logIn("admin000", "wrong");
        assertToast("用户名或密码错误");
        // After every rejection, no login flag is stored and no activity has been started.
        assertFalse(MMKV.defaultMMKV().decodeBool("isLogin"));
        assertNull(AppRunner.nextStarted());
    }

    @Test
    public void theDefaultAccountLogsIn() {
        login.agreementCheckBox.setChecked(true);
        logIn("admin000", "QWER12345..");
        assertEquals("admin000", MMKV.defaultMMKV().decodeString("username"));
        assertOpensMain();
    }

    @Test
    public void aRegisteredAccountLogsIn() {
        // The register button's intent is captured and used to build RegisterActivity, so the new
        // screen gets exactly the extras the login screen sent.
        login.findViewById(R.id.btn_register).performClick();
        Intent intent = AppRunner.nextStarted();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        register.agreementCheckBox.setChecked(true);
        register.userNameEdit.setText("newuser1");
        register.passwordEdit.setText("pass123");
        register.thePasswordEdit.setText("pass123");
        register.findViewById(R.id.btn_register).performClick();
        // Finishing shows that registration was accepted. The login below then succeeds only if
        // the new account was stored where LoginActivity reads it.
        assertTrue(register.isFinishing());

        login.agreementCheckBox.setChecked(true);
        logIn("newuser1", "pass123");
        assertOpensMain();
    }

    @Test
    public void theGuestEntryOpensMain() {
        // The guest entry needs no ticked agreement, and this test does not check the isLogin
        // flag.
        login.findViewById(R.id.youke_btn).performClick();
        assertEquals(MainActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void theIconsClearTheFieldsAndShowThePassword() {
        login.userNameEdit.setText("someone");
        login.passwordEdit.setText("secret");
        // The show-password icon is visible while the password field has text, and it is GONE once
        // the field is cleared.
        assertEquals(View.VISIBLE, login.showPasswordIcon.getVisibility());
        login.showPasswordIcon.performClick();
        // Each click toggles the input type between visible-password and password, with both
        // values combining the text class with the variation bits.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, login.passwordEdit.getInputType());
        login.showPasswordIcon.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, login.passwordEdit.getInputType());
        login.clearUserNameIcon.performClick();
        login.clearPasswordIcon.performClick();
        assertEquals("", login.userNameEdit.getText().toString());
        assertEquals("", login.passwordEdit.getText().toString());
        assertEquals(View.GONE, login.showPasswordIcon.getVisibility());
    }

    @Test
    public void theAgreementDialogTicksAndUnticksTheBox() {
        // Each click on the agreement text shows a new dialog, so getLatestDialog is read again
        // before each button click. qd sets agreed and dismisses the dialog; qx clears agreed.
        login.agreementText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.qd).performClick();
        assertTrue(login.agreed);
        assertFalse(dialog.isShowing());
        login.agreementText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qx).performClick();
        assertFalse(login.agreed);
    }
}
