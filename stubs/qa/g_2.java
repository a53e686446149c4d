/*
 * Stand-in for Glide's manager Lifecycle under its short name: the lifecycle a request manager
 * follows. It is the served Lifecycle type, so it can be handed to Glide's RequestManager.
 */
package qa;

import com.bumptech.glide.manager.Lifecycle;

public interface g_2 extends Lifecycle {
}
