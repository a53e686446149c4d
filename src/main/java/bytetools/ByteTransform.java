package bytetools;

/**
 * The in-place transform the file cipher applies to the stored original hash. What it does can't
 * be recovered from the tree, so it throws.
 */
public final class ByteTransform {
    private ByteTransform() {
    }

    public static void apply(byte[] bytes) {
        throw new UnsupportedOperationException("transform can't be recovered");
    }
}
