/*
 * What an APK's manifest says about it: a version name, b version code, c package name, and the
 * SDK levels d (min), e (target) and f (max), as the manifest spells them (null when absent).
 */
package l20;

public final class ApkManifestInfo {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
}
