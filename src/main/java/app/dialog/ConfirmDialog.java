/*
 * Shows a two-button dialog whose title and message are set through chained setters and copied
 * into the views on each show, with taps forwarded to a ConfirmListener. The card is sized in
 * onCreate to a fraction of the screen width measured in the constructor. Neither button dismisses
 * the dialog, so the listener must.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braretro.gagalun.R;

public class ConfirmDialog extends Dialog {
    public LinearLayout cardView;
    public TextView titleView;
    public TextView messageView;
    public TextView cancelView;
    public TextView confirmView;
    public String titleText, messageText;

    public int screenWidth;

    public ConfirmListener listener;

    public Context context;

    /**
     * Requires an Activity context, since it is cast to one to read the display width.
     */
    public ConfirmDialog(Context context) {
        super(context);
        this.context = context;
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity =(Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.my_dialog,null);
        setContentView(view);
        cardView = findViewById(R.id.cardView);
        // Card width is 85% of the screen width, e.g. 1080 px gives 918 px, with height wrapping
        // its content.
        FrameLayout.LayoutParams v = new FrameLayout.LayoutParams((int)(screenWidth*0.85), FrameLayout.LayoutParams.WRAP_CONTENT);
        cardView.setLayoutParams(v);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        cancelView = findViewById(R.id.qx);
        confirmView = findViewById(R.id.qd);
        initListener();
    }

    private void initListener() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击确定
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    @Override
    public void show() {
        // Texts are applied after super.show() because the views are looked up in onCreate, which
        // the first show triggers; setters called later take effect on the next show.
        super.show();
        if(titleView != null){
            titleView.setText(titleText);
        }
        if(messageView != null){
            messageView.setText(messageText);
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }
    /**
     * Returns this so calls can be chained; call before show().
     */
    public ConfirmDialog setMessageText(String text){
        messageText = text;
        return this;
    }
    public ConfirmDialog setTitleText(String text){
        titleText = text;
        return this;
    }
}
