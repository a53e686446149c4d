/*
 * Stand-in for the ads SDK's JS context modifier under the short name the other adapter copy uses
 * (ads are not served): a applies the modifier to the context.
 */
package dramerex;

public interface e7_2 {
    void a(xi_2 context);
}
