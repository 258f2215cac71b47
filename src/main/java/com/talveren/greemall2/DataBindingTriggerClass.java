/*
 * Declares an empty public class with no members or behaviour.
 */
package com.talveren.greemall2;

public class DataBindingTriggerClass {
}
