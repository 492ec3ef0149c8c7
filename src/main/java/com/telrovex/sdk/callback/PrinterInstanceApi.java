/*
 * Declares the printer operations: registering discovery and SPP callbacks, connecting by address,
 * writing raw bytes, setting density, drawing text, barcodes, lines, boxes and blocks, then
 * disconnecting or closing.
 */
package com.telrovex.sdk.callback;

/**
 * Printer instance API.
 */
public interface PrinterInstanceApi {

    void setDensity(int density);
    void drawBlock_1D(int offset, int height, int quantity);

    void drawBox_1D(int x0, int y0, int x1, int y1, int lineWidth);

    void drawText(int rotate, int font, int size, int x, int y, String text);

    void drawBarcode(int x, int y, int model, int unit, String level, String data);

    void setDeviceFoundCallback(DeviceFoundImp cb);
    void setSppCallback(PutySppCallbacksImp cb);

    boolean connect(String address);
    int write(byte[] data);

    void drawLine(int x0, int y0, int x1, int y1, int lineWidth);
    boolean isConnected();

    void disconnect();
    void close();
}
