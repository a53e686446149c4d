/*
 * Stand-in for the digest that Play's hsdp session carries (no served artifact holds play.core.hsdp)
 * under the name the callers use: HsdpSession only holds it, so it carries nothing.
 */
package hsdp;

public final class HsdpDigest {
}
