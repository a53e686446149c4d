// Stand-in for Play services' holder of a delivered value under the name the callers use.
package apiclient;

public class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
