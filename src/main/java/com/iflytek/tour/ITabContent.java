/*
 * Contract of three no-result callbacks, where only onReview carries an argument, an int index.
 */
package com.iflytek.tour;

public interface ITabContent {
    void onFirstView();

    void onHide();

    void onReview(int index);
}
