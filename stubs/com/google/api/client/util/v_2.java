/*
 * Stand-in under its short name for the output that the handler base's message codec writes
 * messages into (its library is not shown by the callers); the callers only name the type.
 */
package com.google.api.client.util;

public interface v_2 {
}
