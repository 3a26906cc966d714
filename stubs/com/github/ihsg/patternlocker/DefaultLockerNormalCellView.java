// Stand-in for ihsg's PatternLocker 2.x (com.github.ihsg.patternlocker.DefaultLockerNormalCellView): draws a cell not
// yet passed as a filled ring, in the locker's colours.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Fills the cell's disc, then strokes a ring inset half a line width so it stays inside.
 */
public class DefaultLockerNormalCellView implements INormalCellView {
    private final DefaultStyleDecorator styleDecorator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultLockerNormalCellView(DefaultStyleDecorator styleDecorator) {
        this.styleDecorator = styleDecorator;
    }

    public DefaultStyleDecorator getStyleDecorator() {
        return styleDecorator;
    }

    @Override
    public void draw(Canvas canvas, CellBean cellBean) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(styleDecorator.fillColor);
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(styleDecorator.lineWidth);
        paint.setColor(styleDecorator.normalColor);
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius - styleDecorator.lineWidth / 2, paint);
    }
}
