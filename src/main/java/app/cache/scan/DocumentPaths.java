/*
 * The document ids of the two restricted roots a search may reach: Android/data and Android/obb
 * of the primary volume.
 */
package app.cache.scan;

public final class DocumentPaths {
    public static final String[] ROOTS = {"primary:Android/data", "primary:Android/obb"};

    private DocumentPaths() {
    }
}
