// Stand-in for PickImage's com.vansuita.pickimage.bean.PickResult: the outcome of a pick, either a
// decoded Bitmap or the error (an Exception) that stopped it.
package com.vansuita.pickimage.bean;

import android.graphics.Bitmap;

public class PickResult {

    private final Bitmap bitmap;
    private final Exception error;

    public PickResult(Bitmap bitmap, Exception error) {
        this.bitmap = bitmap;
        this.error = error;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Null when the pick succeeded. */
    public Exception getError() {
        return error;
    }
}
