// Stand-in for ihsg's PatternLocker 2.x (com.github.ihsg.patternlocker.OnPatternChangeListener).
package com.github.ihsg.patternlocker;

import java.util.List;

/**
 * Callbacks PatternLockerView makes during one pattern.
 */
public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
