/*
 * One registration handed to a resource holder: descriptor is what is registered.
 */
package registry;

import app.ui2.Descriptor;

public final class Registration {
    public final Descriptor descriptor;

    public Registration(Descriptor descriptor) {
        this.descriptor = descriptor;
    }
}
