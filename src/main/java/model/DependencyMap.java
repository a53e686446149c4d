/*
 * Dependencies by id: get gives the ids that an id depends on directly
 * (app.support5.IdClosure walks them to collect all it depends on).
 */
package model;

import java.util.Collection;

public interface DependencyMap {
    Collection<String> get(String id);
}
