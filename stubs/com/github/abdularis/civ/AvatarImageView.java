// Stand-in for AvatarImageView's com.github.abdularis.civ.AvatarImageView: an ImageView that shows
// either a placeholder (state 1: a plain solid grey circle) or the image set on it (state 2).
package com.github.abdularis.civ;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AvatarImageView extends ImageView {

    private static final int PLACEHOLDER_COLOR = 0xFFBDBDBD;

    // No field initializers: ImageView's constructor may already call setImageDrawable
    // (android:src), before they would run. A new view starts with the placeholder (state 1).
    private int state;
    private Drawable image;

    public AvatarImageView(Context context) {
        this(context, null);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setState(1);
    }

    /**
     * 1 shows the placeholder circle; 2 shows the image last set on the view (also one set while
     * the placeholder was showing).
     */
    public void setState(int state) {
        this.state = state;
        if (state == 1) {
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setShape(GradientDrawable.OVAL);
            placeholder.setColor(PLACEHOLDER_COLOR);
            super.setImageDrawable(placeholder);
        } else {
            super.setImageDrawable(image);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        image = drawable;
        if (state != 1) {
            super.setImageDrawable(drawable);
        }
    }
}
