// Stand-in for Fast Android Networking's com.androidnetworking.AndroidNetworking: the entry
// point. initialize sets up the worker threads that run the requests; post starts a POST
// request builder. Every request goes through BackendUrl (the backend.url setting).
package com.androidnetworking;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class AndroidNetworking {

    private static ExecutorService workers;

    private AndroidNetworking() {
    }

    public static void initialize(Context context) {
        workers();
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /** The daemon threads the HTTP calls run on; made on first use if initialize was not called. */
    static synchronized ExecutorService workers() {
        if (workers == null) {
            workers = Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable task) {
                    Thread thread = new Thread(task, "AndroidNetworking");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
        return workers;
    }
}
