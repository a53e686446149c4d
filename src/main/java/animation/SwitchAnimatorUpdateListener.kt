/*
 * Routes each ValueAnimator update to one of twelve behaviours selected by the, with v cast to the
 * type that branch expects. Most branches copy the animated Float onto a progress, alpha or
 * fraction property. The IndicatorDrawable branch instead interpolates its own animator's
 * fraction. The DrawerLayout branch derives a scrim color from the fraction. The
 * ClippableRoundedCornerLayout branch passes a FloatArray of radii along with its current bounds.
 * Any unlisted value slides a View along X, from -30 at fraction 0 to 0 at fraction 1.
 */
package animation

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.app.a0_2
import androidx.drawerlayout.widget.DrawerLayout

import bk.ColorLerp

import com.tellevo.file.view.sunburst.SunburstView
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.search.t_2

import gk.FadeDrawable

import j.ProgressReceiver

import j0.ColorMath

class SwitchAnimatorUpdateListener(
    val the: Int,
    val v: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (the) {
            0 -> {
                val drawable = v as IndicatorDrawable
                // The fraction comes from the drawable's own animator rather than the animation
                // argument, and is run through its interpolator before being stored.
                drawable.state.fraction = drawable.interpolator.getInterpolation(drawable.animator.animatedFraction)
            }
            1 -> {
                val lottieDrawable = v as com.airbnb.lottie.u_2
                val lottieAsyncUpdates = lottieDrawable.L
                // A null L counts as AUTOMATIC, so only an explicit ENABLED invalidates. Otherwise
                // the o layer, when present, gets its progress from b.a().
                val lottieAsyncUpdates2 = if (lottieAsyncUpdates == null) com.airbnb.lottie.AsyncUpdates.AUTOMATIC else lottieAsyncUpdates
                if (lottieAsyncUpdates2 == com.airbnb.lottie.AsyncUpdates.ENABLED) {
                    lottieDrawable.invalidateSelf()
                } else {
                    val layer = lottieDrawable.o
                    if (layer != null) {
                        layer.q(lottieDrawable.b.a())
                    }
                }
            }
            2 -> {
                val scrimBaseColor = com.google.android.material.navigation.c_2.a
                (v as DrawerLayout).setScrimColor(
                    ColorMath.combine(-1728053248, ColorLerp.lerp(animation.animatedFraction, scrimBaseColor, 0))
                )
            }
            3 -> {
                (v as ProgressReceiver).setProgress(animation.animatedValue as Float)
            }
            4 -> {
                val contentOpacityDelegate = v as com.google.android.material.internal.f_2
                contentOpacityDelegate.a(animation.animatedValue as Float)
            }
            5 -> {
                (v as ImageButton).setAlpha(animation.animatedValue as Float)
            }
            6 -> {
                val searchAnimation = (v as a0_2).b_2 as t_2
                searchAnimation.k.setAlpha(animation.animatedValue as Float)
                // The two alphas always sum to 1. For example, 0.25 gives k an alpha of 0.25 and
                // the text view an alpha of 0.75.
                searchAnimation.s.textView.setAlpha(1f - (animation.animatedValue as Float))
            }
            7 -> {
                val textField = v as com.google.android.material.textfield.k_2
                textField.d.setAlpha(animation.animatedValue as Float)
            }
            8 -> {
                (v as SunburstView).lastFraction = animation.animatedValue as Float
            }
            9 -> {
                val chip = v as FadeDrawable
                val last = animation.animatedValue as Float
                // The Float is scaled by 255 and truncated, so 0.5 gives 127, and the unscaled
                // value is kept in fadeProgress.
                chip.fadeTarget.setAlpha((last * 255).toInt())
                chip.fadeProgress = last
            }
            10 -> {
                val clippableLayout = v as ClippableRoundedCornerLayout
                val radii = animation.animatedValue as FloatArray
                // The layout's current bounds are passed back unchanged, so only the corner radii
                // animate.
                clippableLayout.updateClipBoundsAndCornerRadii(android.graphics.Rect(clippableLayout.left, clippableLayout.top, clippableLayout.right, clippableLayout.bottom), radii)
            }
            else -> {
                (v as View).translationX = -30f * (1f - animation.animatedFraction)
            }
        }
    }
}
