/*
 * Sends the DownloadRecord captured at construction to the shared ActionDispatcher on every click.
 * The clicked view is not used.
 */
package app.menu.clicks;

import android.view.View;

import app.filechange.ActionDispatcher;

import model.DownloadRecord;

public final class ItemClickListener implements View.OnClickListener {
	public final DownloadRecord item;
	
	public ItemClickListener(DownloadRecord result) {
		item = result;
	}
	
	@Override
	public final void onClick(View param) {
		ActionDispatcher dispatcher = ActionDispatcher.getInstance();
		dispatcher.sendResult(item);
	}
}
