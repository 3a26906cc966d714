// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): a ViewGroup that hosts
// its content between a header and a footer. Pulling the content down past the header's height and letting go
// refreshes, pulling it up past the footer's height loads more; the app's listeners are called and the finish calls
// slide header and footer away again. Written from the app's calls only.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Handles touch, layout and animation itself in a simplified way. Unlike the library, it takes no
 * part in nested scrolling, never loads more on its own when the content is scrolled to its end,
 * and always reports a finish as a success.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;
    private static DefaultRefreshInitializer sInitializer;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        sInitializer = initializer;
    }

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private int headerHeight;
    private int footerHeight;
    private int[] primaryColors;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetByApp = false;
    private boolean noMoreData = false;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int spinner;
    private ValueAnimator animator;
    private final int touchSlop;
    private float downX, downY;
    private int dragDirection; // 1 pulling the header down, -1 pulling the footer up

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(100);
        footerHeight = dp(60);
        if (sInitializer != null) sInitializer.initialize(context, this);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) header = (RefreshHeader) child;
            else if (child instanceof RefreshFooter && footer == null) footer = (RefreshFooter) child;
            else if (content == null) content = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With no creator set, this adds no header, and the footer below is handled the same way.
        // The library instead falls back to a built-in header and footer of its own.
        if (header == null && sHeaderCreator != null) {
            header = sHeaderCreator.createRefreshHeader(getContext(), this);
            addView(header.getView(), 0);
            initInternal(header, headerHeight);
        }
        if (footer == null && sFooterCreator != null) {
            footer = sFooterCreator.createRefreshFooter(getContext(), this);
            addView(footer.getView());
            initInternal(footer, footerHeight);
            footer.setNoMoreData(noMoreData);
        }
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                    content = child;
                    break;
                }
            }
        }
        moveSpinner(spinner);
    }

    private void initInternal(RefreshInternal internal, int height) {
        if (primaryColors != null) internal.setPrimaryColors(primaryColors);
        internal.onInitialized(this, height, height * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(),
                    MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
            if (header != null && child == header.getView()) {
                child.measure(w, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
            } else if (footer != null && child == footer.getView()) {
                child.measure(w, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
            } else {
                int available = Math.max(0, height - getPaddingTop() - getPaddingBottom());
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                child.measure(w, mode == MeasureSpec.UNSPECIFIED
                        ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : MeasureSpec.makeMeasureSpec(available, child.getLayoutParams().height == LayoutParams.WRAP_CONTENT
                        && mode == MeasureSpec.AT_MOST ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY));
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                int y = header.getSpinnerStyle() != null && header.getSpinnerStyle().translates ? -ch : 0;
                child.layout(left, y, left + cw, y + ch);
            } else if (footer != null && child == footer.getView()) {
                int y = footer.getSpinnerStyle() != null && footer.getSpinnerStyle().translates ? height : height - ch;
                child.layout(left, y, left + cw, y + ch);
            } else {
                child.layout(left, top, left + cw, top + ch);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- dragging

    private boolean canScroll(View view, int direction, float x, float y) {
        if (view == null || view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) return true;
            }
        }
        return false;
    }

    private boolean busy() {
        return state == RefreshState.Refreshing || state == RefreshState.Loading
                || state == RefreshState.RefreshFinish || state == RefreshState.LoadFinish;
    }

    /** Starts a drag when the content cannot scroll further in the direction of the finger. */
    private boolean detectDrag(MotionEvent ev) {
        if (busy() || content == null) return false;
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
            float cx = ev.getX() - content.getLeft(), cy = ev.getY() - content.getTop();
            if (dy > 0 && enableRefresh && !canScroll(content, -1, cx, cy)) dragDirection = 1;
            else if (dy < 0 && enableLoadMore && !noMoreData && !canScroll(content, 1, cx, cy)) dragDirection = -1;
            if (dragDirection != 0) {
                downY = ev.getY();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragDirection == 0) {
            return detectDrag(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragDirection == 0) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
                return enableRefresh || enableLoadMore;
            }
            if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || !detectDrag(ev)) return super.onTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_MOVE;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // The pull follows half the finger's travel in a straight line and stops at a
                // fixed cap of twice the header or footer height. The library instead damps the
                // pull more and more as it nears its max drag height.
                float dy = (ev.getY() - downY) * 0.5f;
                int offset = dragDirection > 0 ? (int) Math.max(0, Math.min(dy, headerHeight * 2))
                        : (int) Math.min(0, Math.max(dy, -footerHeight * 2));
                moveSpinner(offset);
                if (dragDirection > 0) {
                    setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    if (header != null) header.onMoving(true, offset / (float) headerHeight, offset, headerHeight, headerHeight * 2);
                } else {
                    setState(-offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    if (footer != null) footer.onMoving(true, -offset / (float) footerHeight, -offset, footerHeight, footerHeight * 2);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                if (state == RefreshState.ReleaseToRefresh) startRefresh();
                else if (state == RefreshState.ReleaseToLoad) startLoadMore();
                else {
                    setState(RefreshState.None);
                    animateSpinner(0, null);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveSpinner(int offset) {
        spinner = offset;
        if (content != null) content.setTranslationY(offset);
        if (header != null) {
            View v = header.getView();
            v.setTranslationY(header.getSpinnerStyle() != null && header.getSpinnerStyle().translates ? Math.max(offset, 0) : 0);
            v.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (footer != null) {
            View v = footer.getView();
            v.setTranslationY(footer.getSpinnerStyle() != null && footer.getSpinnerStyle().translates ? Math.min(offset, 0) : 0);
            v.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void animateSpinner(int target, final Runnable end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (end != null) end.run();
            }
        });
        animator.start();
    }

    private void setState(RefreshState newState) {
        if (newState == state) return;
        RefreshState old = state;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight, null);
        if (header != null) {
            header.onReleased(this, headerHeight, headerHeight * 2);
            header.onStartAnimator(this, headerHeight, headerHeight * 2);
        }
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight, null);
        if (footer != null) {
            footer.onReleased(this, footerHeight, footerHeight * 2);
            footer.onStartAnimator(this, footerHeight, footerHeight * 2);
        }
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private void finish(final RefreshState running, final RefreshState finished, final RefreshInternal internal, int delayed) {
        postDelayed(() -> {
            if (state != running) return;
            int stay = internal != null ? internal.onFinish(this, true) : 0;
            setState(finished);
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(stay, 0));
        }, Math.max(delayed, 0));
    }

    // ---- RefreshLayout

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        // The header is not told the new height through onInitialized again. The library does pass
        // the changed height on to its header.
        headerHeight = dp(dp);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColors(int... colors) {
        primaryColors = colors;
        if (header != null) header.setPrimaryColors(colors);
        if (footer != null) footer.setPrimaryColors(colors);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetByApp = true;
        enableLoadMore = enabled;
        return this;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByApp) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) return false;
        post(() -> {
            if (state == RefreshState.None) startRefresh();
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Finishes with no delay here. The library's no-argument finishRefresh holds the header
        // open until a short minimum time has passed since the refresh began.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finish(RefreshState.Refreshing, RefreshState.RefreshFinish, header, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // As with finishRefresh, there is no minimum open time here, unlike the library.
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        finish(RefreshState.Loading, RefreshState.LoadFinish, footer, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        if (state == RefreshState.Refreshing) return finishRefresh();
        if (state == RefreshState.Loading) return finishLoadMore();
        if (!busy()) {
            setState(RefreshState.None);
            animateSpinner(0, null);
        }
        return this;
    }
}
