/*
 * Click handler that holds the area selector controller; its onClick only calls getClass on it and
 * reads DecoderConstants.BASE_VALUE, and changes no state.
 */
package app.areaselector;

import android.view.View;

import decoder.service.DecoderConstants;

public final class NoOpClickListener implements View.OnClickListener {
    public final AreaSelector controller;

    public NoOpClickListener(AreaSelector controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        this.controller.getClass();
        int ignored = DecoderConstants.BASE_VALUE;
    }
}
