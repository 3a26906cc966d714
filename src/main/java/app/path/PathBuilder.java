/*
 * Builds a path string that starts with $ and appends one segment per entry, taking the kind,
 * index and name of entry i from parallel arrays.
 */
package app.path;

public final class PathBuilder {

    /**
     * Only the first count entries are read, so each array needs that many elements; count 2,
     * kinds {1,3}, indices {0,0}, names {null,"id"} gives $[0].id.
     */
    public static String buildPath(int count, int[] kinds, String[] fieldNames, int[] indices) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        for (int i = 0; i < count; i++) {
            switch (kinds[i]) {
                // kinds 1 and 2 are indexed entries, written as [index]
                case 1:
                case 2: {
                    sb.append('[').append(indices[i]).append(']');
                    break;
                }
                // kinds 3 to 5 are named entries, written as .name
                case 3:
                case 4:
                case 5: {
                    sb.append('.');
                    String name = fieldNames[i];
                    if (name != null) {
                        sb.append(name);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return sb.toString();
    }
}
