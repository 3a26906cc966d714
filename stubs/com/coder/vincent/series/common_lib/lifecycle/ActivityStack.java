// Stand-in for SmartShow 3.x (com.coder.vincent.series.common_lib.lifecycle.ActivityStack): the activities alive now,
// newest last, as the app's lifecycle callbacks add and remove them.
package com.coder.vincent.series.common_lib.lifecycle;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityStack {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityStack() {
    }

    public static void add(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.add(activity);
    }

    public static void remove(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /** The newest activity, or null. */
    public static Activity top() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }
}
