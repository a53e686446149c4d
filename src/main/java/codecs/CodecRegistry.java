package codecs;

/**
 * The shared registry that app.holder.MultiHandler kind 22 keeps beside its set (extra); nothing
 * reads anything from it, so it is the one DEFAULT instance and no more.
 */
public final class CodecRegistry {
    public static final CodecRegistry DEFAULT = new CodecRegistry();

    private CodecRegistry() {
    }
}
