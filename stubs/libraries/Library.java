// Stand-in for a license list library's GitHub library entry (not served) under the name the about screen's
// factory uses: the repository name, its author, its license and the URLs its license file is read from.
package libraries;

import java.util.List;

import licenses.License;

public class Library {
    public final String name;
    public final String author;
    public final License license;
    public final List licenseUrls;

    public Library(String name, String author, License license, List licenseUrls) {
        this.name = name;
        this.author = author;
        this.license = license;
        this.licenseUrls = licenseUrls;
    }
}
