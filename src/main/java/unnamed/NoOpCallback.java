/*
 * Implements the no-op event callback interface without declaring any members.
 */
package unnamed;

public class NoOpCallback implements NoOpEventCallback {}
