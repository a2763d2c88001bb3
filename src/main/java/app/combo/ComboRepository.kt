/*
 * Marks the combo repository as Syncable, adding no members of its own.
 */
package app.combo

import app.repository.Syncable

interface ComboRepository : Syncable
