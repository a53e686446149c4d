/*
 * Stand-in under the short name a for a service interface whose calls a dynamic proxy answers;
 * callers only name its class in their messages.
 */
package nf;

public interface a {
}
