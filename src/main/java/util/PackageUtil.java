/*
 * Whether a name is shaped like an app's package name: two or more dot-separated parts, each a
 * letter followed by letters, digits or underscores.
 */
package util;

public final class PackageUtil {
    private PackageUtil() {
    }

    public static boolean isValidPackageName(String name) {
        if (name == null) {
            return false;
        }
        String[] parts = name.split("\\.", -1);
        if (parts.length < 2) {
            return false;
        }
        for (String part : parts) {
            if (part.isEmpty() || !Character.isLetter(part.charAt(0))) {
                return false;
            }
            for (int i = 1; i < part.length(); i++) {
                char c = part.charAt(i);
                if (!Character.isLetterOrDigit(c) && c != '_') {
                    return false;
                }
            }
        }
        return true;
    }
}
