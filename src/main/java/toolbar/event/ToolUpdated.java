/*
 * Immutable annotation event wrapping one a_2 tool value; equality hands the wrapped values to
 * Intrinsics.a, and the hash is the wrapped value's own hash.
 */
package toolbar.event;

import g00.Intrinsics;

import t5.a_2;

public final class ToolUpdated implements AnnotationEvent {

    public final a_2 toolInfo;

    public ToolUpdated(a_2 toolInfo) {
        this.toolInfo = toolInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolUpdated)) {
            return false;
        }
        ToolUpdated toolUpdated = (ToolUpdated) obj;
        return Intrinsics.a(this.toolInfo, toolUpdated.toolInfo);
    }

    public final int hashCode() {
        // This throws if toolInfo is null, because the constructor does not check it.
        return this.toolInfo.hashCode();
    }

    public final String toString() {
        return "ToolUpdated(toolInfo=" + this.toolInfo + ")";
    }
}
