package log.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to format some parts of internal SDK logging properly.
 */
public class LogFormatter {

    /**
     * Sanitize logging tag string.
     * - A blank tag is replaced by a default one.
     * - Longer tags are cut to 23 chars.
     * @param src Source string.
     * @return a valid logging tag string
     */
    public static String sanitizeTag(String src) {
        // A null tag counts as blank too and gets the default.
        if (TextUtils.isBlank(src))
            return "Zendesk";
        return src.length() > 23 ? src.substring(0, 23) : src;
    }

    /**
     * Split long string message to list of messages if needed, when message is longer than logger capable to show.
     *
     * @param message   A long message
     * @param maxLength Logger line length
     * @return Messages as list of strings
     */
    public static List<String> splitMessage(String message, int maxLength) {
        List<String> messages = new ArrayList<>();

        // A null or whitespace-only message yields one empty string, so callers always get at
        // least one entry.
        if (TextUtils.isBlank(message)) {
            messages.add("");
            return messages;
        }

        if (maxLength < 1) {
            // no sensible split, return the whole message
            messages.add(message);
            return messages;
        }

        if (message.length() <= maxLength) {
            messages.add(message);
            return messages;
        }

        int start = 0;
        int totalLength = message.length();
        int lineLengthLeft = totalLength;

        // Splits at each line separator first, then cuts each line into maxLength pieces. With
        // maxLength 3, "ab\ncdefg" gives "ab", "cde", "fg". Separators are dropped; an empty line
        // yields an empty entry.
        while (lineLengthLeft > 0) {

            int nextEol = message.indexOf(TextUtils.LINE_SEPARATOR, start);

            // no line-break found, consider to end of the message
            if (nextEol == -1) {
                nextEol = totalLength;
            }

            while (true) {
                int pos = Math.min(nextEol, start + maxLength);
                messages.add(message.substring(start, pos));

                if (pos < nextEol) {
                    start = pos;
                } else {
                    // Steps one char past the break; the loop ends once start passes the message
                    // end, so a trailing separator adds no empty entry.
                    start = pos + 1;
                    break;
                }
            }

            lineLengthLeft = totalLength - start;
        }

        return messages;
    }

    /**
     * Translate android logging priority level to character.
     *
     * @param level priority.
     * @return Character representing the level.
     */
    public static char toLevelChar(int level) {
        switch (level) {
            case Log.ASSERT:
                return 'A';
            case Log.ERROR:
                return 'E';
            case Log.WARN:
                return 'W';
            case Log.DEBUG:
                return 'D';
            case Log.VERBOSE:
                return 'V';
            case Log.INFO:
            // Unknown levels are shown as INFO.
            default:
                return 'I';
        }
    }

}
