/*
 * Stores app settings in SharedPreferences in two ways. Most values go through saveObject and
 * readObject, which Java-serialize them, Base64-encode the bytes and keep the text in the shared
 * "xiaorong" file. The splash flag, agreement, install channel and share channel values are
 * instead written as plain typed values, each in its own file under a key of the same name.
 * clearSaved writes an empty string into "xiaorong", which readObject treats the same as a missing
 * entry. Serialized getters return null when nothing readable is stored, so callers must check the
 * casted result before use.
 */
package com.calrino.calrino.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrino.calrino.network.bean.HotWodrsBean;
import com.calrino.calrino.network.bean.SearchHistoryBean;
import com.calrino.calrino.network.bean.UserData;
import com.tencent.bugly.crashreport.CrashReport;

import org.apache.commons.codec.binary.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AppPrefs {
    /**
     * Only affects entries in "xiaorong". The key stays present with an empty value, and
     * readObject then returns null for it.
     */
    public static void clearSaved(String key, Context context) {
        clearSavedValue(key, context);
    }

    /**
     * 清除存储的值
     */
    private static void clearSavedValue(String noPwd, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("xiaorong", 0).edit();
        editor.putString(noPwd, "");
        editor.commit();
    }

    /**
     * Defaults to true until markSplashShown has run. The flag lives in its own "isSplash" file,
     * so clearSaved cannot reset it.
     */
    public static boolean isSplash(Context context) {
        SharedPreferences sp = context.getSharedPreferences("isSplash", Context.MODE_PRIVATE);
        return sp.getBoolean("isSplash", true);
    }

    public static void markSplashShown(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("isSplash", 0).edit();
        editor.putBoolean("isSplash", false);
        editor.commit();
    }

    /**
     * The token is stored serialized and Base64-encoded, so it must be read back through getToken,
     * not with a plain getString on "xiaorong".
     */
    public static void saveToken(Context context, String token) {
        AppPrefs.saveObject(context, token, "token");
    }

    public static String getToken(Context context) {
        return (String) readObject(context, "token");
    }

    //保存用户信息
    public static void saveUserData(Context context, UserData.DataBean value) {
        AppPrefs.saveObject(context, value, "UserData");
    }

    //获取用户信息，使用前需要判空
    public static UserData.DataBean getUserData(Context context) {
        return (UserData.DataBean) readObject(context, "UserData");
    }

    //保存商品下单数据
    public static void saveSkuAdd(Context context, String value) {
        AppPrefs.saveObject(context, value, "skuADD");
    }

    //获取商品下单数据
    public static String getSkuAdd(Context context) {
        return (String) readObject(context, "skuADD");
    }

    /**
     * Written as a plain int in its own "agreement" file, outside the serialized store. This class
     * has no getter for it.
     */
    public static void saveAgreement(Context context, int value){
        SharedPreferences.Editor editor = context.getSharedPreferences("agreement", 0).edit();
        editor.putInt("agreement", value);
        editor.commit();
    }

    public static void saveCustomUrl(Context context, String value) {
        AppPrefs.saveObject(context, value, "customUrl");
    }

    public static String getCustomUrl(Context context) {
        return (String) readObject(context, "customUrl");
    }

    //保存热词
    public static void saveHotWords(Context context, HotWodrsBean value) {
        AppPrefs.saveObject(context, value, "HotWordsBean");
    }

    //获取热词
    public static HotWodrsBean getHotWords(Context context) {
        return (HotWodrsBean) readObject(context, "HotWordsBean");
    }

    public static void saveInstallChannel(Context context, String value){
        SharedPreferences.Editor editor = context.getSharedPreferences("installChannel", 0).edit();
        editor.putString("installChannel", value);
        editor.commit();
    }

    /**
     * Returns an empty string, not null, when saveInstallChannel has never run.
     */
    public static String getInstallChannel(Context context) {
       return context.getSharedPreferences("installChannel", 0).getString("installChannel", "");
    }

    public static void saveCredit(Context context, boolean isCredit){
        // The boolean is autoboxed to a Boolean, which is Serializable, before saveObject writes
        // it.
        AppPrefs.saveObject(context, isCredit, "Credit");
    }

    public static boolean isCredit(Context context){
        // A null result, from a missing entry or a failed read, is treated as false.
        return Boolean.TRUE.equals(AppPrefs.readObject(context, "Credit"));
    }

    public static void saveInstalment(Context context, boolean isInstalment){
        AppPrefs.saveObject(context, isInstalment, "Instalment");
    }

    public static boolean isInstalment(Context context){
        // Same as isCredit: this returns false if saveInstalment has never run or the stored value
        // cannot be read.
        return Boolean.TRUE.equals(AppPrefs.readObject(context, "Instalment"));
    }

    public static void saveSearchHistory(Context context, SearchHistoryBean value){
        AppPrefs.saveObject(context, value, "search");
    }

    public static SearchHistoryBean getSearchHistory(Context context){
        return (SearchHistoryBean) AppPrefs.readObject(context, "search");
    }

    public static void saveShareChannel(Context context, String value){
        SharedPreferences.Editor editor = context.getSharedPreferences("shareChannel", 0).edit();
        editor.putString("shareChannel", value);
        editor.commit();
    }

    public static void saveShareChannelData(Context context, String value){
        SharedPreferences.Editor editor = context.getSharedPreferences("shareChannelData", 0).edit();
        editor.putString("shareChannelData", value);
        editor.commit();
    }

    /**
     * Returns an empty string, not null, when nothing has been saved.
     */
    public static String getShareChannelData(Context context){
        return context.getSharedPreferences("shareChannelData", 0).getString("shareChannelData", "");
    }

    /**
     * Java-serializes the value, encodes the bytes through Base64.encodeBase64, and stores the result as a
     * string in the "xiaorong" file under name. The value must be Serializable. Any failure is
     * reported to Bugly and nothing is written.
     */
    public static <T> void saveObject(Context context, T value, String name) {
        // Mode 0 is Context.MODE_PRIVATE. readObject and clearSavedValue open the same file name,
        // so all three must stay in step.
        SharedPreferences mySharedPreferences = context.getSharedPreferences("xiaorong", 0);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(value);

            // The encoded bytes become a String with the platform charset; readObject reverses
            // this with getBytes and Base64.decodeBase64, so both sides must change together.
            String string = new String(Base64.encodeBase64(baos.toByteArray()));

            SharedPreferences.Editor editor = mySharedPreferences.edit();
            editor.putString(name, string);
            // commit writes to disk synchronously on the calling thread before returning.
            editor.commit();

        } catch (Exception ex) {
            CrashReport.postCatchedException(ex);
        }
    }


    /**
     * Returns the deserialized object, or null when the entry is missing or empty, or when
     * deserialization throws IOException or ClassNotFoundException. Those failures are reported to
     * Bugly and not rethrown. Callers cast the result to the type they saved under that name.
     */
    public static Object readObject(Context context, String name) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences("xiaorong", 0);

        String string = mySharedPreferences.getString(name, "");
        // A missing key yields the default "", and so does a value cleared by clearSaved. Both
        // return null here before any decoding is attempted.
        if (ValidationUtils.isEmpty(string)) {
            return null;
        }
        byte[] bytes = Base64.decodeBase64(string.getBytes());
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        // Stays null if either catch below runs, which is what makes a failed read look like an
        // absent value.
        Object obj = null;
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            try {
                obj = ois.readObject();
            } catch (ClassNotFoundException e) {
                CrashReport.postCatchedException(e);
            }
        } catch (IOException e) {
            CrashReport.postCatchedException(e);
        }
        return obj;
    }

}
