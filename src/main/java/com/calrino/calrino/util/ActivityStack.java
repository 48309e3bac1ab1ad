/*
 * Process-wide singleton that records live activities in the order they are added and finishes
 * them in groups. Callers register activities with addActivity and drop them with removeActivity.
 * finishActivity both removes an activity and finishes it. The methods that finish during a pass
 * iterate over an ArrayList snapshot, so removals from the shared list do not disturb the loop.
 */
package com.calrino.calrino.util;

import android.app.Activity;

import com.calrino.calrino.module.home.MainActivity;
import com.calrino.calrino.module.mine.setting.activity.UnRegisterAccountActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Description: 栈形式管理Activity
 */
public class ActivityStack {

    /**
     * synchronizedList makes single add and remove calls atomic. Iterating over it still needs a
     * lock on the list, or a copy.
     */
    private List<Activity> activities = Collections.synchronizedList(new LinkedList<>());

    private static volatile ActivityStack instance;

    private ActivityStack() {
    }

    /**
     * Double-checked locking. The volatile field ensures other threads see a fully constructed
     * instance.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * 销毁指定的Activity
     */
    private void finishActivity(Activity activity) {
        if (!ValidationUtils.isNotEmptyList(activities)) {
            return;
        }
        if (activity != null) {
            // List.remove on an absent activity returns false without error, and the activity is
            // finished anyway.
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * 销毁所有Activity
     */
    private void finishAll() {
        if (activities == null) {
            return;
        }

        // Finishes in insertion order, then empties the list in one step.
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 关闭除了mainActivity之外的其它Activity
     */
    public void finishOthers() {
        // 注：不能直接对ArrayList的add进行遍历，否则会抛异常
        List<Activity> copyActivityList = new ArrayList<>(16);
        copyActivityList.addAll(activities);
        for (int i = 0; i < copyActivityList.size(); i++) {
            for (Activity activity : copyActivityList) {
                // Compares the exact class, so a subclass of MainActivity does not match and is
                // finished.
                if (!activity.getClass().equals(MainActivity.class)) {
                    finishActivity(activity);
                }
            }
        }
    }

    public void finishAllSafely() {
        try {
            finishAll();
        } catch (Exception e) {
            // Any exception from finishing is sent to Bugly's crash reporter instead of
            // propagating to the caller.
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * 关闭除当前页面和MainActivity以外的所有Activity
     */
    public void finishAllExceptTop() {
        if (!ValidationUtils.isNotEmptyList(activities)) {
            return;
        }
        // 注：不能直接对ArrayList的add进行遍历，否则会抛异常
        List<Activity> copyActivityList = new ArrayList<>(16);
        copyActivityList.addAll(activities);
        // Stopping at size - 1 spares the last-added activity. Example: with [Main, A, B, C], i
        // runs 0 to 2, A and B are finished, and C stays. A list with one entry finishes nothing.
        for (int i = 0; i < copyActivityList.size() - 1; i++) {
            Activity activity = copyActivityList.get(i);
            if (!activity.getClass().equals(MainActivity.class)) {
                finishActivity(activity);
            }
        }
    }

    public void finishUnregisterAccount() {
        // 注：不能直接对ArrayList的add进行遍历，否则会抛异常
        List<Activity> copyActivityList = new ArrayList<>(16);
        copyActivityList.addAll(activities);
        for (int i = 0; i < copyActivityList.size(); i++) {
            for (Activity activity : copyActivityList) {
                // Only activities whose exact class is UnRegisterAccountActivity are finished.
                if (activity.getClass().equals(UnRegisterAccountActivity.class)) {
                    finishActivity(activity);
                }
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers alter the stack itself.
     */
    public List<Activity> getActivities() {
        return activities;
    }
}
