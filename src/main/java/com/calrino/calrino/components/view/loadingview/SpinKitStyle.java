package com.calrino.calrino.components.view.loadingview;

/**
 * Loading animation styles. Callers pick one by its position in values(), so the order stays fixed.
 */
public enum SpinKitStyle {
    /**
     * Callers use these indexes, so new styles may only be added after THREE_BOUNCE.
     */
    ROTATING_PLANE,
    DOUBLE_BOUNCE,
    WAVE,
    WANDERING_CUBES,
    PULSE,
    CHASING_DOTS,
    THREE_BOUNCE
}
