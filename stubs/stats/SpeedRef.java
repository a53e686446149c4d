// Stand-in for Kotlin's Ref.FloatRef under the name the callers use: a float a lambda captures and changes (value).
package stats;

public final class SpeedRef {
    public float value;
}
