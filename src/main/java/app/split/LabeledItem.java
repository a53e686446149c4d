/*
 * Keeps a label fixed at construction. equals accepts any LabeledItem subclass and compares the
 * two labels through g00.k_2.a, and the hash comes from the label.
 */
package app.split;

public abstract class LabeledItem {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LabeledItem)) {
            return false;
        }
        String otherLabel = ((LabeledItem)other).label;
        return g00.k_2.a(this.label, otherLabel);
    }

    @Override
    public int hashCode() {
        // A null label hashes to 0, so such items share one bucket.
        String value = this.label;
        return value == null ? 0 : value.hashCode();
    }
}
