package bytetools;

/**
 * The in-place transform the file cipher applies to the original file's hash that it reads from an
 * encrypted file's header (androidx/media3/session/legacy/l0.v). Its value comes from l0 itself,
 * not from hidden strings: l0.x writes that hash as HashUtils.digestFile gives it, and l0.v, after
 * the transform, compares it with HashUtils.digestFile of the decrypted file, so the transform
 * leaves the stored hash as it is.
 */
public final class ByteTransform {
    private ByteTransform() {
    }

    public static void apply(byte[] bytes) {
    }
}
