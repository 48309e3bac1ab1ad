/*
 * Represents one API call: it holds the request bean, serializes it to JSON for sending, and
 * parses the response text into a bean of class dataClass for the caller and its callback. A
 * caller sets the callback, cache mode and extra common params, then calls buildRequest before
 * reading getJsonObject or getDataString. When the response arrives, the caller calls
 * parseResponse. Only a successful parse sets data and fromCache, and the common params are
 * captured from NetworkManager when the object is built.
 */
package com.ixlelor.net;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

import com.ixlelor.net.bean.BaseRequest;
import com.ixlelor.net.bean.RequestJsonBuilder;
import com.ixlelor.net.bean.ResponseBean;
import com.ixlelor.net.bean.ResponseConverter;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class ApiRequest<T extends ResponseBean> {
    private Class<T> dataClass;
    private T data;
    private String dataString;
    private JSONObject jsonObject;
    private BaseRequest requestBean;

    private ResponseCallback<T> callback;
    private UseCacheType useCacheType = UseCacheType.DO_NOT;
    private boolean fromCache = false;
    /**
     * Filled at construction from NetworkManager's current values, so NetworkManager must be
     * configured before any request is created, and later changes there are not seen here. SUTC
     * takes the device id, uid takes the provider app id, and mid takes the user id.
     */
    private Map<String, String> commonParams = new HashMap<String, String>() {
        {
            put("SUTC", NetworkManager.getDeviceId());
            put("uid", NetworkManager.getProviderAppId());
            put("mid", NetworkManager.getUserId());
        }
    };

    protected ApiRequest(BaseRequest request) {
        this(null, request);
    }

    protected ApiRequest(ResponseCallback<T> callback, BaseRequest request) {
        requestBean = request;
        this.callback = callback;
        // Works only when called from a subclass that fixes the type argument. For class
        // FooRequest extends ApiRequest<FooBean>, dataClass becomes FooBean.class. Without a
        // parameterized superclass the constructor throws.
        if (getClass().getGenericSuperclass() instanceof ParameterizedType) {
            dataClass = (Class<T>) ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments()[0];
        } else {
            throw new RuntimeException("dataClass can't be null or can't get ParameterizedType!");
        }
    }

    /**
     * Path for callers that do not subclass: the bean class is passed in instead of being read by
     * reflection.
     */
    public ApiRequest(ResponseCallback<T> callback, BaseRequest request, Class<T> dataClass) {
        requestBean = request;
        this.callback = callback;
        this.dataClass = dataClass;
    }

    public ApiRequest setCallback(ResponseCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    public UseCacheType getUseCacheType() {
        return useCacheType;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public boolean shouldObserveOnMain() {
        return callback != null && callback.isObserveOnMain();
    }

    /**
     * onBeforeRequest runs first so a subclass can adjust the request bean before it is
     * serialized. The built JSON must contain a "data" object, and only that object's text is kept
     * in dataString.
     */
    public void buildRequest() throws Exception {
        onBeforeRequest();
        RequestJsonBuilder jsonBuilder = new RequestJsonBuilder()
                .setData(requestBean);
        jsonObject = jsonBuilder.getJSONObject();
        dataString = jsonObject.optJSONObject("data").toString();
    }

    public String getDataString() {
        return dataString;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public ResponseCallback<T> getCallback() {
        return callback;
    }

    public BaseRequest getRequestBean() {
        return requestBean;
    }

    public T getData() {
        return data;
    }

    public String getUrl() {
        return requestBean.getRequestUrl();
    }

    public ApiRequest setUseCacheType(UseCacheType useCacheType) {
        this.useCacheType = useCacheType;
        return this;
    }

    public Map<String, String> getCommonParams() {
        return commonParams;
    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    protected void onBeforeRequest() {}

    /**
     * Null or empty maps are ignored, and keys already present are overwritten by the new values.
     */
    public void addCommonParams(Map<String, String> map) {
        if (map == null || map.size() == 0) {
            return;
        }
        commonParams.putAll(map);
    }

    /**
     * Returns true on success; every failure throws. A non-zero result code becomes a
     * NetworkException whose error is shown only when the bean's show field equals 1, and JSON
     * parse errors become code 1001. data and fromCache stay unchanged on failure, so earlier
     * parsed data survives a failed parse.
     */
    public boolean parseResponse(String responseStr, boolean fromCache) throws Exception {
        String netRequestFlag = requestBean.getActionAndController();
        try {
            ResponseConverter<T> converter = new ResponseConverter<>(dataClass, fromCache);
            converter.convert(responseStr, netRequestFlag);
            T dataTemp = converter.getData();

            if (dataTemp.getResult() != 0) {
                String message = dataTemp.getResInfo();
                throw new NetworkException(dataTemp.getResult(), message, dataTemp.show == 1, netRequestFlag);
            }

            data = dataTemp;
            this.fromCache = fromCache;
            return true;
        } catch (JSONException e) {
            throw new NetworkException(1001, e.getMessage(), netRequestFlag);
        }

    }
}
