// Stand-in for a license list library's entry whose license is not a known one (not served), under the name
// the about screen's factory uses: the library name, its author and its license (read from the license's URL).
package libraries;

import licenses.License;

public class UnknownLicenseLibrary {
    public final String name;
    public final String author;
    public final License license;

    public UnknownLicenseLibrary(String name, String author, License license) {
        this.name = name;
        this.author = author;
        this.license = license;
    }
}
