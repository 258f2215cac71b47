/*
 * Declares an empty utility class that has no fields or methods.
 */
package com.talveren.greemall2.fillorder.util;

public class FillOrderViewUtils {
}
