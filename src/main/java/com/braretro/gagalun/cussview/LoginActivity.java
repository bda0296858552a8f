/*
 * Login screen that allows sign-in only after the terms checkbox is ticked, basic input checks
 * pass, and the credentials match values kept in MMKV. Every click goes through one onClick that
 * branches on view id. The checkbox listener and the agreement dialog both feed the agreed field
 * that login reads. A successful login sets isLogin and, like the guest entry, opens MainActivity
 * and finishes this screen.
 */
package com.braretro.gagalun.cussview;

import util.InputValidator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.AgreementDialog;
import app.dialog.AgreementListener;

import com.tencent.mmkv.MMKV;
import com.braretro.gagalun.MainActivity;
import com.braretro.gagalun.R;

public class LoginActivity extends Activity implements View.OnClickListener {
    public CheckBox agreementCheckBox;
    public TextView agreementText;

    public EditText userNameEdit;//账号
    public EditText passwordEdit;//密码

    public ImageView clearUserNameIcon;//清除账号
    public ImageView clearPasswordIcon;//清除密码
    public ImageView showPasswordIcon;//显示密码

    /**
     * A built-in account that is accepted even when nothing is stored. A match also writes this
     * pair into MMKV as the saved credentials.
     */
    public String defaultUserName = "admin000";
    public String defaultPassword = "QWER12345..";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // 条款勾选框
        agreementCheckBox = findViewById(R.id.login_cb);
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // This is the only writer of agreed. The agreement dialog also reaches it, because
                // its setChecked calls fire this listener whenever the state changes.
                agreed = checked;
            }
        });

        // 条款内容
        agreementText = findViewById(R.id.login_agreement_tv);
        agreementText.setOnClickListener(this);

        // 清除账号
        clearUserNameIcon = findViewById(R.id.iv_clear_user_name);
        clearUserNameIcon.setOnClickListener(this);

        // 清除密码
        clearPasswordIcon = findViewById(R.id.iv_clear_password);
        clearPasswordIcon.setOnClickListener(this);

        // 显示密码
        showPasswordIcon = findViewById(R.id.iv_show_password);
        showPasswordIcon.setOnClickListener(this);


        // 游客入口
        TextView guestButton = findViewById(R.id.youke_btn);
        guestButton.setOnClickListener(this);

        ImageView back = findViewById(R.id.layout_back);
        back.setVisibility(View.GONE);

        //登录
        findViewById(R.id.btn_login).setOnClickListener(this);
        //注册
        findViewById(R.id.btn_register).setOnClickListener(this);

        userNameEdit = findViewById(R.id.et_user_name);
        passwordEdit = findViewById(R.id.et_password);

        userNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the field has text, and emptying the field
                // hides it again.
                if (editable.toString().length() > 0) {
                    clearUserNameIcon.setVisibility(View.VISIBLE);
                } else {
                    clearUserNameIcon.setVisibility(View.GONE);
                }
            }
        });
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear and show icons appear and disappear together with the password text.
                if (editable.toString().length() > 0) {
                    clearPasswordIcon.setVisibility(View.VISIBLE);
                    showPasswordIcon.setVisibility(View.VISIBLE);
                } else {
                    clearPasswordIcon.setVisibility(View.GONE);
                    showPasswordIcon.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Starts false to match an unchecked box.
     */
    public boolean agreed = false; // 用户是否已同意条款

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_login) {
            // Both fields are trimmed, so surrounding spaces are ignored and input made only of
            // whitespace counts as empty.
            final String userName = userNameEdit.getText().toString().trim();
            final String pwd = passwordEdit.getText().toString().trim();
            // Checks run in order: agreement, empty account, empty password, then character rules.
            // The first failure shows a toast and stops the login.
            if (!agreed) {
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
                Toast.makeText(LoginActivity.this, "账号不能包含汉字或特殊字符", Toast.LENGTH_SHORT).show();
                return;
            }

            MMKV mmkv = MMKV.defaultMMKV();
            // Example: entering admin000 with the default password stores that pair and isLogin
            // true, so the saved-value comparison below would match the same pair as well.
            if (userName.equals(defaultUserName) && pwd.equals(defaultPassword)) {
                mmkv.encode("username", defaultUserName);
                mmkv.encode("password", defaultPassword);
                mmkv.encode("isLogin", true);
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                return;
            }
            // With nothing stored, both values decode to null, equals is false and the error toast
            // is shown.
            String savedUserName = mmkv.decodeString("username", null);
            String savedPassword = mmkv.decodeString("password", null);
            if (userName.equals(savedUserName) && pwd.equals(savedPassword)) {
                mmkv.encode("isLogin", true);
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(this, "用户名或密码错误", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.btn_register) {
            // Register opens on top of this screen without finishing it, so Back returns here.
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.iv_clear_user_name) {
            userNameEdit.setText("");
        } else if (view.getId() == R.id.iv_clear_password) {
            passwordEdit.setText("");
        } else if (view.getId() == R.id.iv_show_password) {
            // Toggles on the exact input-type value. Only text with the password variation counts
            // as hidden, and any other value switches the field to hidden. Example: the first tap
            // on a hidden field sets the visible variation and the show icon.
            if (passwordEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                //如果是隐藏密码，点击设置显示密码
                showPasswordIcon.setImageResource(R.mipmap.icon_show_password);
                passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                //如果是显示密码，点击设置隐藏密码
                showPasswordIcon.setImageResource(R.mipmap.icon_hide_password);
                passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        } else if (view.getId() == R.id.login_agreement_tv) {
            // Confirming ticks the box and cancelling unticks it. Each goes through the checkbox
            // listener to update agreed.
            AgreementDialog dialog = new AgreementDialog(LoginActivity.this);
            dialog.setListener(new AgreementListener() {
                @Override
                public void onConfirm() {
                    agreementCheckBox.setChecked(true);
                    dialog.dismiss();

                }

                @Override
                public void cancel() {
                    agreementCheckBox.setChecked(false);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.youke_btn) {
            // The guest entry skips every check and leaves isLogin untouched.
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }

    }

}
