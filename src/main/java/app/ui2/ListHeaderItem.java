/*
 * List item for a header row, reporting item type 3. Equality and hashing use only label and
 * count, so two headers with different titles but the same label and count compare equal.
 */
package app.ui2;

import runtime.RuntimeChecks;

public final class ListHeaderItem extends BaseMultiItem {
    public int count;
    public String label;
    /** The name line of the hotspot list's header rows. */
    public String title;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListHeaderItem)) return false;
        String ownLabel = this.label;
        ListHeaderItem other2 = (ListHeaderItem) other;
        // RuntimeChecks.areEqual is used so that two null labels count as equal.
        if (!RuntimeChecks.areEqual(ownLabel, other2.label)) return false;
        if (this.count != other2.count) return false;
        return true;
    }

    @Override
    public final int getItemType() { return 3; }

    @Override
    public final int hashCode() {
        String ownLabel = this.label;
        // A null label counts as 0. For example, a null label with count 2 gives (0 * 31 + 2) * 31
        // = 62.
        return ((((ownLabel == null) ? 0 : ownLabel.hashCode()) * 31) + this.count) * 31;
    }
}
