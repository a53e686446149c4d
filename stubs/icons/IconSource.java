/*
 * Stand-in for an icon library's icon type under the name the callers use: the icon a centred
 * drawable span is made for; the span only holds it.
 */
package icons;

public interface IconSource {
}
