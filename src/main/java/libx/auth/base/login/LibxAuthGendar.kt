package libx.auth.base.login

/**
 * Gender of a third-party user, UNKNOWN when the provider gives none.
 */
enum class LibxAuthGendar {
    UNKNOWN,
    MALE,
    FEMALE
}
