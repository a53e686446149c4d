/*
 * Base of the file dialogs (extract, create, delete, folder and file choosers, sort): a
 * BaseDialogFragment, whose request handling and result methods they use, that also sends a
 * request under the name executeRequest.
 */
package com.tellevo.base;

import com.tellevo.datadroid.requestmanager.Request;

public abstract class BaseDialogFragment2 extends BaseDialogFragment {

    public void executeRequest(Request request) {
        sendRequest(request);
    }
}
