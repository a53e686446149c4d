// Stands in for the mobile ads SDK's config loader (obfuscated, not served) under its short name: h the messaging it sends config requests through, k the
// error reporter. Ads are not served, so both are plain stand-ins.
package dramerex;

public class c20_2 {
    public x40_2.Messaging h = new x40_2.Messaging();
    public Reporter k = new Reporter();

    /** Reports a failure of tag; nowhere to report to here. */
    public static class Reporter {
        public void a(String tag, Throwable error) {
        }
    }
}
