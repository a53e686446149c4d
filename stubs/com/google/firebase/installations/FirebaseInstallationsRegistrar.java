// Stands in for Firebase Installations' registrar (firebase-installations is not served) under its real name: a
// ComponentRegistrar that registers no component, and a(container), the factory the callers hand a component container
// to. Plain stand-in: without the library there is no installations instance to make, so a gives null.
package com.google.firebase.installations;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class FirebaseInstallationsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }

    public static Object a(Object container) {
        return null;
    }
}
