/*
 * Stand-in for the Play services module install request builder under the name the callers use:
 * create makes a new request.
 */
package misc;

import modules.ModuleRequest;

public final class ModuleRequests {
    private ModuleRequests() {
    }

    public static ModuleRequest create() {
        return new ModuleRequest();
    }
}
