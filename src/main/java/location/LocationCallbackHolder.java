package location;

import tasks.TaskCompletion;

/**
 * A one-shot current-location request while it waits: the task to complete with the location, and
 * the client to unregister from once it has arrived.
 */
public final class LocationCallbackHolder {
    public final LocationClient client;
    public final TaskCompletion completion;

    public LocationCallbackHolder(LocationClient client, TaskCompletion completion) {
        this.client = client;
        this.completion = completion;
    }
}
