/*
 * Concrete, empty subclass of the abstract ApiCache, so its instance methods can be called on an
 * object.
 */
package com.garneno.lis.repository.api.clinicReception.cache;

public class ApiWrapper extends ApiCache {
}
