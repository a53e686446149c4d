// Stand-in for apk-parser's ApkMeta under its short name (not served): the metadata of an APK as its summary text (b),
// which the file details show.
package ht;

public class a_2 {
    public final String b;

    public a_2(String summary) {
        this.b = summary;
    }
}
