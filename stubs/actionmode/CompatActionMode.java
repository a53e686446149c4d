// Stand-in for appcompat's support ActionMode under the name the callers use: it is the real
// androidx.appcompat.view.ActionMode.
package actionmode;

public abstract class CompatActionMode extends androidx.appcompat.view.ActionMode {
}
