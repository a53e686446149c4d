// Stand-in for the Emoji library's EmojiPopup (vanniktech Emoji, not served) under the name the transfer chat uses:
// the emoji keyboard over rootView for editText. No emoji pages are served, so toggle() only flips the popup's
// state and tells the shown and dismiss listeners, as the library does when its popup opens and closes.
package popup

import android.view.View
import android.widget.EditText

class EmojiPopup(
    val rootView: View,
    val editText: EditText,
    val onEmojiBackspaceClickListener: ((View) -> Unit)? = null,
    val onEmojiClickListener: ((Any) -> Unit)? = null,
    val onEmojiPopupShownListener: (() -> Unit)? = null,
    val onSoftKeyboardOpenListener: ((Int) -> Unit)? = null,
    val onEmojiPopupDismissListener: (() -> Unit)? = null,
    val onSoftKeyboardCloseListener: (() -> Unit)? = null,
) {
    var isShowing: Boolean = false
        private set

    fun toggle() {
        if (isShowing) dismiss() else show()
    }

    fun show() {
        isShowing = true
        onEmojiPopupShownListener?.invoke()
    }

    fun dismiss() {
        if (!isShowing) return
        isShowing = false
        onEmojiPopupDismissListener?.invoke()
    }
}
