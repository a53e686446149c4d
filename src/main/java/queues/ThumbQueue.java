/*
 * Queue of pending thumbnail requests: loaders put requests at either end and a worker blocks on
 * takeFirst until one arrives. app.queue.RequestDeque is this queue under its other name.
 */
package queues;

import java.util.concurrent.LinkedBlockingDeque;

public class ThumbQueue extends LinkedBlockingDeque<Object> {
}
