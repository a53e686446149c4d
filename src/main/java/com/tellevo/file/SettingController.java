package com.tellevo.file;

/**
 * The settings screen's controller slot; SettingActivity keeps the field and leaves it null, and
 * nothing calls into it.
 */
public final class SettingController {
}
