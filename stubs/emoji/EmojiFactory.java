/*
 * Stand-in for emoji2's EmojiEditableFactory (not public in the served emoji2) under the name the
 * callers use: the one editable factory shared by every emoji EditText (instance, made under LOCK),
 * and the DynamicLayout watcher class it looks up (watcherClass).
 */
package emoji;

import android.text.Editable;

public class EmojiFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EmojiFactory instance;
    public static Class<?> watcherClass;
}
