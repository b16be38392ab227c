/*
 * Empty marker class whose type alone carries meaning.
 */
package jzfd.gyrktz.bbfuhlr.entity;

public final class RefreshMainEvent {
}
