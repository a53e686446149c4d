package documents;

import app.documents.DocumentFile;

import java.util.ArrayList;

import listing.DocumentItem;

/**
 * Makes the listing entries of a tree document's children, one DocumentItem each, in order.
 */
public final class DocumentItems {
    private DocumentItems() {
    }

    public static ArrayList<DocumentItem> wrap(DocumentFile[] documents) {
        ArrayList<DocumentItem> items = new ArrayList<>(documents.length);
        for (DocumentFile document : documents) {
            items.add(new DocumentItem(document));
        }
        return items;
    }
}
