// Stand-in for the map in which Play services' location client keeps its listener registrations
// by listener key, under the name the callers use; callers lock it around lookups and puts.
package app.collection;

import java.util.HashMap;

public final class ListenerMap extends HashMap<Object, Object> {
}
