/*
 * Menu command holding a label, a description and a two-argument action, plus the base value
 * stored by ValueHolder; MenuClickHandler calls the action with the host and its view.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

public final class CommandItem extends ValueHolder {
    public final String label;
    public final String description;
    public final Function2 action;
    public CommandItem(Object obj, String str, String str2, Function2 function2) {
        super(obj);
        this.label = str;
        this.description = str2;
        this.action = function2;
    }
}
