/*
 * Stand-in for Universal Image Loader's LIFOLinkedBlockingDeque under the name the callers use: the
 * served deque itself, which hands out the newest waiting task first.
 */
package deque;

import com.nostra13.universalimageloader.core.assist.deque.LIFOLinkedBlockingDeque;

public class CustomBlockingQueue extends LIFOLinkedBlockingDeque<Runnable> {
    public CustomBlockingQueue() {
        super();
    }
}
