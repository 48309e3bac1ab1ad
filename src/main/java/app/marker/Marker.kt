/*
 * Declares an empty interface, so implementing it requires no overridden members.
 */
package app.marker

interface Marker
