/*
 * Pins CommonUtils.generateSign to fixed hex digests for a fixed timestamp, covering sorted keys,
 * a skipped null value and an empty parameter set.
 */
package com.calrino.calrino.util;

import static org.junit.Assert.assertEquals;

import com.calrino.calrino.network.bean.HttpParams;

import org.junit.Test;

public class CommonUtilsSignTest {

    private static final String TIMESTAMP = "20261212193000";

    @Test
    public void signsSortedNonNullParamsWithTimestamp() {
        // Keys are added out of order and one value is null. Matching the digest shows that the
        // signed string is sorted by key and leaves the null entry out.
        HttpParams params = new HttpParams();
        params.put("status", 1);
        params.put("pageSize", 10);
        params.put("addressId", null);
        params.put("pageNum", 2);
        // MD5 of "pageNum=2&pageSize=10&status=1&timestamp=20261212193000"
        assertEquals("E3B2C1CC158F539412ABDC18DD2DF2CA", CommonUtils.generateSign(params, TIMESTAMP));
    }

    @Test
    public void emptyParamsSignTheTimestampOnly() {
        // MD5 of "timestamp=20261212193000"
        assertEquals("5FB8EE7FABF1A98F264D0A9AB6C3A6AD", CommonUtils.generateSign(new HttpParams(), TIMESTAMP));
    }
}
