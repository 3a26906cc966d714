// Stand-in for ihsg's PatternLocker 2.x (com.github.ihsg.patternlocker.INormalCellView): draws a cell not yet passed.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

public interface INormalCellView {
    void draw(Canvas canvas, CellBean cellBean);
}
