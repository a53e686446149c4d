/*
 * Stand-in for Bouncy Castle's KyberParameters under its short name l1_2 (the app carries its own
 * copy of the Kyber engine): the parameter set a Kyber engine is made for. Callers only hand it
 * on.
 */
package n50;

public class l1_2 {
}
