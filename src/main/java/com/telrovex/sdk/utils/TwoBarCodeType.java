/*
 * Empty class with no members; it declares no constants.
 */
package com.telrovex.sdk.utils;

public class TwoBarCodeType {
}
