/*
 * Each click hands the wrapped operation to the shared ComponentWrapper instance through addItem,
 * once per click.
 */
package app.ui;

import android.view.View;

import app.event.ComponentWrapper;

public final class ClickListener implements View.OnClickListener {
    public final BaseOperation operation;

    public ClickListener(BaseOperation baseOperation) {
        this.operation = baseOperation;
    }

    @Override
    public final void onClick(View view) {
        ComponentWrapper.getInstance().addItem((BaseOperation) this.operation);
    }
}
