// Stand-in for SmartShow 3.x (com.coder.vincent.smart_toast.compact): a toast that holds its view and configuration.
package com.coder.vincent.smart_toast.compact;

import android.view.View;

import com.coder.vincent.smart_toast.factory.ToastConfig;

public interface CompactToast {
    View getView();

    ToastConfig getConfig();
}
