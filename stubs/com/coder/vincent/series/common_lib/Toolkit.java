// Stand-in for SmartShow 3.x (com.coder.vincent.series.common_lib): whether the app may show system toasts.
package com.coder.vincent.series.common_lib;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;

import com.coder.vincent.series.common_lib.lifecycle.ActivityStack;

public final class Toolkit {
    private Toolkit() {
    }

    /** True while notifications (and with them system toasts) are allowed for the app. */
    public static boolean isNotificationPermitted() {
        Activity top = ActivityStack.top();
        return top != null && NotificationManagerCompat.from(top).areNotificationsEnabled();
    }
}
