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
                    val state: ChipSelectionState = chipGroup.h
                    (state.allChips as MutableMap<Int, Chip?>)[chip.getId()] = chip
                    // A chip added already checked goes through check so the group's selection
                    // state matches it.
                    if (chip.isChecked()) {
                        state.check(chip)
                    }
                    chip.setInternalOnCheckedChangeListener(TaggedHolder(11, state))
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
                    val state: ChipSelectionState = chipGroup.h
                    // The internal listener is cleared first so the removed chip no longer updates
                    // the shared state.
                    child.setInternalOnCheckedChangeListener(null)
                    (state.allChips as MutableMap<Int?, Chip?>).remove(child.getId())
                    (state.selectedChips as MutableSet<Int?>).remove(child.getId())
                }
                val delegate1 = delegate as OnHierarchyChangeListener?
                delegate1?.onChildViewRemoved(parent, child)
            }

            // The splash mode ignores removals.
            1 -> {}
        }
    }
}
