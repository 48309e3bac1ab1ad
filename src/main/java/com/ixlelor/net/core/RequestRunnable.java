/*
 * Runs one ApiRequest on the calling thread. It builds the request, merges the common parameters
 * into its JSON body, POSTs the body with HttpURLConnection and decodes the reply as UTF-8. It
 * then lets the request parse the reply and passes the parsed data, or a NetworkException, to the
 * request's callback. Failures are mapped to error codes in run, and deliver picks the thread the
 * callback runs on.
 */
package com.ixlelor.net.core;

import android.os.Handler;
import android.os.Looper;

import com.ixlelor.net.ApiRequest;
import com.ixlelor.net.ErrorMessages;
import com.ixlelor.net.HttpsHelper;
import com.ixlelor.net.NetworkException;
import com.ixlelor.net.NetworkManager;
import com.ixlelor.net.ResponseCallback;
import com.ixlelor.net.bean.ResponseBean;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends one ApiRequest as a JSON POST, parses the reply and hands the outcome to its callback.
 */
public class RequestRunnable<T extends ResponseBean> implements Runnable {
    private static final String TAG = "RequestRunnable";
    private final ApiRequest<T> request;

    public RequestRunnable(ApiRequest<T> request) {
        this.request = request;
    }

    @Override
    public void run() {
        try {
            request.buildRequest();
            JSONObject body = request.getJsonObject();
            // Common parameters are put after the request's own fields, so a common key replaces a
            // body key of the same name.
            for (Map.Entry<String, String> entry : request.getCommonParams().entrySet()) {
                body.put(entry.getKey(), entry.getValue());
            }
            String response = post(request.getUrl(), body.toString());
            request.parseResponse(response, false);
            deliver(request.getData(), null);
        } catch (NetworkException e) {
            deliver(null, e);
        } catch (IOException e) {
            NetworkManager.logError(TAG, e);
            deliver(null, new NetworkException(ErrorMessages.CONNECT_ERROR));
        } catch (Exception e) {
            NetworkManager.logError(TAG, e);
            deliver(null, new NetworkException(ErrorMessages.REQUEST_FAILED));
        }
    }

    /**
     * Opens a connection, lets HttpsHelper set up TLS, applies the shared timeout to both connect
     * and read, writes the body and reads the whole reply. The outer finally disconnects on every
     * path, thrown errors included.
     */
    private String post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Set up before the output stream is opened, since opening it makes the connection.
            HttpsHelper.getInstance().applySsl(connection);
            connection.setConnectTimeout(NetworkManager.getTimeout());
            connection.setReadTimeout(NetworkManager.getTimeout());
            connection.setRequestMethod("POST");
            // getOutputStream fails unless output is enabled first.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            try {
                // The body is encoded as UTF-8 to match the charset declared in Content-Type.
                out.write(body.getBytes("UTF-8"));
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes such as 204, becomes an
            // HTTP_ERROR that carries the status code.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new NetworkException(ErrorMessages.HTTP_ERROR).setErrorResponseCode(code);
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Reads in 4 KB chunks until end of stream, so the whole reply is held in memory
                // before decoding.
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, len);
                }
                return bytes.toString("UTF-8");
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private void deliver(final T data, final NetworkException error) {
        final ResponseCallback<T> callback = request.getCallback();
        // With no callback, the outcome is dropped, errors included.
        if (callback == null) {
            return;
        }
        Runnable result = new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onSuccess(data);
                } else {
                    callback.onFailure(error);
                }
            }
        };
        // Posting to the main looper runs the callback after run() returns. Otherwise it runs
        // inline on this thread, before run() returns.
        if (request.shouldObserveOnMain()) {
            new Handler(Looper.getMainLooper()).post(result);
        } else {
            result.run();
        }
    }
}
