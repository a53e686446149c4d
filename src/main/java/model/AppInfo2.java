/*
 * What the app properties dialog shows of an APK file: its version, the file's size and time,
 * and the SDK levels from its manifest as written there (text, which may be missing).
 */
package model;

public class AppInfo2 {
    public String versionName;
    public String versionCode;
    public long fileSize;
    public long lastModified;
    public String minSdkVersion;
    public String targetSdkVersion;
    public String maxSdkVersion;
}
