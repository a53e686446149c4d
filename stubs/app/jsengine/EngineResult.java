/* Stand-in for the result of a JavaScript evaluation in androidx.javascriptengine (not served) under the name the callers use: handed on to a consumer as it is. */
package app.jsengine;

public class EngineResult {
    public final Object value;

    public EngineResult(Object value) {
        this.value = value;
    }
}
