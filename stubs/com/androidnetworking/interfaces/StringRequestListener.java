// Stand-in for Fast Android Networking's StringRequestListener: told, on the main thread, of
// the reply body as text or of the failure.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {

    void onResponse(String response);

    void onError(ANError anError);
}
