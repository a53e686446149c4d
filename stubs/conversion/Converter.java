/*
 * Stand-in for androidx.pdf's annotation object converter under the name the callers use
 * (androidx.pdf is not served): turns an annotation or a page object into its other form (the
 * app's model and the platform's), with any extra arguments in params.
 */
package conversion;

public interface Converter {
    Object convert(Object source, Object[] params);
}
