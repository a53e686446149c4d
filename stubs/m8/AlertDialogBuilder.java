// Stands in for material-dialogs' MaterialDialog.Builder (not served) as these m8 callers spell it: the list dialog
// builder with items given as text (setItems), the items callback (setOnItemClickListener) and an extra list item
// with its own listener (addButton); build/show make a Dialog2 that keeps them.
package m8;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

public class AlertDialogBuilder extends ListDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder setItems(CharSequence... items) {
        this.items = new ArrayList<>(Arrays.asList(items));
        return this;
    }

    public AlertDialogBuilder setOnItemClickListener(Object callback) {
        itemsCallback(callback);
        return this;
    }

    /** build() under the name the image viewer's long press calls. */
    public Dialog2 create() {
        return build();
    }

    /** An extra item labelled label, for value, whose listener is told when it is chosen. */
    public AlertDialogBuilder addButton(CharSequence label, Object value, Object listener) {
        addItem(label, value, listener);
        return this;
    }
}
