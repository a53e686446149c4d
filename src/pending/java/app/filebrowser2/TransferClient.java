/*
 * A known entry of the documents browser: the document it stands for. DocumentsViewModel looks an
 * opened uri up among these before it resolves the document anew.
 */
package app.filebrowser2;

import app.document.DocumentNode;

public class TransferClient {
    public final DocumentNode node;

    public TransferClient(DocumentNode node) {
        this.node = node;
    }
}
