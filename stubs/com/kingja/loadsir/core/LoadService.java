// Stand-in for LoadSir 1.3 (com.kingja.loadsir.core.LoadService): puts a frame where the content view was, holding
// the content, and shows either the content or the view of one registered state callback over it.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View content;
    private final Callback.OnReloadListener listener;
    private final List<Callback> callbacks;
    private final Map<Class<?>, View> stateViews = new HashMap<>();
    private Class<? extends Callback> current;

    LoadService(Object target, Callback.OnReloadListener listener, List<Callback> callbacks) {
        this.listener = listener;
        this.callbacks = callbacks;
        if (target instanceof Activity) {
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            target = root.getChildAt(0);
        }
        content = (View) target;
        loadLayout = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        int index = parent == null ? -1 : parent.indexOfChild(content);
        if (parent != null) parent.removeView(content);
        loadLayout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            if (params != null) parent.addView(loadLayout, index, params);
            else parent.addView(loadLayout, index);
        }
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    /** The state shown now, or null while the content is shown. */
    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    private View stateView(Class<? extends Callback> callbackClass) {
        View view = stateViews.get(callbackClass);
        if (view != null) return view;
        for (Callback callback : callbacks) {
            if (callback.getClass() == callbackClass) {
                view = callback.createView(loadLayout.getContext(), listener);
                view.setVisibility(View.GONE);
                loadLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                stateViews.put(callbackClass, view);
                return view;
            }
        }
        throw new IllegalArgumentException("The callback " + callbackClass.getName() + " is not registered with LoadSir");
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        View shown = stateView(callbackClass);
        for (View view : stateViews.values()) view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        content.setVisibility(View.INVISIBLE);
        current = callbackClass;
    }

    public void showSuccess() {
        for (View view : stateViews.values()) view.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        // current becomes null here, whereas in LoadSir showSuccess shows SuccessCallback, so
        // getCurrentCallback then gives SuccessCallback.class rather than null.
        current = null;
    }

    /** Hands the state's view to the transport, e.g. to change its text. */
    public LoadService<T> setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        transport.order(loadLayout.getContext(), stateView(callbackClass));
        return this;
    }
}
