/*
 * Receives a list result and passes it to the callback's target, which is cast to AppConstants.
 * setItems always gets the value, null included, and showItems runs only for a non-null list,
 * together with the four strings captured at construction.
 */
package app.ui;

import app.callbacks.ScanCallback;

import app.functions.ValueConsumer;

import java.util.List;

public final class ResultListConsumer implements ValueConsumer {
    public final int mode;
    public final ScanCallback callback;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public ResultListConsumer(ScanCallback callback, String first, String second, String third, String fourth, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches take the same steps, so the mode value changes nothing about the outcome.
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                // setItems is called before the null check, so a null result still reaches the
                // target; only the display step is skipped.
                ScanCallback scanCallback = this.callback;
                ((AppConstants) scanCallback.target).setItems(list);
                // The list goes to showItems in third place, between the second and third strings.
                if (list != null) {
                    ((AppConstants) scanCallback.target).showItems(this.first, this.second, list, this.third, this.fourth);
                    return;
                }
                return;
            default:
                List list2 = (List) obj;
                ScanCallback scanCallback2 = this.callback;
                ((AppConstants) scanCallback2.target).setItems(list2);
                if (list2 != null) {
                    ((AppConstants) scanCallback2.target).showItems(this.first, this.second, list2, this.third, this.fourth);
                    return;
                }
                return;
        }
    }
}
