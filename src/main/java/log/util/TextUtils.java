package log.util;

/**
 * Text Helper utils
 */
public class TextUtils {

    /**
     * System line separator
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Check if a text is not null and not only white spaces
     *
     * @param text the text to check
     * @return True if the text is not null and contains at least one non-white-space character
     */
    public static boolean isNotBlank(String text) {
        // trim strips only chars up to U+0020, so other spaces such as U+00A0 count as content.
        return text != null && text.trim().length() > 0;
    }

    /**
     * Check if a text is null or only white spaces
     *
     * @param text the text to check
     * @return True if the text null or contains only white spaces
     */
    public static boolean isBlank(String text) {
        // Also true for null.
        return !isNotBlank(text);
    }

}
