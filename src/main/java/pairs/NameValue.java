/*
 * One named value of a lookup table (a header-like name and its value).
 */
package pairs;

public final class NameValue {
    public final Object name;
    public final Object value;

    public NameValue(Object name, Object value) {
        this.name = name;
        this.value = value;
    }
}
