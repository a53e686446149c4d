/*
 * Stand-in for Firebase's ComponentContainer under the short name the callers use: the container a
 * component factory takes its dependencies from (get(Class) is the served default method).
 */
package components;

import com.google.firebase.components.ComponentContainer;

public interface ExtractCallback extends ComponentContainer {
}
