package app.ui2;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the circular reveal that RevealClickListener runs over the photo list's mask. The
 * camera opens as the animation starts and PhotoFragment hides the mask again when it resumes, so
 * the animation's own events have nothing left to do.
 */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
}
