package app.callbacks;

/**
 * Both methods take an int index whose meaning is set by the implementer. The label is spelled
 * getLabel by the slider that asks for it and formatLabel by the implementer that gives it.
 */
public interface IndexedLabelProvider {
    void apply(int i);

    default String getLabel(int i) {
        return formatLabel(i);
    }

    // Falls back to getLabel for implementers that give the label under the slider's spelling.
    default String formatLabel(int i) {
        return getLabel(i);
    }
}
