/*
 * Stand-in for Play Core's task that runs a review request on the service connection's thread
 * (internal to the library): posted to ReviewConnection.handler(), it runs the request, which
 * completes the task sources it was built with.
 */
package reviewservice;

import tasks.TaskSource;

public final class ReviewTask implements Runnable {
    public final ReviewConnection connection;
    public final TaskSource source;
    public final TaskSource resultSource;
    public final Runnable request;

    public ReviewTask(ReviewConnection connection, TaskSource source, TaskSource resultSource, Runnable request) {
        this.connection = connection;
        this.source = source;
        this.resultSource = resultSource;
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
