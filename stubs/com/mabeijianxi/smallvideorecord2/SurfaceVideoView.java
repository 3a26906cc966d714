/*
 * Stand-in for small-video-record2's SurfaceVideoView (com.mabeijianxi:small-video-record2, not served):
 * the video player view a recording screen's layout holds. Here it is the framework's VideoView;
 * the library's own playback controls are not part of it.
 */
package com.mabeijianxi.smallvideorecord2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class SurfaceVideoView extends VideoView {
    public SurfaceVideoView(Context context) {
        super(context);
    }

    public SurfaceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
