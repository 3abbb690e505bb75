// Stand-in for the AppLovin SDK: the error of a failed load or display.
package com.applovin.mediation;

/**
 * Empty here; the SDK's MaxError offers getCode and getMessage.
 */
public interface MaxError {
}
