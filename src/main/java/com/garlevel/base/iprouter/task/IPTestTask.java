/*
 * Times one HTTP request to a given URL and reports the result to onLatencyResult, a hook that
 * subclasses override. The start time is taken on the worker thread just before the request, and
 * the end time on the main thread in onPostExecute. The measured span therefore includes the wait
 * for the result to be delivered. A failed, null or unreadable response is reported with the
 * configured timeout in place of a measured time.
 */
package com.garlevel.base.iprouter.task;

import android.content.Context;

import com.garlevel.base.iprouter.IPRouterHelper;
import com.garlevel.base.iprouter.conn.IPHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class IPTestTask extends IPBaseTask {
    private Context context;
    private String routerKey;
    private String url;
    private long startTime;
    private long endTime;

    public IPTestTask(Context context, String routerKey, String url) {
        this.context = context;
        this.routerKey = routerKey;
        this.url = url;
    }

    @Override
    protected JSONObject doRequest(JSONObject... params) {
        String requestUrl = url;
        if (url != null && url.indexOf("http") == -1) {
            requestUrl = "https://" + url;
        }
        startTime = System.currentTimeMillis();
        JSONObject jsonObject = IPHttpRequest.requestJson("", requestUrl, true);
        return jsonObject;

    }

    /**
     * Called once per task with the original url, not the prefixed one, so subclasses see the IP
     * as given.
     */
    public void onLatencyResult(String ip, long latency) {
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected synchronized void onPostExecute(JSONObject responseJson) {
        super.onPostExecute(responseJson);
        endTime = System.currentTimeMillis();

        try {
            // A response without ret_code makes getString throw, which is also reported as the
            // timeout value.
            if (responseJson == null || "fail".equals(responseJson.getString("ret_code"))){
                onLatencyResult(url, IPRouterHelper.getInstance().getTimeoutMillis());
            } else {
                onLatencyResult(url, endTime - startTime);
            }
        } catch (JSONException e) {
            onLatencyResult(url, IPRouterHelper.getInstance().getTimeoutMillis());
            e.printStackTrace();
        }
    }

}
