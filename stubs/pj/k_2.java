// Stand-in for a mobile ads SDK mediation config under its short name k_2 (not served); callers only hand it on.
package pj;

public class k_2 {
}
