/*
 * Holds a public count and name, both set by the constructor.
 */
package com.calrino.calrino.event;

public class CountNameHolder {

    public String name;
    public int count;

    public CountNameHolder(int count, String contactName, int price) {
        this.count = count;
        this.name = contactName;
    }

}
