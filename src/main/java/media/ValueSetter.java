package media;

/**
 * Posted to the looper that owns a cached value, to store the value there. Kind 0 stores the
 * audio session id as the session store's f (the copy read on that looper).
 */
public class ValueSetter implements Runnable {
    private final Object target;
    private final Object value;
    private final int kind;

    public ValueSetter(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ((com.google.android.material.datepicker.c_2) target).f = value;
        }
    }
}
