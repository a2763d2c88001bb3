/*
 * Client kinds with fixed integer codes 1 to 3, read through value.
 */
package com.fenmelor.pic.model.bees

enum class BeesClientType(val value: Int) {
    DIGITAL(1),
    HYBRID(2),
    NODIGITAL(3)
}
