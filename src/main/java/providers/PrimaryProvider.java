/*
 * The first of the two providers a CompositeProvider asks; the component graph only hands it on.
 */
package providers;

public interface PrimaryProvider {
}
