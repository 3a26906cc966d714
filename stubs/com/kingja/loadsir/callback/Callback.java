// Stand-in for LoadSir 1.3 (com.kingja.loadsir.callback.Callback): one state view (empty list, no network ...)
// that a LoadService can show in place of its content. Subclasses name the layout. Written from the app's calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** @return the layout of this state */
    protected abstract int onCreateView();

    /** @return true when the callback handled a tap itself, so the reload listener is not told */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates a fresh view of this state, whose taps go to the reload listener. */
    public View createView(Context context, final OnReloadListener listener) {
        final View view = LayoutInflater.from(context).inflate(onCreateView(), null, false);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(v.getContext(), v) && listener != null) listener.onReload(v);
        });
        return view;
    }
}
