package indent;

import store.Store;

/**
 * Measures the indent a line of text should get, in columns, and gives the store it works with.
 * Told apart by kind (app.xml.IndentMeter is kind 0).
 */
public abstract class IndentMeterBase {
    public final int kind;

    public IndentMeterBase(int kind) {
        this.kind = kind;
    }

    public abstract int measureIndent(String text);

    public abstract Store getStore();
}
