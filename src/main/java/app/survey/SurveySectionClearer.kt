/*
 * Syncable role that adds no members of its own to Syncable.
 */
package app.survey

import app.repository.Syncable

interface SurveySectionClearer : Syncable
