/*
 * Tracks the amount a requirement still needs and a flag that, once set, stays set for the
 * handler's life.
 */
package com.fenmelor.pic.util.ruleEngine.functions.exists

class RequirementHandler {

    var metTheRequirement = false
        private set
    var remaining = 0.0
        private set

    fun decrease(d: Double) {
        this.remaining -= d
    }

    fun requirementWasMet() {
        this.metTheRequirement = true
    }

    fun setRemainingValue(remaining: Double) {
        this.remaining = remaining
    }
}
