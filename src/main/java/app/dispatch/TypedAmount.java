/*
 * Reward value pairing an int amount with a type string, read back through the RewardInfo getters.
 */
package app.dispatch;

import java.util.Objects;

import reward.RewardInfo;

public final class TypedAmount implements RewardInfo {
    public final int amount;
    public final String type;

    public TypedAmount(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    @Override
    public int getAmount() {
        return this.amount;
    }

    @Override
    public String getType() {
        return this.type;
    }

    /**
     * Sets only the type; amount is 0.
     */
    public TypedAmount(String id) {
        this.type = id;
        this.amount = 0;
    }

    /**
     * The array must be non-null but its contents are never read; type is null and amount is 1.
     */
    public TypedAmount(byte[] values) {
        Objects.requireNonNull(values);
        this.type = null;
        this.amount = 1;
    }
}
