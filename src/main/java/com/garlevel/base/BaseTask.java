/*
 * Base for JSON requests run as an AsyncTask. onPreExecute shows an optional progress dialog, and
 * a subclass supplies the background work, using request to send a signed transaction through
 * HttpRequestSender. onPostExecute then closes the dialog and routes the JSON reply by ret_code to
 * onSuccess, onSendSms or onFail. getBaseItem attaches a block of device and app details to an
 * outgoing request body. onFail either hands a notify payload back to the merchant or toasts the
 * error message, and mReturnMerchant records which of those two paths ran.
 */
package com.garlevel.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.garlevel.base.http.HttpRequestSender;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.base.util.DeviceInfo;
import com.garlevel.base.util.LogUtil;
import com.garlevel.base.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseTask extends AsyncTask<JSONObject, Void, JSONObject>
{
  
    private static final String TAG = "BaseTask";

    private static final int TYPE_REQUEST_NORMAL = 1;
    private static final int TYPE_IDENTIFY_PHOTO = 2;

    protected Context mContext;

    /**
     * Progress text; an empty string, as set by the one-argument constructor, means onPreExecute
     * shows no dialog.
     */
    private String mMsg="";
    /**
     * Set only when a progress message exists; onPostExecute dismisses it if present.
     */
    private Dialog dialog;

    private String mSubUrl="";

    /**
     * True after onFail took the return-to-merchant path and false after it toasted; stays false
     * until onFail runs.
     */
    protected boolean mReturnMerchant = false;

    
    public BaseTask (Context context)
    {
        mContext = context;
        mMsg = "";

    }

    public BaseTask (Context context, int msgId)
    {
        mContext = context;
        // The string resource is resolved right away, so the context must be usable at
        // construction time.
        mMsg = context.getResources().getString(msgId);
    }

    public BaseTask (Context context, String msg)
    {
        mContext = context;
        mMsg = msg;
    }

    public abstract void onSuccess (JSONObject result);

    /**
     * Writes the device and app details as a string under "basicSettingDomain" in req, together
     * with flag_chnl "0". The fields reach the caller only through a non-null req, because the
     * object created here for a null argument is not returned.
     */
    public void getBaseItem(JSONObject req) {

        if (req == null) {
            req = new JSONObject();
        }

        JSONObject item = new JSONObject();
        try {
            DeviceInfo info = DeviceInfo.getInstance(mContext);
            // imei, ver_sdk, os_sdk, net_type and machine_id are put without an emptiness check;
            // every other detail is added only when it is non-empty.
            item.put("imei_request", info.getImei());
            
            String imsi = info.getImsi();
            if(!TextUtils.isEmpty(imsi)) {
                item.put("imsi_request", imsi);
            }
            
            String mac = info.getMacAddress();
            if(!TextUtils.isEmpty(mac)) {
                item.put("mac_request", mac);
            }
            
            String verApp = DeviceInfo.getAppVersionName(mContext);
            if(!TextUtils.isEmpty(verApp)) {
                item.put("ver_app", verApp);
            }
            item.put("ver_sdk", "4.0.6");
            
            String latitude = info.getLatitude();
            if (!TextUtils.isEmpty(latitude))
                item.put("latitude", latitude);
            String longitude = info.getLongitude();
            if (!TextUtils.isEmpty(longitude))
                item.put("longitude", longitude);
            String stationInfo = info.getCellInfo();
            if (!TextUtils.isEmpty(stationInfo))
                item.put("station_info", stationInfo);

            String packageName = info.getPackageName();
            if (!TextUtils.isEmpty(packageName))
                item.put("app_id", packageName);
            String appName = info.getAppName();
            if (!TextUtils.isEmpty(appName))
                item.put("app_name", appName);

            String screenPx = info.getScreenResolution();
            if (!TextUtils.isEmpty(screenPx))
                item.put("screen", screenPx);

            String manufacture = info.getManufacturer();
            if (!TextUtils.isEmpty(manufacture))
                item.put("manufacturer", manufacture);

            String osModel = info.getModel();
            if (!TextUtils.isEmpty(osModel))
                item.put("os_model", osModel);

            int osSDK = info.getSdkVersion();
            item.put("os_sdk", String.valueOf(osSDK));

            String osRelease = info.getSoftwareVersion();
            if (!TextUtils.isEmpty(osRelease))
                item.put("os_release", osRelease);
            String netWork = info.getCarrierName();
            if (!TextUtils.isEmpty(netWork))
                item.put("net_work", netWork);
            String netType = info.getNetworkType();
            // String.valueOf turns a null network type into the text "null" rather than omitting
            // the key.
            item.put("net_type", String.valueOf(netType));

            item.put("machine_id", info.getDeviceUuid());

            LogUtil.logd(TAG, "imei: " + info.getImei());
            LogUtil.logd(TAG, "machineID: " + info.getDeviceUuid());
            LogUtil.logd(TAG, "imsi: " + imsi);
            LogUtil.logd(TAG, "mac: " + mac);
            LogUtil.logd(TAG, "latitude: " + latitude);
            LogUtil.logd(TAG, "longitude: " + longitude);
            LogUtil.logd(TAG, "stationInfo: " + stationInfo);
            LogUtil.logd(TAG, "osRelease: " + osRelease);
            LogUtil.logd(TAG, "netWork: " + netWork);
            LogUtil.logd(TAG, "netType: " + netType);
            LogUtil.logd(TAG, "appName: " + appName);
            LogUtil.logd(TAG, "packageName: " + packageName);
            LogUtil.logd(TAG, "osModel: " + osModel);
            LogUtil.logd(TAG, "osSDK: " + osSDK);
            LogUtil.logd(TAG, "manufacture: " + manufacture);
            LogUtil.logd(TAG, "screenPx: " + screenPx);
            // If any put throws JSONException, the catch only prints it, so req may then lack both
            // of these keys.
            req.put("flag_chnl", "0");
            req.put("basicSettingDomain", item.toString());
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Code "1144" is dropped with no action. Otherwise error_show_mode "1" hands the reply to
     * returnMerchantPayNotify, and any other mode toasts ret_msg. For example,
     * {"ret_code":"1001","error_show_mode":"1"} takes the merchant path.
     */
    public void onFail (JSONObject result)
    {
        String retCode = result.optString("ret_code");
        String mode = result.optString("error_show_mode");
        if ("1144".equals(retCode)) {
            return;
        }

        if ("1".equals(mode)) {
            mReturnMerchant = true;
            returnMerchantPayNotify(result);
        }else{
            mReturnMerchant = false;
            toastMsg(result);
        }
    }

    /**
     * Uses pay_notify, or sign_notify if pay_notify is empty, parsed as JSON, as the payload for
     * BaseUtil.returnMerchant. When both are empty, or the chosen one is not valid JSON, the whole
     * reply is passed instead with error_show_mode removed.
     */
    public void returnMerchantPayNotify(JSONObject result){

        String payNotify = result.optString("pay_notify");
        String signNotify = result.optString("sign_notify");

        if(TextUtils.isEmpty(payNotify) && TextUtils.isEmpty(signNotify)){
            if(result.has("error_show_mode")) {
                result.remove("error_show_mode");
            }
            BaseUtil.returnMerchant(result);
            return;
        }

        try {
            String payNotifyJSONStr = TextUtils.isEmpty(payNotify) ? signNotify : payNotify;
            BaseUtil.returnMerchant(new JSONObject(payNotifyJSONStr));
        } catch (JSONException e) {
            if(result.has("error_show_mode")) {
                result.remove("error_show_mode");
            }
            BaseUtil.returnMerchant(result);
        }
    }


    public void toastMsg (JSONObject result)
    {
        String msg = result.optString("ret_msg");
        // A missing ret_msg gives optString's empty string, so the toast then shows no text.
        ToastUtil.showToast(mContext, msg, Toast.LENGTH_SHORT);
    }

    public void onSendSms(JSONObject result) {
        // nothing to do
    }

    @Override
    protected void onPostExecute (JSONObject result)
    {
        super.onPostExecute(result);
        // The dialog is closed before the null check, so it closes on every outcome, including a
        // null result, which calls no handler at all.
        if(dialog!=null){
            dialog.dismiss();
        }
        
        if(result!=null){
            
            // "0000" goes to onSuccess, and "8888" goes to onSendSms, which does nothing unless a
            // subclass overrides it. Any other code, including a missing one that defaults to
            // empty, goes to onFail.
            String code = result.optString("ret_code", "");
            if(code.equals("0000")){
                onSuccess(result);
            }else if(code.equals("8888")){
                onSendSms(result);
            }else{
                onFail(result);
            }
            
        }
    }

    @Override
    protected void onPreExecute ()
    {
        super.onPreExecute();

        if(!TextUtils.isEmpty(mMsg)){
            dialog = ProgressDialog.show(mContext, "",mMsg);
        }
        

    }

    /**
     * Picks the private key from GlobalInfo.getType(): 1 selects RSA_PRIVATE_KEY and any other
     * value selects the test key. It then passes the application context, body, sub-URL and key to
     * HttpRequestSender.sendTransaction and returns its JSON reply unchanged.
     */
    protected JSONObject request (JSONObject jsonObject, String subUrl)
    {
        
        mSubUrl = subUrl;
        String priKey;
                
        if(GlobalInfo.getType() == 1){
            priKey = ConfigConstants.RSA_PRIVATE_KEY;
        }else{
            priKey = ConfigConstants.RSA_PRIVATE_KEY_TEST;
        }
        
        JSONObject resultJSON = HttpRequestSender.sendTransaction(mContext.getApplicationContext(), jsonObject, subUrl, priKey, false);
        return resultJSON;
    }


}
