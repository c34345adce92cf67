/*
 * Starts a Flutter engine for a host activity and relays calls from Dart to native callbacks.
 * Construction finds the app bundle, has the application's engines create and run an engine on the
 * given Dart entrypoint, and opens a "multiple-flutters" method channel on that engine's
 * messenger. attach must be called before Dart calls are handled; from then on handleMethodCall
 * maps each method name to a FlutterHostCallbacks call. detach destroys the engine and clears the
 * handler.
 */
package app.flutter

import android.app.Activity
import com.dalmevio.tangshan.QJApplication
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class EngineBindings(
    val activity: Activity,
    val delegate: FlutterHostCallbacks,
    entrypoint: String
) {

    val channel: MethodChannel
    var engine: FlutterEngine

    init {
        // The cast throws ClassCastException if the application object is not a QJApplication.
        val application = activity.applicationContext as QJApplication
        val appBundlePath = FlutterInjector.instance().flutterLoader().findAppBundlePath()
        val dartEntrypoint = DartExecutor.DartEntrypoint(appBundlePath, entrypoint)
        // The engine is running as soon as construction ends, so Dart code can start before attach
        // registers a handler.
        engine = application.engines.createAndRunEngine(activity, dartEntrypoint)

        // The channel name must match the one the Dart side uses; each engine gets its own channel
        // through its own messenger.
        channel = MethodChannel(engine.dartExecutor.binaryMessenger, "multiple-flutters")
    }

    fun attach() {
        channel.setMethodCallHandler { call, result ->
            handleMethodCall(call, result)
        }
    }

    fun detach() {
        engine.destroy()
        channel.setMethodCallHandler(null)
    }

    /**
     * Missing or null arguments fall back to "" or false, so the delegate never gets null; for
     * example, a jumpWebView call with only a url opens it with title "" and isTitle false.
     */
    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "token" -> {
                result.success(delegate.token())
            }
            "jumpWebView" -> {
                val url = call.argument<String>("url") ?: ""
                val title = call.argument<String>("title") ?: ""
                val isTitle = call.argument<Boolean>("isTitle") ?: false
                delegate.openWebView(url, title, isTitle)
            }
            "houseCode" -> {
                val houseCode = call.argument<String>("houseCode") ?: ""
                delegate.postHouseCodeEvent(houseCode)
            }
            "propertyParam" -> {
                result.success(delegate.getPropertyParams())
            }
            "contrastParam" -> {
                result.success(delegate.getContrastCodes())
            }
            "next" -> {
                delegate.closePage()
                // Replying null after closing lets the Dart caller's awaited future complete.
                result.success(null)
            }
            "bid" -> {
                // 竞价
                val bidData = call.argument<String>("bidData") ?: ""
                delegate.startHouseBid(bidData)
            }
            "back" -> {
                delegate.goBack()
            }
            "communityLocation" -> {
                // 小区位置
                val locationData = call.argument<String>("locationData") ?: ""
                delegate.openMapNearby(locationData)
            }
            "sendChat" -> {
                // 发送聊天消息
                val agentName = call.argument<String>("agentName") ?: ""
                val agentId = call.argument<String>("agentId") ?: ""
                delegate.sendAgentChat(agentName, agentId)
            }
            else -> {
                // Any method name not listed above is reported back to Dart as not implemented.
                result.notImplemented()
            }
        }
    }
}
