/*
 * Declares a combo-clearing contract with no members beyond Syncable's.
 */
package app.clearing

import app.repository.Syncable

interface ComboClearer: Syncable
