package com.garlevel.securepay.token.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garlevel.base.SDKActivityManager;
import com.garlevel.base.model.ReturnInfo;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.securepay.token.model.ViewIds;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the SDK screens: registers them so the result closes them all, and drives the HeaderView
 * title bar (title, back, cancel) when the screen has one.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every SDK screen registers here so finishAllActivity can close the flow; subclasses must
        // call super.onCreate.
        SDKActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // setTitle lands here; the header text follows the window title.
        View titleView = findViewById(ViewIds.headerTitle);
        // instanceof is false for null, so a screen without the header skips this.
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    /**
     * Shows or hides the title bar (View.VISIBLE / View.GONE).
     */
    protected void initTitleBar(int visibility) {
        // Call after setContentView; before it, nothing is found and nothing changes.
        View header = findViewById(ViewIds.headerBar);
        if (header != null) {
            header.setVisibility(visibility);
        }
    }

    /**
     * Call after setContentView, or the button is not found and stays as it was.
     */
    protected void initBackButton() {
        View back = findViewById(ViewIds.headerBack);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            // Back closes only this screen; the merchant gets no result from it.
            back.setOnClickListener(v -> finish());
        }
    }

    /**
     * Cancel ends the flow: the merchant gets "user cancelled".
     */
    protected void initCancelButton() {
        View cancel = findViewById(ViewIds.headerCancel);
        if (cancel != null) {
            cancel.setVisibility(View.VISIBLE);
            // Cancel sends code 1006 through returnMerchant; this screen itself is not finished
            // here.
            cancel.setOnClickListener(v -> {
                JSONObject result = new JSONObject();
                try {
                    result.put("ret_code", ReturnInfo.CODE1006.retCode);
                    result.put("ret_msg", ReturnInfo.CODE1006.retMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                BaseUtil.returnMerchant(result);
            });
        }
    }
}
