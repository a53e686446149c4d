/*
 * Dispatches one ValueAnimator update to one of five behaviours chosen by type, casting
 * listenerTarget and extras to what that branch needs. Type 0 redraws an IndicatorDrawable only
 * while its IndicatorSpec is animating with a non-zero animationMode and the drawable is visible.
 * Type 1 feeds the animated Float to the AppBarLayout's drawables and blends a color for each
 * SearchBar listener. Type 2 moves a Rect's right edge and applies it as clip bounds, and type 3
 * invalidates a parent view. Any other type sets an Int on a ValueAnimation target, then runs the
 * extras callback.
 */
package animation

import dramerex.MessageFormat

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.View

import androidx.appcompat.app.a0_2
import androidx.appcompat.app.u0_2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.search.SearchBar
import com.google.android.material.search.t_2
import com.google.android.material.shape.MaterialShapeDrawable

import app.log.DelegateHolder
import el.AnimatableDrawable

import java.util.LinkedHashSet

import u5.ValueAnimation

import yi.ColorBlending

/**
 * The arguments must match type, because a wrong pairing fails with ClassCastException on the
 * first update.
 */
class TaggedAnimatorUpdateListener(
    val type: Int,
    val listenerTarget: Any,
    val extras: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val materialButton = listenerTarget as IndicatorDrawable
                val shapeAppearanceModel = extras as IndicatorSpec
                if (shapeAppearanceModel.isAnimating(true) && shapeAppearanceModel.animationMode != 0 && materialButton.isVisible) {
                    materialButton.invalidateSelf()
                }
                return
            }
            1 -> {
                val layout = listenerTarget as AppBarLayout
                val background = extras as AnimatableDrawable
                // This branch needs an animator that produces Float values. The same value drives
                // the background and, when it is an AnimatableDrawable, layout.x.
                val floatValue = animation.animatedValue as Float
                background.applyAnimatedValue(floatValue)
                val foreground = hidden(AppBarLayout::class.java, layout, "statusBarForeground")
                if (foreground is AnimatableDrawable) {
                    foreground.applyAnimatedValue(floatValue)
                }
                // This collection is expected to be empty; any element is an error.
                val iterator = (hidden(AppBarLayout::class.java, layout, "liftOnScrollListeners") as List<*>).iterator()
                if (iterator.hasNext()) {
                    throw MessageFormat.unexpectedElement(iterator)
                }
                for (listener in hidden(AppBarLayout::class.java, layout, "liftProgressListeners") as LinkedHashSet<com.google.android.material.search.a>) {
                    // For example, 30f over a layout.z of 60f gives a fraction of 0.5 for the
                    // blend.
                    val fraction = floatValue / (hidden(AppBarLayout::class.java, layout, "appBarElevation") as Float)
                    val searchBar: SearchBar = listener.a
                    val backgroundColor = hidden(SearchBar::class.java, searchBar, "liftOnScrollColor") as ColorStateList?
                    // Listeners whose SearchBar has a null f are skipped. Otherwise d is blended
                    // with f's default color by fraction.
                    if (backgroundColor != null) {
                        val color = ColorBlending.blend(fraction, hidden(SearchBar::class.java, searchBar, "backgroundColor") as Int, backgroundColor.defaultColor)
                        (hidden(SearchBar::class.java, searchBar, "backgroundShape") as MaterialShapeDrawable).setFillColor(ColorStateList.valueOf(color))
                    }
                }
                return
            }
            2 -> {
                val activityTransition = listenerTarget as a0_2
                val rect = extras as Rect
                // Only the right edge changes, so the clip resizes horizontally while the rest of
                // rect stays as passed in.
                rect.right = animation.animatedValue as Int
                (activityTransition.b_2 as t_2).k.setClipBounds(rect)
                return
            }
            3 -> {
                (((listenerTarget as DelegateHolder).delegate as u0_2).d.parent as View).invalidate()
                return
            }
            else -> {
                val expandableTransformationWidget = listenerTarget as ValueAnimation
                val onComplete = extras as Function0<*>
                expandableTransformationWidget.target.setValue(animation.animatedValue as Int)
                // The callback runs after setValue, so it sees the new value.
                onComplete.invoke()
                return
            }
        }
    }
}

/**
 * Reads a private field of a served material class (AppBarLayout, SearchBar) by its real name;
 * the copied lift-on-scroll update reads them and the classes have no public form of them.
 */
private fun hidden(cls: Class<*>, owner: Any, name: String): Any? {
    val field = cls.getDeclaredField(name)
    field.isAccessible = true
    return field.get(owner)
}
