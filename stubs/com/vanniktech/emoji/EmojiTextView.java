/* Stand-in for vanniktech Emoji's EmojiTextView (not served): a TextView that shows its text, emoji as the system font draws them. */
package com.vanniktech.emoji;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiTextView extends AppCompatTextView {
    public EmojiTextView(Context context) {
        super(context);
    }
}
