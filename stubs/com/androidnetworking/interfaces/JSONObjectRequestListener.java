// Stand-in for Fast Android Networking's JSONObjectRequestListener: told, on the main thread,
// of the reply parsed as a JSONObject or of the failure.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {

    void onResponse(JSONObject response);

    void onError(ANError anError);
}
