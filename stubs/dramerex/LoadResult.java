// Stand-in for the mobile ads SDK's ad load result (not served) under the name the callers use: a success or an error.
package dramerex;

public abstract class LoadResult implements AdLoadResult {
}
