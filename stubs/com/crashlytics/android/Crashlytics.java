// Stand-in for Crashlytics crash reporting (not served here): reports nothing.
package com.crashlytics.android;

/** The crash-reporting kit handed to Fabric. */
public class Crashlytics {
}
