/*
 * Stand-in for Glide's LifecycleListener under the name the callers use (the app's targets extend
 * it): told when the page starts, stops and is destroyed. It is the real listener type.
 */
package lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

public interface LifecycleAware extends LifecycleListener {
}
