// Stand-in for the mobile ads SDK's RewardItem under its short name (ads are not served): the amount and type
// of a reward.
package yj;

public interface a {
    int getAmount();

    String getType();
}
