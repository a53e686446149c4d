/*
 * Queue of pending thumbnail requests: loaders put requests at either end and a worker blocks on
 * takeFirst until one arrives.
 */
package app.queue;

import java.util.concurrent.LinkedBlockingDeque;

public final class RequestDeque extends queues.ThumbQueue {
}
