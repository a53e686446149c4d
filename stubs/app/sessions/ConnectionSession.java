/*
 * Stands in for a media3 session shared by a reader's slots under the name the player code uses;
 * released once when the reader is reset.
 */
package app.sessions;

public interface ConnectionSession {
    void release();
}
