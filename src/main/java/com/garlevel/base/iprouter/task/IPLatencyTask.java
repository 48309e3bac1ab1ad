/*
 * Probes one candidate IP and records its latency into the owning IPRouterTask's shared map and
 * list. The probe whose report brings the tested count up to the expected size picks the lowest
 * latency. It saves that IP as the host for the owner's router key, records the modification time,
 * and writes the IP into the host part of the gateway URL. If no latency qualifies, it clears the
 * stored host instead.
 */
package com.garlevel.base.iprouter.task;

import android.content.Context;

import com.garlevel.base.ConfigConstants;
import com.garlevel.base.iprouter.IPRouterHelper;
import com.garlevel.base.iprouter.IPRouterInfo;
import com.garlevel.base.iprouter.IPRouterManager;
import com.garlevel.base.util.LogUtil;

/**
 * Measures one candidate IP; once all candidates of the owning task have reported,
 * the fastest one is stored and put into the gateway URL.
 */
class IPLatencyTask extends IPTestTask {
    /**
     * Total number of probes the owner started, so the last report triggers selection.
     */
    final int expectedCount;
    /**
     * Owner whose ipLatencies, testedIps, context and routerKey are read and written by every
     * sibling probe.
     */
    final IPRouterTask owner;

    IPLatencyTask(IPRouterTask owner, Context context, String routerKey, String url, int size) {
        super(context, routerKey, url);
        this.owner = owner;
        this.expectedCount = size;
    }

    @Override
    public void onLatencyResult(String ip, long latency) {
        super.onLatencyResult(ip, latency);
        // Latencies above 3000 ms still count as tested below but never enter the comparison.
        if (latency <= 3000) {
            owner.ipLatencies.put(ip, latency);
        }
        owner.testedIps.add(ip);
        LogUtil.loge("TAG", "----" + ip + "--" + latency);
        // Selection runs only when the list size equals the probe count exactly; testedIps is a
        // list, so a repeated IP still adds to the count.
        if (owner.testedIps.size() == expectedCount) {
            // Starting min at the timeout means only latencies strictly below it can win; if none
            // do, resultIp stays empty.
            long min = IPRouterHelper.getInstance().getTimeoutMillis();
            String resultIp = "";
            for (String key : owner.ipLatencies.keySet()) {
                long value = owner.ipLatencies.get(key);
                if (value < min) {
                    min = value;
                    resultIp = key;
                }
            }
            // A result is kept only when min is at most 3000 ms; otherwise the stored host for the
            // owner's key is cleared.
            if (min <= 3000) {
                IPRouterInfo.getInstance(owner.context).saveHostName(owner.routerKey, resultIp);
                IPRouterManager.getInstance(owner.context).persistLastModifiedTime();
                String gatewayUrl = ConfigConstants.getGatewayUrl();
                // replace the host part of the gateway URL with the chosen IP
                if (gatewayUrl.indexOf("/") != -1) {
                    String flag = gatewayUrl.substring(0, gatewayUrl.indexOf("/"));
                    String subUrl = "";
                    if (gatewayUrl.indexOf("/") != -1) {
                        subUrl = gatewayUrl.substring(gatewayUrl.indexOf("//") + 2);
                        subUrl = subUrl.substring(subUrl.indexOf("/") + 1);
                    }
                    gatewayUrl = flag + "//" + resultIp + "/" + subUrl;
                }
                ConfigConstants.setGatewayUrl(gatewayUrl);
            } else {
                IPRouterInfo.getInstance(owner.context).clearHostName(owner.routerKey);
            }
            LogUtil.loge("TAG", "======-----" + resultIp + "--" + owner.routerKey);
        }
    }


}
