/*
 * Stand-in for media3's SystemHandlerWrapper.SystemMessage under the name the callers use: a
 * platform Message obtained from a LooperHandler. The caller sends message itself and then
 * recycles the wrapper, which lets go of the message.
 */
package media;

import android.os.Message;

public final class MessageWrapper {
    public Message message;

    public MessageWrapper(Message message) {
        this.message = message;
    }

    public void recycle() {
        message = null;
    }
}
