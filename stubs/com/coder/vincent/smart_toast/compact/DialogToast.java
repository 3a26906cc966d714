// Stand-in for SmartShow 3.x (com.coder.vincent.smart_toast.compact.DialogToast): the toast shown in a window of
// the current activity, used when system toasts are not allowed.
package com.coder.vincent.smart_toast.compact;

import android.view.View;

import com.coder.vincent.smart_toast.factory.ToastConfig;

public class DialogToast implements CompactToast {
    private final View view;
    private final ToastConfig config;

    public DialogToast(View view, ToastConfig config) {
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
