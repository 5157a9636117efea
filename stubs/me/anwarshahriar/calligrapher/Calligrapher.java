// Stand-in for Calligrapher's me.anwarshahriar.calligrapher.Calligrapher: loads a typeface from the
// app's assets and sets it on every TextView of an activity (optionally also on views added later).
package me.anwarshahriar.calligrapher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class Calligrapher {

    private final Context context;

    public Calligrapher(Context context) {
        this.context = context;
    }

    /**
     * Sets the typeface at assetPath (e.g. "fonts/roboto/Roboto-Regular.ttf") on every TextView
     * of the activity's window. With includeLater, the tree is walked again after every layout
     * pass, so views added later get the typeface too.
     */
    public void setFont(Activity activity, String assetPath, boolean includeLater) {
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        final View root = activity.getWindow().getDecorView();
        applyTypeface(root, typeface);
        if (includeLater) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    applyTypeface(root, typeface);
                }
            });
        }
    }

    private static void applyTypeface(View view, Typeface typeface) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Only changed views are touched, so the relayout this causes settles at once.
            if (textView.getTypeface() != typeface) {
                textView.setTypeface(typeface);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(group.getChildAt(i), typeface);
            }
        }
    }
}
