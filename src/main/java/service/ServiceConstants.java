/*
 * The folder service's constants, handed with each service event to the transfer client that handles
 * it (FlowTransform kind 5). No caller reads a member of it.
 */
package service;

public class ServiceConstants {
}
