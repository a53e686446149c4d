/*
 * Stand-in for Kotlin's iterator marker (kotlin.jvm.internal.markers.KMappedMarker iterators)
 * under the short name b: it is a real Iterator.
 */
package h00;

import java.util.Iterator;

public interface b extends Iterator<Object> {
}
