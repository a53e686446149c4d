// Stand-in for the mobile ads SDK's result mapping step (not served) under the name the callers use: transform, the
// function a successful load's value is mapped with.
package dramerex;

import kotlin.jvm.functions.Function1;

public final class TransformHolder {
    public final Function1<Object, Object> transform;

    public TransformHolder(Function1<Object, Object> transform) {
        this.transform = transform;
    }
}
