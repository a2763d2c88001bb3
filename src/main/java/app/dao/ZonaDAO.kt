package app.dao

/**
 * Data access for the Zona table, held by the zone repository; the zones themselves are read and
 * saved through the session cache and the Zona model.
 */
class ZonaDAO
