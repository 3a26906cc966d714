// Stand-in for LoadSir 1.3 (com.kingja.loadsir.core.Transport): lets the app adjust a state's view.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
