/*
 * Mutable holder for a single string value, which is null until assigned.
 */
package app.model;

public final class StringHolder {
    public String value;
}
