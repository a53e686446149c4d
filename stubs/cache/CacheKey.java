/*
 * Stands in for Lottie's AnimatableValue under the name the player base uses: its keyframes
 * (getMediaItems) and whether it holds only one unset value (isPlaylistEmpty).
 */
package cache;

import java.util.List;

public interface CacheKey {
    List<?> getMediaItems();

    boolean isPlaylistEmpty();
}
