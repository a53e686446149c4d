/*
 * Stand-in for Firebase encoders' field-descriptor property building under the name the callers use (the generated
 * encoders of the app's ML Kit copies): the steps of core.ConfigBuilder (withTag an index), and mapOf, which tags a
 * value with the property (annotation) type it stands for, as text.TextFormat builds them.
 */
package fieldmeta;

import core.ConfigBuilder;
import text.TextFormat;

public final class AnnotationMaps extends ConfigBuilder {
    private AnnotationMaps() {
    }

    public static Object mapOf(Class<?> type, Object value) {
        return TextFormat.withProperty(type, value);
    }
}
