// Stand-in for Firebase encoders' ObjectEncoderContext under the name the callers use: the same type as
// encoding.TypeAdapterContext, the context an encoder writes a value's fields to.
package encoders;

import encoding.TypeAdapterContext;

public interface EncodingContext extends TypeAdapterContext {
}
