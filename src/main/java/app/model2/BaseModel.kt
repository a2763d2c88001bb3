package app.model2

/**
 * Base model for the application.
 */
open class BaseModel
