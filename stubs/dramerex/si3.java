// Stands in for the ad measurement SDK's screen state observer (obfuscated, not served) under its short name: d is the one
// observer, told by the screen on/off receiver (a(screenOff, c)); b is whether the screen is off. Nothing is measured here.
package dramerex;

public class si3 {
    public static final si3 d = new si3();

    public boolean b;
    public boolean c;

    public void a(boolean screenOff, boolean active) {
    }
}
