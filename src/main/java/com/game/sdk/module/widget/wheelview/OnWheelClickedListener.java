/*
 * Callback WheelView runs when a row is clicked, giving the adapter index of that row.
 */
package com.game.sdk.module.widget.wheelview;

/**
 * 点击列表中的一行
 */
public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
