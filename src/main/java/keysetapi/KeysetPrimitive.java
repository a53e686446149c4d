package keysetapi;

/**
 * The primitive type whose wrapper the keyset handle copy asks the primitive registry for.
 */
public interface KeysetPrimitive {
}
