/*
 * Runs five rejected registrations on one RegisterActivity. It then checks that the screen stayed
 * open and that no username was stored.
 */
package com.braretro.gagalun.cussview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.braretro.gagalun.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void eachRejectedRegistrationSaysWhyAndStoresNothing() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each row holds the checkbox state, name, password, confirmation and expected toast. Each
        // row changes one thing from the valid set newuser1/pass123/pass123, so its toast can only
        // come from that one cause.
        String[][] cases = {
                {"false", "newuser1", "pass123", "pass123", "请先阅读同意《用户协议及隐私政策》"},
                {"true", "", "pass123", "pass123", "账号不能为空"},
                {"true", "newuser1", "", "", "请输入密码"},
                {"true", "新用户", "pass123", "pass123", "账号不能包含汉字或特殊字符"},
                {"true", "newuser1", "pass123", "pass124", "两次输入的密码不一致"},
        };
        for (String[] c : cases) {
            register.agreementCheckBox.setChecked(Boolean.parseBoolean(c[0]));
            register.userNameEdit.setText(c[1]);
            register.passwordEdit.setText(c[2]);
            register.thePasswordEdit.setText(c[3]);
            register.findViewById(R.id.btn_register).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(register.isFinishing());
        // decodeString without a default gives null for a key never written, so null means no
        // attempt stored a username.
        assertNull(MMKV.defaultMMKV().decodeString("username"));
    }
}
