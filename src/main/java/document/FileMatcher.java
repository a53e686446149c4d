/*
 * Matching of visited documents against clean rules; Match is what one rule matched. The property
 * dialog's visit matches no rules.
 */
package document;

public class FileMatcher {

    public static class Match {
    }
}
