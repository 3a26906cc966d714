// Stand-in for warkiz's IndicatorSeekBar 2.1 (com.warkiz.widget.OnSeekChangeListener).
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
