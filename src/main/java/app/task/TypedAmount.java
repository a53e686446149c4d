/*
 * Amount and type pair exposed through yj.a.
 */
package app.task;

import java.util.Objects;

public final class TypedAmount implements yj.a {

    public final int amount;
    public final String type;

    public TypedAmount(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    @Override
    public int getAmount() {
        return amount;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Type-only form fixes amount at 0.
     */
    public TypedAmount(String type) {
        this.type = type;
        this.amount = 0;
    }

    /**
     * Requires non-null bytes but keeps none of their content: type becomes null and amount 1.
     */
    public TypedAmount(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.type = null;
        this.amount = 1;
    }
}
