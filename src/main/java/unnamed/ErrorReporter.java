/*
 * Reports a throwable with a message, optionally with a float value attached.
 */
package unnamed;

public interface ErrorReporter {

    void logWithValue(Throwable throwable, String string, float v);

    void log(Throwable throwable, String string);
}
