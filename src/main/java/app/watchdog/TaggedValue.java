/*
 * Immutable pair of a label and a boolean, rendered by toString as the label in braces followed by
 * the flag.
 */
package app.watchdog;

public final class TaggedValue
{
    public final String label;
    public final boolean flag;

    public TaggedValue(String label, boolean flag)
    {
        this.label = label;
        this.flag = flag;
    }

    @Override
    public final String toString()
    {
        String label = this.label;
        int length = String.valueOf(label).length();
        // Gives "{label}flag", e.g. label "a" and true yields "{a}true"; the 7 extra capacity
        // covers both braces plus "false", and a null label prints as "null".
        return new StringBuilder(length + 7).append("{").append(label).append("}").append(flag).toString();
    }
}
