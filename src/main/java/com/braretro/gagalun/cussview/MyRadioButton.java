/*
 * Radio button that reads its top icon from the custom drawableTop attribute and draws it at a
 * fixed 80 by 80 pixels above the label.
 */
package com.braretro.gagalun.cussview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.braretro.gagalun.R;

@SuppressLint("AppCompatCustomView")
public class MyRadioButton extends RadioButton {
    public Drawable icon;

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        icon = typedArray.getDrawable(R.styleable.MyRadioButton_drawableTop);
        typedArray.recycle();
        // setCompoundDrawables uses the bounds as given, unlike the WithIntrinsicBounds variant,
        // so they are set first. The layout must supply drawableTop, since the drawable is used
        // without a null check.
        icon.setBounds(0, 0, 80, 80);
        setCompoundDrawables(null, icon, null, null);
    }
}
