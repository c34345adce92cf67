/*
 * Shared string keys for values passed to Flutter screens, plus the Dart entrypoint names an
 * engine can run.
 */
package app.flutter

const val ROUTE = "route"
const val ENTRYPOINT = "entrypoint"
const val TOKEN = "token"
const val SALE_PRICE = "salePrice"
const val AGENT_ID = "agentId"
const val AGENT_NAME = "agentName"

const val DEFAULT_ENTRYPOINT = "main"
const val PROPERTY_ENTRYPOINT = "property"
const val CONTRAST_ENTRYPOINT = "contrast"
const val SUBMIT_PROPERTY_ENTRYPOINT = "submitProperty"
