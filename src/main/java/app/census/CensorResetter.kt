/*
 * Names the reset step as a Syncable and adds no members, so it is driven only through sync().
 */
package app.census

import app.repository.Syncable

interface CensorResetter : Syncable
