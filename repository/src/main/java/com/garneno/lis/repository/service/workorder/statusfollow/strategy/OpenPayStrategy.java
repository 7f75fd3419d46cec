package com.garneno.lis.repository.service.workorder.statusfollow.strategy;

/**
 * Uses DefaultStrategy's transitions unchanged and overrides no method.
 */
public class OpenPayStrategy extends DefaultStrategy {

}
