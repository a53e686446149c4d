/*
 * Supplies a Direction whose ordinal SwipeScroller turns into scroll offsets.
 */
package cardstack;

import swipe.Direction;

public interface SwipeDirectionSource {

    Direction getDirection();

}
