/*
 * Empty abstract subclass of FileActions adding no members.
 */
package app.errors;

import serialization.FileActions;

public abstract class SerializerBase extends FileActions {
}
