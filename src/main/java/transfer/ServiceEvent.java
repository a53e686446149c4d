/*
 * An event of the folder service, handed with the service's constants to the transfer client that
 * handles it (FlowTransform kind 5). No caller reads a member of it.
 */
package transfer;

public class ServiceEvent {
}
