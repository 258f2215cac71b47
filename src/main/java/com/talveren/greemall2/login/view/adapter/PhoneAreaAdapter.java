/*
 * Declares an empty public class with no fields or methods.
 */
package com.talveren.greemall2.login.view.adapter;

public class PhoneAreaAdapter {
}
