/*
 * Stand-in for the ads SDK's JS context modifier under its short name (ads are not served): a
 * applies the modifier to the context.
 */
package dramerex;

public interface t5_2 {
    void a(ch_2 context);
}
