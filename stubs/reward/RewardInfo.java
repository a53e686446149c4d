/*
 * Stand-in for the ads SDK's RewardItem (ads are not served; plain stand-in): the amount and type
 * of a reward.
 */
package reward;

public interface RewardInfo {
    int getAmount();

    String getType();
}
