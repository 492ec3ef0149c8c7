/*
 * Checks that the printer's reply callback keeps, in pendingData, only the bytes that come after a
 * complete reply frame, and that the next reply joins onto them and clears the buffer once they
 * finish a frame.
 */
package com.telrovex.sdk;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrinterInstanceTest {
    @Test
    public void replyKeepsOnlyTheBytesAfterAFrameForTheNextReply() {
        PrinterInstance printer = (PrinterInstance) PrinterInstance.getInstance();
        PrinterInstance.SppCallbacksImp callbacks = new PrinterInstance.SppCallbacksImp(printer);
        callbacks.onBytesResult(new byte[]{0x1D, 0x28, 0x4C, 0x01, 0x00, 0x12, 0x1D, 0x28}, "", "");
        assertArrayEquals(new byte[]{0x1D, 0x28}, printer.pendingData);
        // These four bytes follow the two held ones and complete a frame, so nothing stays
        // pending.
        callbacks.onBytesResult(new byte[]{0x4C, 0x01, 0x00, 0x34}, "", "");
        assertArrayEquals(new byte[0], printer.pendingData);
    }
}
