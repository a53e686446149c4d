/*
 * Stand-in for Glide's Resource under the short name c0_2: it is the real Resource type (get gives
 * the resource, here a GIF drawable).
 */
package da;

import com.bumptech.glide.load.engine.Resource;

public interface c0_2 extends Resource<Object> {
}
