/*
 * Stand-in for androidx.sqlite's SupportSQLiteProgram under another name the callers use: it is
 * the real program type; wrap gives a real program under this name, handing every call on to it.
 */
package sqlquery;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.io.IOException;

public interface SqlStatement extends SqlProgram {

    static SqlStatement wrap(final SupportSQLiteProgram program) {
        if (program instanceof SqlStatement) {
            return (SqlStatement) program;
        }
        return new SqlStatement() {
            @Override
            public void bindNull(int index) {
                program.bindNull(index);
            }

            @Override
            public void bindLong(int index, long value) {
                program.bindLong(index, value);
            }

            @Override
            public void bindDouble(int index, double value) {
                program.bindDouble(index, value);
            }

            @Override
            public void bindString(int index, String value) {
                program.bindString(index, value);
            }

            @Override
            public void bindBlob(int index, byte[] value) {
                program.bindBlob(index, value);
            }

            @Override
            public void clearBindings() {
                program.clearBindings();
            }

            @Override
            public void close() throws IOException {
                program.close();
            }
        };
    }
}
