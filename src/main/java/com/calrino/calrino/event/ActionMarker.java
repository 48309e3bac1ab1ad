/*
 * Empty class with no members; only its type carries meaning.
 */
package com.calrino.calrino.event;

public class ActionMarker {
}
