package com.torbemex.jashanmall.zebra.util;

/**
 * Pauses the print thread, e.g. to give the printer time to take in the data.
 */
public class Sleeper {

    private Sleeper() {
    }

    /**
     * An interrupt ends the pause early and is otherwise ignored.
     */
    public static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }
}
