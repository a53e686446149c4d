/* Stand-in for media3's Loader.ReleaseCallback under the name the callers use (the app carries its own copy of the loader's release task): what is told once the loader has been released; the task does the release work on it inline. */
package app.group;

public interface GroupHolder {
}
