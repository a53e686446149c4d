/*
 * Check of a status value: isAllowedSize tells whether the value is one that the caller accepts.
 */
package sizes;

public interface SizeChecker {
    boolean isAllowedSize(long status);
}
