/*
 * An empty class with no fields or methods, so nothing here runs.
 */
package com.garsalio.balancebenefits;

public class DataBindingTriggerClass {
}
