package com.tellevo.base;

/**
 * The request-tracking application base under its other name: the application class extends it,
 * and code that needs the request manager's application takes it as a RequestApplication.
 */
public abstract class BaseRequest extends RequestApplication {
}
