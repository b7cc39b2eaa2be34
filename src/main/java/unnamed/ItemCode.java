/*
 * Item codes: none, then the lettered groups a01–a10, b01–b11, c01–c06, d01–d06 and e01–e09.
 * Declaration order fixes each ordinal, with none at 0.
 */
package unnamed;

public enum ItemCode {
    none,

    a01,
    a02,
    a03,
    a04,
    a05,
    a06,
    a07,
    a08,
    a09,
    a10,

    b01,
    b02,
    b03,
    b04,
    b05,
    b06,
    b07,
    b08,
    b09,
    b10,
    b11,

    c01,
    c02,
    c03,
    c04,
    c05,
    c06,

    d01,
    d02,
    d03,
    d04,
    d05,
    d06,

    e01,
    e02,
    e03,
    e04,
    e05,
    e06,
    e07,
    e08,
    e09
}
