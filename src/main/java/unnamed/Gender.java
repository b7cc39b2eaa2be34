package unnamed;

/**
 * Describes a user's gender
 */
public enum Gender {

    /**
     * Unknown gender
     */
    UNKNOWN,

    /**
     * Male gender
     */
    MALE,

    /**
     * Female gender
     */
    FEMALE,
}
