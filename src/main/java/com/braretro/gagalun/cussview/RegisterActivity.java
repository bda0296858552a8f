/*
 * Runs the registration screen. onCreate binds the agreement box and the three text fields and
 * makes the activity the register button's listener. onClick validates the input and, when every
 * check passes, saves the account to the default MMKV store and finishes.
 */
package com.braretro.gagalun.cussview;

import util.InputValidator;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.tencent.mmkv.MMKV;
import com.braretro.gagalun.R;

/**
 * Stores a new account under the MMKV keys that LoginActivity reads, then returns to it.
 */
public class RegisterActivity extends Activity implements View.OnClickListener {
    public CheckBox agreementCheckBox;

    public EditText userNameEdit;//账号
    public EditText passwordEdit;//密码
    public EditText thePasswordEdit;//确认密码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        agreementCheckBox = findViewById(R.id.register_cb);
        userNameEdit = findViewById(R.id.register_et_user_name);
        passwordEdit = findViewById(R.id.register_et_password);
        thePasswordEdit = findViewById(R.id.register_et_the_password);
        //注册
        findViewById(R.id.btn_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // All three inputs are trimmed first, so a name made only of spaces counts as empty and
        // surrounding spaces never reach storage.
        final String userName = userNameEdit.getText().toString().trim();
        final String pwd = passwordEdit.getText().toString().trim();
        final String thePwd = thePasswordEdit.getText().toString().trim();
        // The checks run in a fixed order and stop at the first failure, each with its own toast,
        // so an unticked agreement box is reported before any field.
        if (!agreementCheckBox.isChecked()) {
            Toast.makeText(this, "请先阅读同意《用户协议及隐私政策》", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(this, "账号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (InputValidator.containsChinese(userName) || InputValidator.containsSpecialCharacter(userName)) {
            Toast.makeText(this, "账号不能包含汉字或特殊字符", Toast.LENGTH_SHORT).show();
            return;
        }

        // An empty confirmation with a non-empty password fails here, since the two strings
        // differ.
        if (!pwd.equals(thePwd)) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }

        // These writes replace any earlier username and password, so only one account is kept at a
        // time.
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("username", userName);
        mmkv.encode("password", pwd);
        Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
