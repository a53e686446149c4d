/*
 * Message helpers of the reflective instance factory.
 */
package app.fragment.effects;

public final class EffectUtil {
    private EffectUtil() {
    }

    /**
     * The message with the class between its two parts, e.g. "Unable to create instance of
     * class a.B. Registering ...".
     */
    public static String buildClassMessage(Class<?> cls, String msg, String suffix) {
        return msg + cls + suffix;
    }
}
