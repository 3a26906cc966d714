// Stand-in for small-video-record2's DeviceUtils (imported by the app as videoutil.DeviceUtils).
package videoutil;

import android.content.Context;

import java.io.File;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Devices whose external storage is mounted at /sdcard-ext. */
    public static boolean isSdcardExtDevice() {
        return new File("/sdcard-ext").exists();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
