package app.support5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation type that marks a field's protobuf tag. Callers only name its class (the field
 * registrars) and build instances of it by hand through ProtobufTagAnnotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtobufTag {
}
