/*
 * The audio offload support provider of the app's media player copy; the audio sink set-up
 * (TypedHolder.createRenderers) takes the shared default a when none is given.
 */
package k2;

public final class j0_2 {
    /** The default provider. */
    public static final j0_2 a = new j0_2();
}
