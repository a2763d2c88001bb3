/*
 * Declares a cache contract that only extends Syncable and adds no members.
 */
package combo.alcance

import app.repository.Syncable

interface ComboAlcanceCache : Syncable
