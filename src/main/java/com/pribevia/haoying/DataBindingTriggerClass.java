/*
 * Empty public class that declares no fields, methods or constructors.
 */
package com.pribevia.haoying;

public class DataBindingTriggerClass {
}
