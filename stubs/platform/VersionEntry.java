// Stand-in for Firebase's LibraryVersion (package-private in the served firebase-common) under the
// name the callers use: one library's name and version, as registered for the user agent.
package platform;

public abstract class VersionEntry {
    public abstract String getLibraryName();

    public abstract String getVersion();

    public static VersionEntry create(final String name, final String version) {
        return new VersionEntry() {
            @Override
            public String getLibraryName() {
                return name;
            }

            @Override
            public String getVersion() {
                return version;
            }
        };
    }
}
