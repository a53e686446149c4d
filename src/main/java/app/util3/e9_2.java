/*
 * The parent slot of a key/value entry (e30.b): an entry's parent is one of these, and a parent
 * that is itself an entry continues the chain AppInfoQuery walks.
 */
package app.util3;

public class e9_2 {
}
