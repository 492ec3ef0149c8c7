/*
 * Holds one snapshot of printer state in public mutable fields with preset defaults. Callers set
 * and read the fields directly, with no checks or locking, and toString renders part of them as
 * text.
 */
package com.telrovex.sdk.bean;

/**
 * 打印机状态信息对象
 */
public class PrintStatus {
    // --- 基础类型 ---
    public int printType = -1;
    public boolean isPaperWalking = false;
    public boolean isSuspend = false;
    public boolean isPaper = false;         // 有纸/无纸
    public boolean isMovement = false;
    public boolean isPrintHead = false;
    public boolean isCharging = false;      // 充电中
    public boolean isBluetoothConnected = false;
    public boolean isUsbConnected = false;

    // --- 状态信息 ---
    public int electricQuantity = 4;        // 电量等级
    public int cacheSize = 0;
    public int currentPrintingNumber = 0;

    // --- 扩展字段 ---
    public boolean isRfidOverflow = false;  // RFID溢出
    /**
     * Starts as an empty string rather than null, so toString shows nothing instead of "null"
     * unless a caller assigns null.
     */
    public String rfidContent = "";         // RFID 内容

    public boolean isCoverOpen = false;
    public boolean isLowBattery = false;
    public boolean isBusy = false;
    public String versionInfo = "";
    public String statusText = "";

    @Override
    public String toString() {
        // The output stops at rfidContent, leaving out isCoverOpen, isLowBattery, isBusy,
        // versionInfo and statusText. Several labels differ from the field names (isChargeType for
        // isCharging, isUSBConnectionType for isUsbConnected), and the text shows those labels.
        return "PrintStatus{" +
                "printType=" + printType +
                ", isPaperWalkingType=" + isPaperWalking +
                ", isSuspend=" + isSuspend +
                ", isPaper=" + isPaper +
                ", isMovementType=" + isMovement +
                ", isPrintHeadType=" + isPrintHead +
                ", isChargeType=" + isCharging +
                ", isBluetoothConnectivityType=" + isBluetoothConnected +
                ", isUSBConnectionType=" + isUsbConnected +
                ", electricQuantity=" + electricQuantity +
                ", cacheSize=" + cacheSize +
                ", currentPrintingNumber=" + currentPrintingNumber +
                ", isRFIDOverflow=" + isRfidOverflow +
                ", rfidContent=" + rfidContent +
                '}';
    }
}
