/*
 * Stand-in for Play services' module install request (the app's renamed copy of the optional
 * module API's request): what a module sync asks for. Callers only hand it on.
 */
package modules;

public final class ModuleRequest {
}
