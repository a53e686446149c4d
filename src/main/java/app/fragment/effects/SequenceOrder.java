/*
 * Declares two fixed orderings as enum constants: C1C2C3 and C1C3C2.
 */
package app.fragment.effects;

public enum SequenceOrder {
    C1C2C3,
    C1C3C2
}
