// Stand-in for Play services' Api.ApiOptions.NoOptions under the name the callers use: the options
// of an API that takes none.
package app.api;

public final class EmptyOptions implements Options {
    public static final EmptyOptions NONE = new EmptyOptions();

    private EmptyOptions() {
    }
}
