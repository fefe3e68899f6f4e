/*
 * Receives DialogPopupWin's yes or no choice, called just before it dismisses.
 */
package com.iflytek.tour.widget;

public interface DialogPopupWinListener {
    void positiveResponse();

    void negativeResponse();
}
