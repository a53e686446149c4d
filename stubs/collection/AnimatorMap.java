/*
 * Stand-in for the running-animators map of androidx.transition (an androidx.collection ArrayMap
 * keyed by animator) under the name the callers use: the served ArrayMap itself.
 */
package collection;

import androidx.collection.ArrayMap;

public class AnimatorMap extends ArrayMap<Object, Object> {
}
