/*
 * Stand-in for a mobile ads SDK dependency (not served) under the name the callers use: a provider
 * hands one out and the ads factory only holds it, so it carries nothing.
 */
package dependency;

public class ProvidedDependency {
}
