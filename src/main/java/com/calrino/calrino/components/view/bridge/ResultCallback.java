/*
 * Single-method generic callback that bridge methods call with their results.
 */
package com.calrino.calrino.components.view.bridge;

public interface ResultCallback<T> {
    void deliver(T result);
}
