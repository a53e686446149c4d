/*
 * Writes one named field to a builder, choosing among three builder methods by kind and skipping
 * null values.
 */
package app.serial;

import java.util.Objects;

public final class FieldWriter extends t0_2 {
    public final int kind;
    public final String name;
    public final a_2 policy;
    public final boolean quoted;

    /**
     * All constructor branches are identical. The name must be non-null, or Objects.requireNonNull
     * throws with message "name == null". Kind 0 and unknown kinds take the default branch.
     */
    public FieldWriter(String name, boolean quoted, int n) {
        super();
        this.kind = n;
        switch (this.kind) {
            default: {
                this.policy = a_2.b;
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.quoted = quoted;
                break;
            }
            case 1: {
                this.policy = a_2.b;
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.quoted = quoted;
                break;
            }
            case 2: {
                this.policy = a_2.b;
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.quoted = quoted;
                break;
            }
        }
    }

    @Override
    public final void a(k0 builder, Object object) {
        switch (this.kind) {
            case 0: {
                if (object == null) return;
                String string = object.toString();
                if (string == null) return;
                builder.a(this.name, string, this.quoted);
                return;
            }
            case 1: {
                if (object == null) return;
                String string = object.toString();
                if (string == null) return;
                builder.b(this.name, string, this.quoted);
                return;
            }
            default:
        }
        if (object == null) return;
        String string = object.toString();
        if (string == null) return;
        builder.d(this.name, string, this.quoted);
    }
}
