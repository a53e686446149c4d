/*
 * Stands in for the type-holder interface of the JSON library under the name the holder uses:
 * something that names a java.lang.reflect.Type.
 */
package app.reflect;

import java.lang.reflect.Type;

public interface TypeSource {
    Type getType();
}
