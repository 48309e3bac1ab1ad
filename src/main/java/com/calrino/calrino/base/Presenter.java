package com.calrino.calrino.base;

/**
 * Marks a class as a screen's presenter.
 */
public interface Presenter {
}
