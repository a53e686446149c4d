/*
 * The transfer check screen's connection helper; the screen only keeps a slot of this type.
 */
package connection;

public class ConnectionHelper {
}
