// Stands in for kotlinx.serialization's JsonPath tombstone under a renamed name: the marker left in
// the path where no element name is known.
package json;

public final class PathMarker {
    public static final PathMarker SENTINEL = new PathMarker();

    private PathMarker() {}
}
