/*
 * Records one key together with two values supplied for it, and builds the
 * IllegalArgumentException raised when a key occurs twice.
 */
package collect;

public final class KeyValueTriple {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public KeyValueTriple(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException newDuplicateKeyException() {
        Object key = this.key;
        // String.valueOf turns a null key or value into the text "null", so the message can always
        // be built.
        String keyText = String.valueOf(key);
        String firstText = String.valueOf(this.firstValue);
        String secondText = String.valueOf(this.secondValue);
        StringBuilder builder = new StringBuilder(keyText.length() + firstText.length() + secondText.length() + 41);
        // For key a with values 1 and 2, the message reads "Multiple entries with same key: a=1
        // and a=2".
        builder.append("Multiple entries with same key: ");
        builder.append(keyText);
        builder.append("=");
        builder.append(firstText);
        builder.append(" and ");
        builder.append(keyText);
        builder.append("=");
        builder.append(secondText);
        return new IllegalArgumentException(builder.toString());
    }
}
