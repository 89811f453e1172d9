/*
 * Supplies a wheel's item count, item text by index, and maximum text length.
 */
package com.evrodex.genius.street.agent.widget.wheelview;

/**
 * Wheel adapter.
 */
public interface WheelAdapter {

    public abstract int getMaximumLength();

    public abstract int getItemsCount();

    public abstract String getItem(int index);

}
