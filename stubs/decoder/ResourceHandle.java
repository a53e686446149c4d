/*
 * Stands in for a media3 resource a media period keeps while it loads (its extractor or loader);
 * release frees it.
 */
package decoder;

public interface ResourceHandle {
    void release();
}
