/*
 * Builds a frameless dialog holding a spinning image and, with the three-argument constructor, a
 * white message under it. show starts the spin each time the dialog appears, and setText changes
 * the message later.
 */
package com.calronix.round_ai.api;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calronix.round_ai.R;

public class TransparentProgressDialog extends Dialog {

    private ImageView iv;
    private TextView tx;

    public TransparentProgressDialog(Context context, int resourceIdOfImage) {
        super(context, R.style.TransparentProgressDialog);
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();

        // Centers the window horizontally; no vertical gravity is set here.
        wmlp.gravity = Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(wmlp);
        setTitle(null);
        // The dialog is not cancelable and has no cancel listener, so the back key and outside
        // taps don't close it and only dismiss does.
        setCancelable(false);
        setOnCancelListener(null);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        iv = new ImageView(context);
        iv.setImageResource(resourceIdOfImage);
        layout.addView(iv, lParams);
        addContentView(layout, lParams);
    }

    public TransparentProgressDialog(Context context, int resourceIdOfImage, String msg) {
        super(context, R.style.TransparentProgressDialog);
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();

        wmlp.gravity = Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(wmlp);
        setTitle(null);
        setCancelable(false);
        setOnCancelListener(null);
        LinearLayout layout = new LinearLayout(context);
        // Unlike the image-only constructor, this layout centers its children, so the image sits
        // centered above the text.
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        iv = new ImageView(context);
        iv.setImageResource(resourceIdOfImage);
        layout.addView(iv, lParams);
        tx = new TextView(context);
        // Padding is 10 pixels on each side and the text size is 20 sp, as these int and float
        // overloads take them.
        tx.setPadding(10, 10, 10, 10);
        tx.setBackgroundResource(R.color.white20r);
        tx.setTextSize(20);
        tx.setTextColor(Color.WHITE);
        tx.setText(msg);
        layout.addView(tx, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void show() {
        super.show();
        // Spins 360 degrees around the image's own center at constant speed, 3000 ms per turn,
        // repeating without end. A new animation is made on each show.
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(3000);
        iv.setAnimation(anim);
        iv.startAnimation(anim);
    }

    /**
     * This only works after the three-argument constructor, since the image-only one never creates
     * the text view and leaves tx null.
     */
    public void setText(String text) {
        tx.setText(text);
    }
}
