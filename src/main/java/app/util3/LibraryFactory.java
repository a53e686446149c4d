/*
 * Builds library records for license listings: one from a GitHub author/repo string, whose license
 * URLs point at raw.githubusercontent.com, and one for a library of unknown license that still has
 * a license URL. A placeholder in the license file name expands into one URL per common license
 * file name.
 */
package app.util3;

import android.text.TextUtils;

import dramerex.StringUtils;
import libraries.Library;
import libraries.UnknownLicenseLibrary;
import licenses.License;
import text.TextFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public abstract class LibraryFactory {
    public static Library createGithubLibrary(String repository, String licenseFile, String licenseName) {
        int slashIndex = repository.indexOf("/");
        // Accepts exactly one slash: "octo/tool" passes, while "tool" or "a/b/c" throw; an empty
        // author or repo such as "/tool" still passes.
        if ((slashIndex == -1) || (slashIndex != repository.lastIndexOf("/"))) {
            throw new IllegalArgumentException("The GitHub repository url must be of the form `author/repo`.");
        }

        String author = repository.substring(0, repository.indexOf("/"));
        int slashIndex2 = repository.indexOf("/");
        if ((slashIndex2 == -1) || (slashIndex2 != repository.lastIndexOf("/"))) {
            throw new IllegalArgumentException("The GitHub repository url must be of the form `author/repo`.");
        }

        // Takes everything after the slash, so "octo/tool" gives author "octo" and repo "tool".
        String repo = repository.substring(repository.indexOf("/") + 1);
        ArrayList urls = new ArrayList<>();
        // The base URL ends in a slash, so the license file name or path is appended directly.
        String baseUrl = StringUtils.concat("https://raw.githubusercontent.com/", author, "/", repo, "/");
        if (licenseFile.contains("net:yslibrary:licenseadapter:license_file_auto")) {
            // The placeholder expands to every common license file name.
            for (String fileName : Arrays.asList(new String[]{"LICENSE", "LICENSE.txt", "LICENSE.md"})) {
                urls.add(TextFormat.newBuilder(baseUrl).append(licenseFile.replace("net:yslibrary:licenseadapter:license_file_auto", fileName)).toString());
            }
        }
        else {
            // Without the placeholder the list holds a single URL.
            urls.add(baseUrl + licenseFile);
        }

        // The repo name becomes the library name; the license carries only licenseName, and the
        // URL list is wrapped read-only.
        return new Library(repo, author, new License(licenseName, null, null), Collections.unmodifiableList(urls));
    }

    public static UnknownLicenseLibrary createUnknownLicenseLibrary(String name, String author, String licenseUrl) {
        // The library is built before the URL check, but a null or empty licenseUrl still throws,
        // since TextUtils.isEmpty is true for both.
        UnknownLicenseLibrary library = new UnknownLicenseLibrary(name, author, new License("Unknown", null, licenseUrl));
        if (TextUtils.isEmpty(licenseUrl)) {
            throw new IllegalArgumentException("License url must not be null.");
        }

        return library;
    }
}
