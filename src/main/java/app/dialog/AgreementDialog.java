/*
 * Shows a modal first-run notice whose welcome text carries two tappable, recoloured links that
 * open PrivacyActivity with privacy_type 0 or 1, while the cancel and confirm buttons report
 * through AgreementListener. The constructor reads the screen width from the Activity window, and
 * onCreate builds the views and spans once the dialog is first shown. Back presses and outside
 * touches cannot close the dialog, and the buttons do not dismiss it themselves, so the listener
 * set through setListener decides what happens next.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braretro.gagalun.R;
import com.braretro.gagalun.cussview.PrivacyActivity;

public class AgreementDialog extends Dialog {
    public TextView welcomeView, agreementView, cancelView, confirmView;
    public String welcomeText = "欢迎来到龙云智优选！\n我们根据最新的法律法规、监管政策要求,特向您推送本提示,请您仔细阅读并充分理解《用户协议》与《隐私政策》。";
    public String agreementText = "龙云智优选 通过《隐私政策》帮助您了解我们收集、使用、存储个人信息的情况,以及您享有的相关权利。\n点击【同意并接受】，表示您已阅读并同意相关协议条款,龙云智优选 将尽全力保障您的合法权益并继续为您提供优质的产品和服务。\n未经您的授权,我们不会与任何第三方共享或者提供您的信息";
    public int screenWidth;

    public AgreementListener listener;
    /**
     * The context must be an Activity, since it is cast to one to read display metrics; any other
     * Context throws ClassCastException here.
     */
    public AgreementDialog(Context context) {
        super(context);
        this.context = context;
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity =(Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }
    public LinearLayout container;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_agreement,null);
        setContentView(view);
        // Together with setCancelable(false), this leaves the two buttons as the only way out of
        // the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        container = findViewById(R.id.dialog_agreement_linear);
        welcomeView = findViewById(R.id.message_title);
        welcomeView.setText(welcomeText);
        agreementView = findViewById(R.id.message_body);
        agreementView.setText(agreementText);
        // The spans below are offset from the end of welcomeText, so its closing characters must
        // stay as they are: with 》 at length-2 and 。 last, [length-7, length-1) covers 《隐私政策》 and
        // [length-14, length-8) covers 《用户协议》.
        SpannableStringBuilder str = new SpannableStringBuilder();
        str.append(welcomeText);
        //隐私政策点击事件
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PrivacyActivity.class);
                intent.putExtra("privacy_type",1);
                context.startActivity(intent);
            }

            // Not calling super skips the default link colour and underline, so the
            // ForegroundColorSpan below supplies the colour and no underline is drawn.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        //用户协议点击事件
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PrivacyActivity.class);
                intent.putExtra("privacy_type",0);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        //隐私政策点击与着色
        str.setSpan(privacySpan, welcomeText.length()-7, welcomeText.length()-1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#3c5183")),welcomeText.length()-7, welcomeText.length()-1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        //用户协议点击与着色
        str.setSpan(agreementSpan, welcomeText.length()-14, welcomeText.length()-8, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#3c5183")),welcomeText.length()-14, welcomeText.length()-8, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        welcomeView.setMovementMethod(LinkMovementMethod.getInstance());
        welcomeView.setText(str);
        //取消按钮
        cancelView = findViewById(R.id.qx);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on either button do nothing and the dialog stays
                // open.
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
        confirmView = findViewById(R.id.qd);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }
}
