/*
 * Process-wide registry of activities under caller-chosen keys, where removing an entry also
 * finishes its activity. It also offers a check callers use to skip results meant for a screen
 * that is finishing.
 */
package com.game.sdk.util;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 按名称保存打开的界面，移除时关闭该界面
 */
public class ActivityTaskManager {
    private static ActivityTaskManager instance;
    private Map<String, Activity> activityMap = new HashMap<String, Activity>();

    private ActivityTaskManager() {
    }

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized ActivityTaskManager getInstance() {
        if (instance == null) {
            instance = new ActivityTaskManager();
        }
        return instance;
    }

    public void putActivity(String key, Activity activity) {
        // Putting an activity under an existing key replaces the old one without finishing it.
        activityMap.put(key, activity);
    }

    /**
     * 移除并关闭该界面
     */
    public void removeActivity(String key) {
        Activity activity = activityMap.remove(key);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 发起请求的界面是否还在：界面已关闭时不再处理返回的数据
     */
    public boolean isLoginStatus(Context context) {
        // Any context that is not an Activity counts as still present.
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }
}
