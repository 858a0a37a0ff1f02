/*
 * Request body holding one boxed Boolean flag, so it can carry null as well as true or false.
 */
package com.garsalio.balancebenefits.models.requests;

public class ToggleBiometricsRequest {
    final Boolean BiometricsEnabled;

    public ToggleBiometricsRequest(Boolean biometricsEnabled) {
        BiometricsEnabled = biometricsEnabled;
    }
}
