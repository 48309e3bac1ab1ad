/*
 * Base AsyncTask that hands its JSON arguments to doRequest on a background thread. Subclasses
 * override doRequest, because the default returns null.
 */
package com.garlevel.base.iprouter.task;

import android.os.AsyncTask;

import org.json.JSONObject;

public abstract class IPBaseTask extends AsyncTask<JSONObject, Integer, JSONObject> {

    @Override
    protected JSONObject doInBackground(JSONObject... params) {
        return doRequest(params);
    }

    protected JSONObject doRequest(JSONObject... params) {
        return null;
    }

}
