// Stand-in for small-video-record2's VBRMode (com.mabeijianxi.smallvideorecord2.model): a variable bit-rate setting.
package com.mabeijianxi.smallvideorecord2.model;

public class VBRMode {
    public final int maxBitrate;
    public final int bitrate;

    public VBRMode(int maxBitrate, int bitrate) {
        this.maxBitrate = maxBitrate;
        this.bitrate = bitrate;
    }
}
