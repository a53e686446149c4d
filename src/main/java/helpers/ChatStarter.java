/*
 * Opens the chat's transfer screen of the given type under the given title: the home page's
 * name for app.support5.TransferLauncher.start, which it hands on to.
 */
package helpers;

import android.app.Activity;

import app.support5.TransferLauncher;

public final class ChatStarter {
    private ChatStarter() {
    }

    public static void start(int typeId, Activity from, String title) {
        TransferLauncher.start(typeId, from, title);
    }
}
