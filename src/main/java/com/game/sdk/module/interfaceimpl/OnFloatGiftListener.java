/*
 * Single-method callback taking a list flag and a click index.
 */
package com.game.sdk.module.interfaceimpl;

/**
 * 礼包列表点击：isGiftList 是否礼包列表，postion 点击位置
 */
public interface OnFloatGiftListener {
    void OnFloatGift(boolean isGiftList, int postion);
}
