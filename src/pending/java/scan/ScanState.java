/*
 * A helper of the app's image loading registry told apart by kind (RegistryFactory builds kind 16
 * as the frame decoder's source set-up and kind 20 as the animated image's encoder;
 * ContentChooserCallbacks keeps a kind 3 as its shared factory). The callers build it with its
 * kind only and the types it is handed to (decoders.FrameDecoder, the registry copy's encoder
 * slot) are in no file, so it holds its kind and nothing more.
 */
package scan;

public final class ScanState {
    public final int kind;

    public ScanState(int kind) {
        this.kind = kind;
    }
}
