package span;

/**
 * Marker interface without members.
 */
public interface SpanMarker {

}
