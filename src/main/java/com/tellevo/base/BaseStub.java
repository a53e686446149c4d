/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.tellevo.base;

public final class BaseStub {
}
