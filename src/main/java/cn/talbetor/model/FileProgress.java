package cn.talbetor.model;

import android.net.Uri;

import java.util.HashMap;

/**
 * Progress of copying a list of documents: the root uri the list was picked under, and the
 * progress of each copied document by its uri.
 */
public class FileProgress {
    public Uri rootUri;
    public final HashMap<Uri, ItemProgress> items = new HashMap<>();
}
