/*
 * Work queue of the thumbnail loader's pools and its queue of pending requests: tasks and
 * requests go in at either end (offerFirst, offerLast) and workers block until one arrives. Like
 * queues.ThumbQueue, but raw, so a pool can take it as its queue of runnables.
 */
package taskqueue;

import java.util.concurrent.LinkedBlockingDeque;

public class TaskDeque extends LinkedBlockingDeque {
}
