/*
 * Single-method callback interface whose implementers receive a float value.
 */
package com.calrino.calrino.event;

/**
 * 接收浮点值的回调
 */
public interface ValueListener {
    void onValueChanged(float arg);
}
