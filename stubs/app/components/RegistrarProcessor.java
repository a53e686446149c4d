// Stand-in for Firebase's ComponentRegistrarProcessor under the name the callers use: turns a
// registrar's components into the ones that get registered.
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List getComponents(ComponentRegistrar registrar);
}
