// Stand-in for Firebase encoders' ObjectEncoderContext under the second name its callers use (the generated encoders
// of the app's ML Kit copies): the same context as encoding.TypeAdapterContext; the callers only check its type.
package encoding;

public interface MarshalContext extends TypeAdapterContext {
}
