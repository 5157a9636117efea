// Stand-in for MaterialStyledDialogs' com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog:
// a MaterialDialog (the served MaterialDialogs library) whose custom view is a coloured header
// holding the title, then the description; the two buttons and their callbacks pass through.
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

/**
 * Unlike MaterialStyledDialogs, whose Builder.show() returns a MaterialStyledDialog and which can
 * put an icon in the header, this stub returns the inner MaterialDialog itself and its header can
 * only hold the title.
 */
public class MaterialStyledDialog {

    public static class Builder {

        private final Context context;
        private final MaterialDialog.Builder dialogBuilder;
        private CharSequence title;
        private CharSequence description;
        private Style style = Style.HEADER_WITH_TITLE;
        /**
         * MaterialStyledDialogs starts the header in the theme's primary colour; this stub starts
         * it in a fixed dark grey until setHeaderColor is called.
         */
        private int headerColor = Color.DKGRAY;
        private boolean dialogAnimation;
        private boolean scrollable;

        public Builder(Context context) {
            this.context = context;
            this.dialogBuilder = new MaterialDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        /** A colour resource id (R.color.*). */
        public Builder setHeaderColor(int colorRes) {
            this.headerColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        /** True lets the header settle from a zoom when the dialog appears. */
        public Builder withDialogAnimation(boolean dialogAnimation) {
            this.dialogAnimation = dialogAnimation;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialogBuilder.cancelable(cancelable);
            return this;
        }

        /** True puts header and description in a ScrollView. */
        public Builder setScrollable(boolean scrollable) {
            this.scrollable = scrollable;
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            dialogBuilder.positiveText(text);
            return this;
        }

        public Builder setNegativeText(CharSequence text) {
            dialogBuilder.negativeText(text);
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback callback) {
            dialogBuilder.onPositive(callback);
            return this;
        }

        public Builder onNegative(MaterialDialog.SingleButtonCallback callback) {
            dialogBuilder.onNegative(callback);
            return this;
        }

        public MaterialDialog show() {
            float density = context.getResources().getDisplayMetrics().density;
            int padding = Math.round(24 * density);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);

            // Child 0: the header in the header colour; with HEADER_WITH_TITLE (the only style)
            // it holds the title.
            final TextView header = new TextView(context);
            header.setBackgroundColor(headerColor);
            header.setMinHeight(Math.round(96 * density));
            header.setPadding(padding, padding, padding, padding);
            header.setTextColor(Color.WHITE);
            header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            header.setTypeface(Typeface.DEFAULT_BOLD);
            if (style == Style.HEADER_WITH_TITLE) {
                header.setText(title);
            }
            root.addView(header, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            // Child 1: the description.
            TextView descriptionView = new TextView(context);
            descriptionView.setText(description);
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            descriptionView.setPadding(padding, padding, padding, 0);
            root.addView(descriptionView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            dialogBuilder.customView(root, scrollable);
            if (dialogAnimation) {
                dialogBuilder.showListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        header.setScaleX(1.2f);
                        header.setScaleY(1.2f);
                        header.animate().scaleX(1f).scaleY(1f).setDuration(400).start();
                    }
                });
            }
            return dialogBuilder.show();
        }
    }
}
