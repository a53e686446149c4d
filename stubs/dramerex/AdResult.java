// Stand-in for the mobile ads SDK's ad result (not served) under the name the callers use: a success (AdSuccess) or
// an ad error.
package dramerex;

public interface AdResult {
}
