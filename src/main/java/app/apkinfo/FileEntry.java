package app.apkinfo;

/**
 * What the app property dialog shows of an APK file: its version name and code and its SDK levels,
 * as the manifest spells them (so they may be null or not numeric), and the file's size and
 * modification time.
 */
public class FileEntry {
    public String versionName;
    public String versionCode;
    public String minSdkVersion;
    public String targetSdkVersion;
    public String maxSdkVersion;
    public long size;
    public long lastModified;
}
