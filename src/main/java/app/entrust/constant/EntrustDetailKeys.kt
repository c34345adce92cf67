/*
 * Holds string keys for the entrust detail object and house type code.
 */
package app.entrust.constant

object EntrustDetailKeys {
    const val entrustDetailVoKey = "entrustDetailVO"
    const val houseTypeCodeKey = "houseTypeCode"
}
