/*
 * Supplies a single string on request, through getString alone.
 */
package app.context;

/**
 * A source of one string.
 */
public interface StringSource {
    String getString();
}
