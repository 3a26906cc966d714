// Stand-in for warkiz's IndicatorSeekBar 2.1 (com.warkiz.widget.SeekParams): what a seek bar reports as it moves.
package com.warkiz.widget;

public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
