/*
 * The object DelegatingHolder serves under the service class RegisteredService (getService casts
 * its target to this and then to RegisteredService, so it is one).
 */
package services;

import app.archive2.RegisteredService;

public class ServiceImpl implements RegisteredService {
}
