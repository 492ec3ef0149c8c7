/*
 * Empty class with no members; it declares no barcode types.
 */
package com.telrovex.sdk.utils;

public class BarcodeType {
}
