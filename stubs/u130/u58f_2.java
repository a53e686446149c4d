/*
 * Stand-in for Glide's Transition under its short name u58f_2 (Glide is served): the transition a
 * target is handed with a loaded resource; it is the real Transition type.
 */
package u130;

import com.bumptech.glide.request.transition.Transition;

public interface u58f_2<R> extends Transition<R> {
}
