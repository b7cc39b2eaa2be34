/*
 * Empty abstract class carrying the AutoValue annotation, with no members.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AutoValueBase {}
