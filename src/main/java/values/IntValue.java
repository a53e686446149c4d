/*
 * An int stored as a value of an engine key map (FragmentEffectUtils puts 9, 20 or 23).
 */
package values;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
