// Stand-in for small-video-record2's file helper (imported by the app as videoutil.NumberUtils).
package videoutil;

import java.io.File;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static boolean isExists(File file) {
        return file != null && file.exists();
    }
}
