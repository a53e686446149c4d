// Stand-in for the consent SDK's request parameters under the name the callers use (not served): built from the
// parameters builder and handed to the consent information update; the consent stand-in reads nothing from it.
package adapters;

public class ActionAdapter {
    public final Object builder;

    public ActionAdapter(Object builder) {
        this.builder = builder;
    }
}
