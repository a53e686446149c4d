/*
 * Stand-in for Firebase encoders' ObjectEncoderContext under its short name e_2: the context that an
 * encoder (mo.d_2) writes a value's fields to; the same type as encoding.TypeAdapterContext.
 */
package mo;

import encoding.TypeAdapterContext;

public interface e_2 extends TypeAdapterContext {
}
