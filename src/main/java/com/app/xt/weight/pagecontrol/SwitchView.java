package com.app.xt.weight.pagecontrol;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ui kit's switch under the name the layouts of the loan, contract-preference, safety and copy-setting
 * screens use.
 */
public class SwitchView extends com.app.xt.uikit.switchview.SwitchView {
    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
