// Stand-in for the remote call of a Play services task API call under the name the callers use:
// kind says which service method it runs, argument what it sends (kind 12: the location settings
// check with its LocationSettingsRequest).
package app.adapters;

public final class RemoteCallAdapter {
    public final int kind;
    public final Object argument;

    public RemoteCallAdapter(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }
}
