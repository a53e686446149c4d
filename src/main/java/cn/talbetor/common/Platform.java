/*
 * A folder picked as a document tree is pasted through its documents, with scoped storage
 * (Android 11 and later), as CommonUtils.canPaste tells it.
 */
package cn.talbetor.common;

public final class Platform {

    private Platform() {
    }

    public static boolean isSupported() {
        return CommonUtils.canPaste();
    }
}
