/*
 * Stands in for Lottie's AnimatableValue under the name the base adapter uses (the same role as
 * cache.CacheKey in the other copy): its keyframes, and whether it holds one static value.
 */
package animation;

import java.util.List;

public interface AnimatableValue {
    List<?> getKeyframes();

    boolean isStatic();
}
