/*
 * Stands in for Play services' DynamiteModule.VersionPolicy.SelectionResult under the name the
 * module loader uses: the local and remote module versions and which one to load (-1 local,
 * 1 remote, 0 none).
 */
package app.selection;

public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
