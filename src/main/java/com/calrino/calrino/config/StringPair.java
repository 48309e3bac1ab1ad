/*
 * Mutable pair of public String fields, both null until assigned.
 */
package com.calrino.calrino.config;

public class StringPair {
    public String first, second;

    public StringPair() {
    }
}
