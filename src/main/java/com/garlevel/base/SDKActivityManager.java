package com.garlevel.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the SDK's open screens so they can all be closed when the result goes back to the merchant.
 */
public class SDKActivityManager {
    private final List<Activity> activities = new ArrayList<>();

    public static SDKActivityManager getInstance() {
        return ActivityManagerHolder.activityManager;
    }

    /**
     * The same screen added twice stays twice; only finishAllActivity empties the list.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Screens already finishing are skipped, and the list is emptied after.
     */
    public void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
