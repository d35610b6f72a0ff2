/*
 * The outcome of an item's load or show, as given to each AdParamCallback through onAdResult.
 */
package com.brilavan.ad.common;

public enum AdResultState {
    SUCCESS, FAIL
}
