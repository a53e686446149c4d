/*
 * Stand-in for an ads SDK object under its short name (ads are not served) that an adapter wraps
 * and hands back; callers only hold it.
 */
package dramerex;

public interface cq_2 {
}
