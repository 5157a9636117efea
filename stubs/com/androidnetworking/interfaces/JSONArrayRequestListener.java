// Stand-in for Fast Android Networking's JSONArrayRequestListener: told, on the main thread,
// of the reply parsed as a JSONArray or of the failure.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONArray;

public interface JSONArrayRequestListener {

    void onResponse(JSONArray response);

    void onError(ANError anError);
}
