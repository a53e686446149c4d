// Stands in for media3's MediaCodecInfo under the name the callers use (the app carries its own copy of the player's codec code):
// the codec's name, MIME type, and whether it is secure and can start without an output surface.
package decoder;

public class CodecInfo {
    public final String name;
    public final String mimeType;
    public final boolean secure;
    public final boolean detachedSurfaceSupported;

    public CodecInfo(String name, String mimeType, boolean secure, boolean detachedSurfaceSupported) {
        this.name = name;
        this.mimeType = mimeType;
        this.secure = secure;
        this.detachedSurfaceSupported = detachedSurfaceSupported;
    }
}
