// Stands in for appcompat's ActionMode under its short name b: it is the real support action mode.
package l;

public abstract class b extends androidx.appcompat.view.ActionMode {
}
