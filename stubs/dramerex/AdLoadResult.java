// Stand-in for the mobile ads SDK's result of rendering a loaded transaction (not served) under the name the callers
// use: a LoadSuccess or a LoadFailure (every LoadResult is one).
package dramerex;

public interface AdLoadResult {
}
