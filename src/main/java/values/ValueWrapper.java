/*
 * What CallbackAdapter's provider role makes: the provided ResultValue, held in value.
 */
package values;

public final class ValueWrapper {
    public final ResultValue value;

    public ValueWrapper(ResultValue value) {
        this.value = value;
    }
}
