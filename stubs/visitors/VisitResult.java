// Stand-in for the answer type of one of threetenbp's built-in queries (a query that asks the date-time object itself,
// such as the zone id, chronology or precision query) under the name the callers use: the object the date-time hands back.
package visitors;

public interface VisitResult {
}
