/*
 * Two plain constants, beta and production, with no fields or methods.
 */
package com.garsalio.balancebenefits.models;

public enum Environment {

    beta, production
}
