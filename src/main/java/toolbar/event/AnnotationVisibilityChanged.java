/*
 * Immutable annotation event carrying one visibility flag, with value equality: two instances are
 * equal, and hash alike, exactly when their flags match.
 */
package toolbar.event;

public final class AnnotationVisibilityChanged implements AnnotationEvent {

    public final boolean isVisible;

    public AnnotationVisibilityChanged(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and any other event type are never equal to this one.
        if (!(obj instanceof AnnotationVisibilityChanged)) {
            return false;
        }
        return this.isVisible == ((AnnotationVisibilityChanged) obj).isVisible;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    public final String toString() {
        return "AnnotationVisibilityChanged(isVisible=" + this.isVisible + ")";
    }
}
