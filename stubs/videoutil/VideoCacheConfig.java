// Stand-in for small-video-record2's JianXiCamera (imported by the app as videoutil.VideoCacheConfig): the folder
// where recordings are kept.
package videoutil;

import java.io.File;

public final class VideoCacheConfig {
    private static String cachePath;

    private VideoCacheConfig() {
    }

    public static void setCachePath(String path) {
        cachePath = path;
    }

    public static String getCachePath() {
        return cachePath;
    }

    /** Creates the cache folder; the debug flag and the log path served the native encoder. */
    public static void initialize(boolean debug, String logPath) {
        if (cachePath != null) {
            new File(cachePath).mkdirs();
        }
    }
}
