// Stand-in for Play services' Api.ApiOptions.NoOptions under its short name: the options of an API that takes none.
package th;

public final class a_2 implements Options {
}
