package com.telrovex.sdk.callback;

/**
 * Printer instance API.
 */
public interface PrinterInstanceApi {

    void setDensity(int density);
    void drawBlock_1D(int x, int y, int width);

    void drawBox_1D(int x, int y, int width, int height, int strooke);

    void drawText(int x, int y, int xsize, int ysize, int blod, String text);

    void drawBarcode(int x, int y, int xsize, int ysize, String type, String data);

    void setDeviceFoundCallback(DeviceFoundImp cb);
    void setSppCallback(PutySppCallbacksImp cb);

    /**
     * connect returns a boolean and write returns an int, so callers can check the outcome of each
     * call.
     */
    boolean connect(String address);
    int write(byte[] data);

    void drawLine(int x1, int y1, int x2, int y2, int strooke);
    boolean isConnected();

    void disconnect();
    void close();
}
