/*
 * Told that the user earned the reward of a rewarded ad, with the reward's type and amount.
 */
package callbacks;

import app.dispatch.TypedAmount;

public interface RewardListener {
    void onReward(TypedAmount typedAmount);
}
