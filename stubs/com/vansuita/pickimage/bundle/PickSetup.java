// Stand-in for PickImage's com.vansuita.pickimage.bundle.PickSetup: the settings of a
// PickImageDialog (title, button texts and icons, layout, largest side of the picked image).
package com.vansuita.pickimage.bundle;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

public class PickSetup {

    private String title = "Choose";
    private int titleColor = Color.BLACK;
    private int maxSize;
    private int iconGravity = Gravity.LEFT;
    private int buttonOrientation = LinearLayout.VERTICAL;
    private boolean systemDialog;
    private String cameraButtonText = "Camera";
    private String galleryButtonText = "Gallery";
    private int cameraIcon;
    private int galleryIcon;

    public PickSetup setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PickSetup setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public int getTitleColor() {
        return titleColor;
    }

    /** Largest width or height in pixels of the picked image; 0 keeps its size. */
    public PickSetup setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public int getMaxSize() {
        return maxSize;
    }

    /** Where the icon sits on each button: Gravity.TOP, BOTTOM, RIGHT/END, otherwise left. */
    public PickSetup setIconGravity(int iconGravity) {
        this.iconGravity = iconGravity;
        return this;
    }

    public int getIconGravity() {
        return iconGravity;
    }

    /** LinearLayout.HORIZONTAL or VERTICAL: how the two buttons are laid out. */
    public PickSetup setButtonOrientation(int buttonOrientation) {
        this.buttonOrientation = buttonOrientation;
        return this;
    }

    public int getButtonOrientation() {
        return buttonOrientation;
    }

    /** True skips the dialog and opens the system's chooser (gallery, with the camera offered). */
    public PickSetup setSystemDialog(boolean systemDialog) {
        this.systemDialog = systemDialog;
        return this;
    }

    public boolean isSystemDialog() {
        return systemDialog;
    }

    public PickSetup setCameraButtonText(String cameraButtonText) {
        this.cameraButtonText = cameraButtonText;
        return this;
    }

    public String getCameraButtonText() {
        return cameraButtonText;
    }

    public PickSetup setGalleryButtonText(String galleryButtonText) {
        this.galleryButtonText = galleryButtonText;
        return this;
    }

    public String getGalleryButtonText() {
        return galleryButtonText;
    }

    /** A drawable resource id; 0 for none. */
    public PickSetup setCameraIcon(int cameraIcon) {
        this.cameraIcon = cameraIcon;
        return this;
    }

    public int getCameraIcon() {
        return cameraIcon;
    }

    public PickSetup setGalleryIcon(int galleryIcon) {
        this.galleryIcon = galleryIcon;
        return this;
    }

    public int getGalleryIcon() {
        return galleryIcon;
    }
}
