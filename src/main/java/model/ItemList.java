/*
 * Wraps a raw ArrayList as a Payload, keeping the caller's list by reference.
 */
package model;

import java.util.ArrayList;

import data.Payload;

public final class ItemList implements Payload {
	public final ArrayList items;

	public ItemList(ArrayList arrayList) {
		this.items = arrayList;
	}
}
