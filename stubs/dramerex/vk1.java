/*
 * Stand-in for an ads SDK internal ad under its short name (ads are not served): the ad an adapter
 * of kind 1 is made for; callers only hold it.
 */
package dramerex;

public interface vk1 {
}
