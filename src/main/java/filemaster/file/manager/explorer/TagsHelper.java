/*
 * Builds log tags from a class's simple name, cut to at most 23 characters. Shorter names come
 * back whole, and anonymous classes give an empty tag.
 */
package filemaster.file.manager.explorer;

public final class TagsHelper {

    private static final int LOG_LIMIT = 23;

    public static String getTag(final Class<?> clazz) {
        final String simpleName = clazz.getSimpleName();
        final int allowedLogTagLength = Math.min(LOG_LIMIT, simpleName.length());
        return simpleName.substring(0, allowedLogTagLength);
    }

}
