/*
 * The measurement runtime's log as the base adapter hands it out (analytics is a plain stand-in
 * here; nothing is reported).
 */
package tasks;

public class RuntimeLog {
}
