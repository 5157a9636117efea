// Stand-in for Fast Android Networking's request and its POST builder (the app only chains
// them: post(url).addBodyParameter(..).setPriority(..).build().getAsJSONObject(listener)).
// The POST runs on a worker thread with HttpURLConnection; the body is the form fields in the
// order added (application/x-www-form-urlencoded, UTF-8) or, once addJSONObjectBody was called,
// that JSON (application/json). The listener is called on the main looper with the parsed
// reply, or with an ANError: "connectionError" (code 0), "responseFromServerError" (HTTP
// status >= 400, the body kept) or "parseError" (the body is not of the type asked for).
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.BackendUrl;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ANRequest {

    private static final int TIMEOUT_MS = 15000;

    private final String url;
    private final List<String[]> fields;
    private final JSONObject jsonBody;

    private ANRequest(PostRequestBuilder builder) {
        url = builder.url;
        fields = new ArrayList<>(builder.fields);
        jsonBody = builder.jsonBody;
    }

    /** Collects one POST; priority and tag are accepted and kept (every request shares one queue). */
    public static class PostRequestBuilder {

        private final String url;
        private final List<String[]> fields = new ArrayList<>();
        private JSONObject jsonBody;
        private Priority priority;
        private Object tag;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            fields.add(new String[]{key, value});
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            jsonBody = jsonObject;
            return this;
        }

        public PostRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public PostRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        enqueue(new Outcome() {
            @Override
            Object parse(String body) throws JSONException {
                return new JSONObject(body);
            }

            @Override
            void success(Object value) {
                listener.onResponse((JSONObject) value);
            }

            @Override
            void failure(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsJSONArray(final JSONArrayRequestListener listener) {
        enqueue(new Outcome() {
            @Override
            Object parse(String body) throws JSONException {
                return new JSONArray(body);
            }

            @Override
            void success(Object value) {
                listener.onResponse((JSONArray) value);
            }

            @Override
            void failure(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsString(final StringRequestListener listener) {
        enqueue(new Outcome() {
            @Override
            Object parse(String body) {
                return body;
            }

            @Override
            void success(Object value) {
                listener.onResponse((String) value);
            }

            @Override
            void failure(ANError error) {
                listener.onError(error);
            }
        });
    }

    /** How one kind of listener reads the reply and is told of the result. */
    private abstract static class Outcome {
        abstract Object parse(String body) throws JSONException;

        abstract void success(Object value);

        abstract void failure(ANError error);
    }

    private void enqueue(final Outcome outcome) {
        final String target = BackendUrl.resolve(url);
        final String contentType;
        final byte[] payload;
        if (jsonBody != null) {
            contentType = "application/json";
            payload = jsonBody.toString().getBytes(StandardCharsets.UTF_8);
        } else {
            contentType = "application/x-www-form-urlencoded";
            payload = formBody(fields).getBytes(StandardCharsets.UTF_8);
        }
        AndroidNetworking.workers().execute(new Runnable() {
            @Override
            public void run() {
                Reply reply = exchange(target, contentType, payload);
                ANError error = errorOf(reply);
                Object value = null;
                if (error == null) {
                    try {
                        value = outcome.parse(reply.body);
                    } catch (JSONException e) {
                        error = new ANError(reply.status, reply.body, "parseError", e);
                    }
                }
                final ANError failure = error;
                final Object result = value;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            outcome.failure(failure);
                        } else {
                            outcome.success(result);
                        }
                    }
                });
            }
        });
    }

    /** The fields as name=value pairs joined by '&', both percent-encoded as UTF-8 (null sent as ""). */
    static String formBody(List<String[]> fields) {
        StringBuilder body = new StringBuilder();
        try {
            for (String[] field : fields) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(field[0], "UTF-8")).append('=')
                        .append(URLEncoder.encode(field[1] == null ? "" : field[1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return body.toString();
    }

    /** What one HTTP exchange gave: the status (0 before one arrived), the body text, or the I/O failure. */
    static final class Reply {
        int status;
        String body;
        IOException failure;
    }

    /** POSTs the payload to url and reads the reply; plain Java, runs on the calling thread. */
    static Reply exchange(String url, String contentType, byte[] payload) {
        Reply reply = new Reply();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            connection.setFixedLengthStreamingMode(payload.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(payload);
            } finally {
                out.close();
            }
            reply.status = connection.getResponseCode();
            InputStream in = reply.status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            reply.body = in == null ? "" : readAll(in);
        } catch (IOException e) {
            reply.failure = e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return reply;
    }

    /** The ANError a reply stands for before parsing, or null when it is a usable body. */
    static ANError errorOf(Reply reply) {
        if (reply.failure != null) {
            return new ANError(reply.status, reply.body, "connectionError", reply.failure);
        }
        if (reply.status >= 400) {
            return new ANError(reply.status, reply.body, "responseFromServerError", null);
        }
        return null;
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
