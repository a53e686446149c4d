/*
 * Stand-in for lifecycle's SavedStateViewModelFactory under the short name b1_2, with the fields
 * the app's view model provider copy reads: d the lifecycle and e the saved state registry that a
 * view model's saved state handle is attached to.
 */
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

public class b1_2 implements h1_2 {
    public Lifecycle d;
    public SavedStateRegistry e;
}
