package com.tellevo.base;

/**
 * The app's service base under the name the server and transfer services use: TrackedService
 * (lifetime reported as a "service" event) as it is.
 */
public abstract class BaseService extends TrackedService {
}
