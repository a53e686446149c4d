package app.ui.hierarchy

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.OnHierarchyChangeListener
import android.view.WindowInsets
import android.window.SplashScreenView
import app.fragment.effects.ChipSelectionState
import app.support2.TaggedHolder
import com.tellevo.file.SplashActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.internal.CheckableGroup
import app.splash.SplashScreenController

/**
 * One listener serves two roles chosen by mode: 0 tracks chips for the ChipGroup in target and
 * then forwards to delegate, 1 waits for the splash view of the SplashActivity.
 */
class HierarchyListener private constructor(
    @JvmField val mode: Int,
    @JvmField var delegate: Any?,
    @JvmField val target: KeyEvent.Callback
) : OnHierarchyChangeListener {
    constructor(splashState: SplashScreenController, activity: SplashActivity) : this(
        1,
        splashState,
        activity
    )

    constructor(chipGroup: ChipGroup) : this(0, null, chipGroup)

    private fun handleChildChange(parent: View, child: View) {
        // no-op
    }

    override fun onChildViewAdded(parent: View, child: View) {
        when (mode) {
            0 -> {
                val chipGroup = target as ChipGroup
                if (parent === chipGroup && child is Chip) {
                    val chip = child
                    // A chip without an id gets a generated one, since allChips is keyed by id and
                    // unnamed chips would otherwise share the NO_ID key.
                    if (chip.getId() == View.NO_ID) {
                        chip.setId(View.generateViewId())
                    }
                    // The group's own CheckableGroup records the chip, checks it when it is added
                    // already checked, and sets its internal listener so the selection follows it.
                    checkableGroup(chipGroup).addCheckable(chip)
                }
                // Forwarding happens for every child, chip or not, after the group's own
                // bookkeeping.
                val delegate1 = delegate as OnHierarchyChangeListener?
                delegate1?.onChildViewAdded(parent, child)
            }

            else -> {
                if (child is SplashScreenView) {
                    val windowInsets: WindowInsets = WindowInsets.Builder().build()
                    // The rect starts non-empty, so isEmpty() turns true only if the call
                    // overwrites it with a zero-area rect.
                    val previousVisiblePadding =
                        Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
                    // The root view fits system windows if it changed the insets or reported local insets.
                    (delegate as SplashScreenController).decorFitsSystemWindows =
                        windowInsets !== child.getRootView()
                            .computeSystemWindowInsets(windowInsets, previousVisiblePadding) ||
                            !previousVisiblePadding.isEmpty()
                    ((target as SplashActivity).getWindow()
                        .getDecorView() as ViewGroup).setOnHierarchyChangeListener(null)
                }
            }
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        when (mode) {
            0 -> {
                val chipGroup = target as ChipGroup
                if (parent === chipGroup && child is Chip) {
                    // The internal listener is cleared and the chip leaves the group's chips and
                    // selection, so it no longer updates the shared state.
                    checkableGroup(chipGroup).removeCheckable(child)
                }
                val delegate1 = delegate as OnHierarchyChangeListener?
                delegate1?.onChildViewRemoved(parent, child)
            }

            // The splash mode ignores removals.
            1 -> {}
        }
    }

    /** ChipGroup's private checkableGroup, reached by its name. */
    @Suppress("UNCHECKED_CAST")
    private fun checkableGroup(chipGroup: ChipGroup): CheckableGroup<Chip> {
        val field = ChipGroup::class.java.getDeclaredField("checkableGroup")
        field.isAccessible = true
        return field.get(chipGroup) as CheckableGroup<Chip>
    }
}
