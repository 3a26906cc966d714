// Stand-in for SmartShow 3.x (com.coder.vincent.smart_toast.databinding.SmartShowClassicToastBinding): the view
// binding of the classic toast layout, a frame holding the message text view.
package com.coder.vincent.smart_toast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SmartShowClassicToastBinding {
    private final LinearLayout rootView;
    public final TextView toastMsg;

    private SmartShowClassicToastBinding(LinearLayout rootView, TextView toastMsg) {
        this.rootView = rootView;
        this.toastMsg = toastMsg;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmartShowClassicToastBinding bind(View rootView) {
        TextView message = findText(rootView);
        if (!(rootView instanceof LinearLayout) || message == null) {
            throw new NullPointerException("The classic toast layout needs a LinearLayout holding a TextView");
        }
        return new SmartShowClassicToastBinding((LinearLayout) rootView, message);
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
