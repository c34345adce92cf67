/*
 * Lists the calls a Flutter page can make on its host: the login token, opening web pages, the
 * nearby map, agent chat and house bidding, passing house data, and leaving the page.
 */
package app.flutter

/** What a Flutter page asks of its host activity over the "multiple-flutters" channel. */
interface FlutterHostCallbacks {
    fun token(): String
    fun openWebView(url: String, title: String, isTitle: Boolean)
    fun postHouseCodeEvent(houseCode: String)
    fun getPropertyParams(): Map<String, Any>
    fun getContrastCodes(): java.util.ArrayList<String>?
    fun closePage()
    fun startHouseBid(bidData: String)
    fun goBack()
    fun openMapNearby(locationData: String)
    fun sendAgentChat(agentName: String, agentId: String)
}
