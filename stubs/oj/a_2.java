// Stand-in for a mobile ads SDK ad options value under its short name a_2 (not served); callers only hand it on.
package oj;

public class a_2 {
}
