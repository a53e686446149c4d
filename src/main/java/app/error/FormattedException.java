/*
 * Unchecked exception whose message is built with String.format from a pattern and arguments, with
 * an optional cause.
 */
package app.error;

public final class FormattedException extends RuntimeException {

    public FormattedException(Exception e, String s, Object... args) {
        super(String.format(s, args), e);
    }

    public FormattedException(String s, Object... args) {
        super(String.format(s, args));
    }

    /**
     * Java picks this exact String overload over the varargs one, so s is used as is and a literal
     * '%' needs no escaping.
     */
    public FormattedException(String s) {
        super(s);
    }
}
