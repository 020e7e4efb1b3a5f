package app.log.model

/**
 * What a [app.log.Logger] line is about.
 */
interface LogCategory
