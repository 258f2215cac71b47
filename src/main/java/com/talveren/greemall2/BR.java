package com.talveren.greemall2;

/**
 * Written by the data-binding compiler in a Gradle build. The app reads only _all; the *BindingImpl classes
 * compare their own literal variable ids.
 */
public class BR {
    public static final int _all = 0;
}
