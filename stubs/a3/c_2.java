// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult under its short name: the local
// version (b), the remote version (c) and the choice between them (d: -1 local, 1 remote, 0 none).
package a3;

public final class c_2 {
    public int b = 0;
    public int c = 0;
    public int d = 0;
}
