package codec;

import app.holder.PlaybackHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A load that a background run (app.ui2.FileActionCallback2's run) performs with the loader's
 * stored config and a starting value of 0, publishing what it gives in pendingResult for another
 * thread. What a load does belongs to the loader that is made; nothing in the tree makes one yet.
 */
public abstract class CodecLoader {
    public final AtomicReference<Object> pendingResult = new AtomicReference<>();
    public Object config;

    public abstract Object load(PlaybackHelper helper, Object config, int start);
}
