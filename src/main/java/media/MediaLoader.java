package media;

import java.util.HashMap;

/**
 * Queues media loads by group and starts them one at a time through its handler: groupQueues maps
 * a group name to its Queue of LoadRequests, and loaderIds maps an activity class name to the last
 * loader id given to it (from 1000 up).
 */
public final class MediaLoader {
    public final HashMap groupQueues = new HashMap();
    public final HashMap loaderIds = new HashMap();
}
