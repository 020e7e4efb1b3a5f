package libx.android.common

/**
 * The ready SIM card: operator (MCC+MNC), operator name and country ISO.
 */
data class SimInfo(val simOperator: String?, val simOperatorName: String?, val simCountryIso: String?)
