// Stand-in for PickImage's com.vansuita.pickimage.dialog.PickImageDialog: a dialog offering the
// camera and the gallery (the system's own apps, through their intents). It is a headless Fragment
// added to the activity, which receives the picked image, decodes it, scales it down to the setup's
// max size and hands it to the activity's IPickResult.onPickResult.
package com.vansuita.pickimage.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike PickImage, whose dialog is a DialogFragment and which can also report to a listener set
 * on it, this stub shows a plain AlertDialog from a headless fragment and reports only to an
 * activity that implements IPickResult. A cancelled dialog or pick just removes the fragment, with
 * no callback.
 */
public class PickImageDialog extends Fragment {

    private static final String TAG = "PickImageDialog";
    private static final String KEY_MAX_SIZE = "maxSize";
    private static final int REQUEST_PICK = 4711;

    private PickSetup setup;

    public static PickImageDialog build(PickSetup setup) {
        PickImageDialog fragment = new PickImageDialog();
        fragment.setup = setup;
        Bundle args = new Bundle();
        args.putInt(KEY_MAX_SIZE, setup.getMaxSize());
        fragment.setArguments(args);
        return fragment;
    }

    /** Adds this headless fragment to the activity and shows the choice (or the system chooser). */
    public PickImageDialog show(FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction().add(this, TAG).commitNow();
        if (setup.isSystemDialog()) {
            Intent chooser = Intent.createChooser(galleryIntent(), setup.getTitle());
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent()});
            start(chooser);
            return this;
        }

        int padding = dp(activity, 24);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);

        TextView title = new TextView(activity);
        title.setText(setup.getTitle());
        title.setTextColor(setup.getTitleColor());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setPadding(0, 0, 0, padding / 2);
        root.addView(title);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(setup.getButtonOrientation());
        root.addView(buttons);

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(root)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        removeSelf();
                    }
                })
                .create();
        addButton(buttons, setup.getCameraButtonText(), setup.getCameraIcon(), dialog, cameraIntent());
        addButton(buttons, setup.getGalleryButtonText(), setup.getGalleryIcon(), dialog, galleryIntent());
        dialog.show();
        return this;
    }

    private void addButton(LinearLayout buttons, String text, int icon, final AlertDialog dialog, final Intent intent) {
        Button button = new Button(buttons.getContext());
        button.setText(text);
        int gravity = setup.getIconGravity();
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.TOP) {
            button.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        } else if (vertical == Gravity.BOTTOM) {
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, icon);
        } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                start(intent);
            }
        });
        LinearLayout.LayoutParams params = buttons.getOrientation() == LinearLayout.HORIZONTAL
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttons.addView(button, params);
    }

    /**
     * PickImage gives the camera a file to write into and reads the full-size photo back from it;
     * this stub does not, so a camera pick yields only the small bitmap the camera app returns,
     * before any scaling by max size.
     */
    private static Intent cameraIntent() {
        // Without EXTRA_OUTPUT the camera app returns a thumbnail Bitmap under "data".
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    private static Intent galleryIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    private void start(Intent intent) {
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            deliver(new PickResult(null, e));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            removeSelf();
            return;
        }
        try {
            Bitmap bitmap = null;
            Uri uri = data == null ? null : data.getData();
            if (uri != null) {
                InputStream in = requireContext().getContentResolver().openInputStream(uri);
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } else if (data != null && data.getExtras() != null) {
                bitmap = data.getExtras().getParcelable("data");
            }
            if (bitmap == null) {
                throw new IOException("The picked image could not be read");
            }
            deliver(new PickResult(scale(bitmap, getArguments().getInt(KEY_MAX_SIZE)), null));
        } catch (IOException | SecurityException e) {
            deliver(new PickResult(null, e));
        }
    }

    private static Bitmap scale(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (maxSize <= 0 || (width <= maxSize && height <= maxSize)) {
            return bitmap;
        }
        float factor = (float) maxSize / Math.max(width, height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * factor)),
                Math.max(1, Math.round(height * factor)), true);
    }

    private void deliver(PickResult result) {
        Activity activity = getActivity();
        removeSelf();
        if (activity instanceof IPickResult) {
            ((IPickResult) activity).onPickResult(result);
        }
    }

    private void removeSelf() {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    private static int dp(Activity activity, int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
