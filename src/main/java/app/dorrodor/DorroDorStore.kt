/*
 * Marks the DorroDor store as Syncable without adding members.
 */
package app.dorrodor

import app.repository.Syncable

interface DorroDorStore : Syncable
