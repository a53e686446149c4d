/*
 * Makes a new Component on each call of create.
 */
package fe;

public interface ComponentFactory {
    Component create();
}
