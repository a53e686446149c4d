// Stands in for the ad measurement SDK's WebView message bridge (obfuscated, not served) under the second short name its
// registering code uses: the same bridge as vc_2 (a() the listener's name, b() the fallback when no listener can be added).
package dramerex;

public abstract class za_2 extends vc_2 {
}
