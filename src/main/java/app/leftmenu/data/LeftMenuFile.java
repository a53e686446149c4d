/*
 * Holds one side-menu entry with the same columns as the LeftMenuFile table, compares entries by
 * value over all eight fields, and builds new entries for granted document folders. Every field
 * may be null. id stays null until the database assigns one.
 */
package app.leftmenu.data;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import g00.k_2;

public final class LeftMenuFile {
	
	public final Long id;
	public final Long time;
	public final Long type;
	public final Long color;
	/**
	 * title is the only field that can be reassigned, and equals and hashCode both read it, so
	 * changing it changes the entry's hash.
	 */
	public String title;
	public final String path;
	
	// 新增字段，存储第二个路径
	public final String path2;
	
	// 排序标记字段
	public final Long orderTag;
	
	public LeftMenuFile(Long id, Long time, Long type, Long color, String title, String path, String path2, Long orderTag) {
		this.id = id;
		this.time = time;
		this.type = type;
		this.color = color;
		this.title = title;
		this.path = path;
		this.path2 = path2;
		this.orderTag = orderTag;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof LeftMenuFile)) return false;
		LeftMenuFile that = (LeftMenuFile) other;
		// Compares the same eight fields that hashCode mixes, so equal entries hash alike.
		return k_2.a(id, that.id) &&
			k_2.a(time, that.time) &&
			k_2.a(type, that.type) &&
			k_2.a(color, that.color) &&
			k_2.a(title, that.title) &&
			k_2.a(path, that.path) &&
			k_2.a(path2, that.path2) &&
			k_2.a(orderTag, that.orderTag);
	}
	
	@Override
	public int hashCode() {
		// A null field counts as 0, and each later field is added after the running total is
		// multiplied by 31.
		int result = (id == null ? 0 : id.hashCode());
		result = 31 * result + (time == null ? 0 : time.hashCode());
		result = 31 * result + (type == null ? 0 : type.hashCode());
		result = 31 * result + (color == null ? 0 : color.hashCode());
		result = 31 * result + (title == null ? 0 : title.hashCode());
		result = 31 * result + (path == null ? 0 : path.hashCode());
		result = 31 * result + (path2 == null ? 0 : path2.hashCode());
		result = 31 * result + (orderTag == null ? 0 : orderTag.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		String title = this.title;
		StringBuilder sb = new StringBuilder();
		sb.append("LeftMenuFile(id=");
		sb.append(id);
		sb.append(", time=");
		sb.append(time);
		sb.append(", type=");
		sb.append(type);
		sb.append(", color=");
		sb.append(color);
		sb.append(", title=");
		sb.append(title);
		sb.append(", path=");
		sb.append(path);
		sb.append(", path2=");
		sb.append(path2);
		sb.append(", orderTag=");
		sb.append(orderTag);
		sb.append(")");
		return sb.toString();
	}
	
	/**
	 * Makes the side-menu entry for a folder the user granted through the documents UI: the uri kept
	 * as its path, the folder's name as title, and the time it was added.
	 */
	public static final class Factory {
		private Factory() {
		}
		
		public static LeftMenuFile create(Context context, Uri uri) {
			long now = System.currentTimeMillis();
			// A new entry has no id, type and color 0, and no second path. Its time and orderTag
			// are the same moment.
			return new LeftMenuFile(null, now, 0L, 0L, nameOf(uri), uri.toString(), null, now);
		}
		
		/**
		 * The last part of the document id: "primary:Download/Books" gives "Books", "primary:" gives
		 * "primary".
		 */
		static String nameOf(Uri uri) {
			String id = null;
			try {
				id = DocumentsContract.isTreeUri(uri) ? DocumentsContract.getTreeDocumentId(uri) : DocumentsContract.getDocumentId(uri);
			} catch (IllegalArgumentException e) {
				// A uri that is not a document uri throws here, and its last path segment is used
				// instead.
				id = uri.getLastPathSegment();
			}
			// When there is no id at all, the whole uri string becomes the title.
			if (id == null) {
				return uri.toString();
			}
			int colon = id.indexOf(':');
			String rest = colon >= 0 ? id.substring(colon + 1) : id;
			// An id of just ":" has its colon at 0, so it is returned whole as ":".
			if (rest.isEmpty()) {
				return colon > 0 ? id.substring(0, colon) : id;
			}
			// "primary:Music/" ends in a slash, so the name returned is empty.
			int slash = rest.lastIndexOf('/');
			return slash >= 0 ? rest.substring(slash + 1) : rest;
		}
	}
}
