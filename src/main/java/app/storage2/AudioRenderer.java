/*
 * The audio renderer as the audio sink listener sees it: the dispatcher its sink errors and events
 * are posted through.
 */
package app.storage2;

import app.holder.RemoteWrapper;

public class AudioRenderer {
    public final RemoteWrapper eventDispatcher;

    public AudioRenderer(RemoteWrapper eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
