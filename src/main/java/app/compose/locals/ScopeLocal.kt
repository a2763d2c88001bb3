/*
 * Base type whose subclasses must supply a ModifierLocalScope through the abstract scope property.
 */
package app.compose.locals

import scope.ModifierLocalScope

abstract class ScopeLocal {
    abstract val scope: ModifierLocalScope
    public companion object
}
