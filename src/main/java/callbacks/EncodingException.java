/*
 * Update adapter of one of AppDatabase_Impl's DAOs; kind tells which one (0 and 1 the file items'
 * two update adapters, 6 the todo attachments'). The DAOs only hold it.
 */
package callbacks;

public final class EncodingException {
    public final int kind;

    public EncodingException(int kind) {
        this.kind = kind;
    }
}
