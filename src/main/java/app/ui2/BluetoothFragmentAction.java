package app.ui2;

/**
 * Functions of the Bluetooth share screen, chosen by kind. Kind 2 gets the name the adapter now
 * reports: it is kept as the share name and shown in the connection info.
 */
public final class BluetoothFragmentAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final BluetoothFragment fragment;
    public final int kind;

    public BluetoothFragmentAction(BluetoothFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 2) {
            String name = (String) obj;
            this.fragment.setBluetoothName(name);
            if (this.fragment.isAdded()) {
                this.fragment.binding.infoText.setText(name);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
