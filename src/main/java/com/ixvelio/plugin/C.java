/*
 * Exposes the generated build's debug flag as a mutable static field.
 */
package com.ixvelio.plugin;

public class C {

	public static boolean DEBUG = BuildConfig.DEBUG;
}
