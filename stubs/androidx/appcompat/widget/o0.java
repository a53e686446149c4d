/* Stand-in for appcompat's text helper font callback under the short name o0: a core ResourcesCompat.FontCallback (i0.b), handed to the font loader by ResourceHolder.resolveFont. */
package androidx.appcompat.widget;

public abstract class o0 extends i0.b {
}
