// Stand-in for SmartShow 3.x (com.coder.vincent.smart_toast.compact): the toast shown through the system's Toast,
// used while notifications are allowed.
package com.coder.vincent.smart_toast.compact;

import android.view.View;

import com.coder.vincent.smart_toast.factory.ToastConfig;

public class SystemToast implements CompactToast {
    private final View view;
    private final ToastConfig config;

    public SystemToast(View view, ToastConfig config) {
        this.view = view;
        this.config = config;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public ToastConfig getConfig() {
        return config;
    }
}
