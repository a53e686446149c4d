/*
 * A message for a target of the player (media3's PlayerMessage in this copy's names): its type and
 * payload, and whether it was cancelled or has been processed.
 */
package player;

import exo.PlayerError;

public class TargetMessage {
    /** What a message is delivered to. */
    public interface Target {
        void handleMessage(int type, Object payload) throws PlayerError;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean canceled;
    public boolean processed;

    public TargetMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }
}
