/*
 * The folder service stubs' name for the cross-process listing callback: CallbackProxy as it is.
 */
package com.tellevo.file.aidl;

public class FoldervCallbackProxy extends CallbackProxy {
}
