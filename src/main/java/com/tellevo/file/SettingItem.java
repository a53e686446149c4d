package com.tellevo.file;

/**
 * A row of the settings screen as handed to its click listener (ConsentClickListener takes one
 * and keeps nothing of it).
 */
public final class SettingItem {
}
