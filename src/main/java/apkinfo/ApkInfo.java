/*
 * The manifest values of an APK file as the property summary reads them (package, version name
 * and code, SDK levels), each as the manifest spells it: app.entry.FileEntry's reading of the
 * binary AndroidManifest.xml.
 */
package apkinfo;

import java.io.File;
import java.io.IOException;

import app.entry.FileEntry;

public class ApkInfo extends FileEntry {

    public ApkInfo(File file) throws IOException {
        super(file);
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getMinSdk() {
        return minSdkVersion;
    }

    public String getTargetSdk() {
        return targetSdkVersion;
    }

    public String getMaxSdk() {
        return maxSdkVersion;
    }
}
