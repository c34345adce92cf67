/*
 * Holds the single string key used for an entrust ID.
 */
package app.entrust.constant

object EntrustKeys {
    const val entrustIdKey = "entrustId"
}
