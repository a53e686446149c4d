/*
 * Plain stand-in for the ads SDK's reward item (the ads SDK is not served) under the name the
 * callers use: the reward handed to a listener's onRewardGranted; no member of it is read.
 */
package reward;

public interface RewardItem {
}
