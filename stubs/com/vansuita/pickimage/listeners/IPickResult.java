// Stand-in for PickImage's com.vansuita.pickimage.listeners.IPickResult: implemented by the activity
// that shows a PickImageDialog; it receives the picked image (or the error).
package com.vansuita.pickimage.listeners;

import com.vansuita.pickimage.bean.PickResult;

public interface IPickResult {
    void onPickResult(PickResult r);
}
