/*
 * Looks up the routing host for one router key from an IP service, then checks the signature of
 * the answer. The answer either confirms a preferred host or starts latency probes. doRequest runs
 * in the background: it answers {"result":"noFresh"} at once when the cached IP equals the stored
 * host, and otherwise requests the service URL. onPostExecute verifies "sign" against the
 * non-empty fields of "data". With a valid "ok" answer it saves data.preferedIp. If that IP is
 * empty, it starts one IPLatencyTask per ipList entry, and these probes share this task's
 * ipLatencies and testedIps. A missing answer from the first service starts a new task against the
 * second service URL.
 */
package com.garlevel.base.iprouter.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.garlevel.base.iprouter.IPRouterHelper;
import com.garlevel.base.iprouter.IPRouterInfo;
import com.garlevel.base.iprouter.conn.HmacHelper;
import com.garlevel.base.iprouter.conn.IPHttpRequest;
import com.garlevel.base.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class IPRouterTask extends IPBaseTask {
    Context context;
    String routerKey;
    /**
     * Filled by probes with latencies of at most 3000 ms; read by the last probe to choose the
     * fastest IP.
     */
    ConcurrentHashMap<String, Long> ipLatencies = new ConcurrentHashMap();
    /**
     * Every IP that reported, whatever its latency; its size tells the probes when all have
     * finished.
     */
    List<String> testedIps = new CopyOnWriteArrayList<>();
    /**
     * Host the caller believes current; when it matches the stored host, no network request is
     * made.
     */
    private String cachedIp;
    private String url;

    public IPRouterTask(Context context, String routerKey, String cachedIp, String url) {
        this.context = context;
        this.routerKey = routerKey;
        this.cachedIp = cachedIp;
        this.url = url;
        LogUtil.loge("TAG", "----" + routerKey + "--" + cachedIp);
    }

    @Override
    protected synchronized JSONObject doRequest(JSONObject... params) {
        // All three checks must hold to skip the request; a null or empty cachedIp always leads to
        // a fresh request.
        if (cachedIp != null
                && !TextUtils.isEmpty(cachedIp)
                && IPRouterInfo.getInstance(context).findHostName(routerKey).equals(cachedIp)) {
            // the stored host is still current, no need to ask the service again
            try {
                return new JSONObject().put("result", "noFresh");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            return null;
        }

        // A null result from this request makes onPostExecute clear the stored host.
        return IPHttpRequest.requestJson("", url, false);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected synchronized void onPostExecute(JSONObject responseJson) {
        super.onPostExecute(responseJson);
        // A null response clears the host here and can also trigger the retry below.
        if(responseJson == null){
            IPRouterInfo.getInstance(context).clearHostName(routerKey);
        }
        boolean isCheckSignOk = false;

        try {
            // getString throws JSONException for a missing key instead of returning null. A
            // "noFresh" answer or an unsigned answer therefore lands in the catch and changes
            // nothing, so the else branch is reached when responseJson is null.
            if (responseJson != null && responseJson.getString("sign") != null) {
                if (responseJson.getString("sign") != null) {
                    String sign = responseJson.getString("sign");
                    // Round-tripping through a string builds a separate copy, so removing keys
                    // leaves responseJson intact for the code below.
                    JSONObject data = new JSONObject("" + responseJson.getJSONObject("data"));
                    // empty values are not part of the signed content
                    List<String> removeKeys = new ArrayList<>();
                    // Keys are collected first and removed afterwards, because removing during the
                    // keys() iteration would change the map under the iterator.
                    Iterator<String> iterator = data.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String content = "";
                        // getString turns non-string values into text, so only values that read as
                        // empty strings are dropped.
                        content = data.getString(key);
                        if (TextUtils.isEmpty(content)) {
                            removeKeys.add(key);
                        }
                    }
                    for (int i = 0; i < removeKeys.size(); i++) {
                        data.remove(removeKeys.get(i));
                    }
                    // The signature is checked over the remaining non-empty fields only; a key
                    // with an empty value is never part of the signed string.
                    String beforeSign = HmacHelper.buildSignString(data);
                    isCheckSignOk = HmacHelper.verifySignature(sign, beforeSign);
                }
            } else {
                // the first service gave no signed answer, retry with the second one
                if (url != null && url.equals(IPRouterHelper.getInstance().getFyIpServiceUrl())) {
                    // The retry happens only from the first service URL, so the second service
                    // never chains a further attempt.
                    new IPRouterTask(context, routerKey, cachedIp, IPRouterHelper.getInstance().getSzIpServiceUrl()).execute();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a verified signature, nothing below runs and the stored host is left as it was,
        // unless a null response already cleared it.
        if (isCheckSignOk) {
            try {
                if (responseJson.getString("code") == null || !"ok".equals(responseJson.getString("code"))) {
                    IPRouterInfo.getInstance(context).clearHostName(routerKey);
                } else if (responseJson.getString("code") != null && "ok".equals(responseJson.getString("code"))) {
                    if (responseJson.getJSONObject("data") != null && responseJson.getJSONObject("data").getString("preferedIp") != null) {
                        String preferedIp = responseJson.getJSONObject("data").getString("preferedIp");
                        if (!TextUtils.isEmpty(preferedIp)) {
                            IPRouterInfo.getInstance(context).saveHostName(routerKey, preferedIp);
                        } else {
                            IPRouterInfo.getInstance(context).clearHostName(routerKey);
                            // no preferred IP: measure every candidate and keep the fastest
                            if (responseJson.getJSONObject("data").getString("ipList") != null) {
                                // Example: ipList "a,b,c" splits into three entries, so three
                                // probes start and each is told the size 3.
                                String array[] = responseJson.getJSONObject("data").getString("ipList").split(",");
                                final List<String> strings = Arrays.asList(array);
                                int size = strings.size();
                                LogUtil.loge("TAG", "----" + size + "--");
                                for (int i = 0; i < size; i++) {
                                    LogUtil.loge("TAG", "----" + size + "--" + i);
                                    // The probes run on THREAD_POOL_EXECUTOR so they measure in
                                    // parallel instead of queuing on the default serial executor.
                                    // The routerKey passed here is unused for storing, because
                                    // IPLatencyTask reads the owner's key.
                                    new IPLatencyTask(IPRouterTask.this, context, "", strings.get(i).toString(), size).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            }
                        }
                    } else {
                        IPRouterInfo.getInstance(context).clearHostName(routerKey);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
