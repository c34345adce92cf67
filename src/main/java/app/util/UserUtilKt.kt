/*
 * Handles the signed-in user's local state around login and logout, using shared preference keys
 * that the functions here read and write between them. getUserInfo stores the token, fetches the
 * profile, copies its fields into preferences, logs into the IM session and rebinds the push
 * account. It then finishes a pending exclusive-agent binding whose basicId and virtualPhone were
 * saved earlier by openInstall from install parameters. getUserData and saveUserData keep a JSON
 * copy of UserVo in a private file, and userLogout resets many of the login keys, logs out of IM
 * and push, and clears the legacy cache.
 */
package app.util

import android.content.Context
import android.util.Base64
import android.util.Log
import app.android.util.PrefsUtils
import app.basic.device.JsonUtil
import app.channel.NotifyManager
import app.core2.AppHolder
import app.endpoint.AppUrls
import app.im.session.ImSession
import app.login.LoginRepository
import app.login.OneClickLogin
import app.ui.ext.toast
import app.ui.ext2.getSpValue
import app.ui.ext2.logTag
import app.ui.ext2.putSpAny
import app.util.libaction.action.ActionQueue
import app.util.cache.LegacyCache
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.AgentDTO
import com.dalmevio.tangshan.model.vo.UserVo
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import org.json.JSONException
import org.json.JSONObject

/**
 * getUserData and saveUserData both use this file name, so a saved user is read back only while
 * the two stay the same.
 */
private const val TAG_USER_MODEL = "qj_user"

/**
 * The token is stored before any repository call. The function returns UserFeedBack(true) once the
 * profile fetch succeeds, whatever the later agent and exclusive calls return. A failed fetch
 * returns a feedback carrying the exception message.
 */
suspend fun getUserInfo(
    token: String?,
    isNewUser: Boolean?
): UserFeedBack {
    val app = AppHolder.getApplication()
    putSpAny(app, "token", token)
    // Registration is reported only when isNewUser is exactly true; null counts as false.
    if (isNewUser == true && AppUrls.isSupported()) OpenInstall.reportRegister()
    val repository = LoginRepository()
    val baseResult = repository.getUserInfo()
    return when (baseResult) {
        is BaseResult.Success -> {
            val userVo: UserVo? = baseResult.data
            userVo?.let {
                // The IM login runs only when the profile body is non-null.
                ImSession.login(AppHolder.getApplication(), it.tencentId, it.userSig)
            }
            userVo?.apply {
                putSpAny(app, "user_id", userId)
                putSpAny(app, "phone", userPhone)
                putSpAny(app, "name", nickName)
                putSpAny(app, "agent_name", agentName)
                putSpAny(app, "headToken", agentAvatar)
                putSpAny(app, "idToken", agentId)
                putSpAny(app, "phoneToken", virtualPhone)
                putSpAny(app, "tim_account", tencentId)
                putSpAny(app, "tim_usig", userSig)
                putSpAny(app, "protectAgentId", exclusiveAgentId)
                putSpAny(app, "protectAgentName", exclusiveAgentName)
                // userLogout puts this flag back to false.
                putSpAny(app, "login", true)
                putSpAny(app, "no_harass", noHarassResultVO)
                putSpAny(app, "desensitization_Phone", desensitizationPhone)
                putSpAny(app, "disturb_isDeal", isDeal)
                putSpAny(app, "staffId", employeeId)
                //存用户下次使用app的时间,无则为0
                putSpAny(app, "app_use_time", 0L)
                //重置任务标识

                //清空自定义任务
                putSpAny(app, "task_app_use_flag", false)
                //清空已聊列表
                putSpAny(app, "task_agent_chat_list", null)
                putSpAny(app, "task_agent_chat_flag", false)

                putSpAny(app, "task_map_community_list", null)
                putSpAny(app, "task_map_community_flag", false)

                // The completion callback is empty, so nothing here waits for the sync to finish.
                UserSyncUtil.sync { }

            }
            // The phone number is bound only inside the unbind success callback, so a failed
            // unbind means no new bind is made on this login.
            val pushService = PushServiceFactory.getCloudPushService()
            pushService.unbindAccount(object : CommonCallback {
                override fun onSuccess(response: String?) {
                    Log.d(logTag(), "onSuccess: $response")
                    val pushService = PushServiceFactory.getCloudPushService()
                    pushService.bindAccount(userVo?.userPhone, object : CommonCallback {
                        override fun onSuccess(response: String?) {
                            Log.d(logTag(), "onSuccess: $response")
                        }

                        override fun onFailed(errorCode: String?, errorMessage: String?) {
                            Log.d(logTag(), "onFailed: $errorCode\n $errorMessage")
                        }
                    })
                }

                override fun onFailed(errorCode: String?, errorMessage: String?) {
                    Log.d(logTag(), "onFailed: $errorCode\n $errorMessage")
                }
            })
            NotifyManager.updateCount()
            val mobile = userVo?.userPhone
            // On success the agent id replaces the staffId just stored from employeeId; an error
            // result keeps the employeeId value.
            val agentId = repository.checkAgent(mobile)
            when(agentId) {
                is BaseResult.Success -> {
                    val id = agentId.data
                    putSpAny(app, "staffId", id)
                }
                is BaseResult.Error -> {

                }
            }

            // basicId is written by openInstall; a blank value or "0" means no agent is waiting to
            // be bound. For example, "42" builds AgentDTO(42, stored virtualPhone, user phone),
            // while "0" skips the call.
            val basicId: String = getSpValue(app, "basicId", "")
            if (!(basicId.isBlank() || basicId == "0")) {
                val virtualPhone = getSpValue(app, "virtualPhone", "")
                val dto = AgentDTO(basicId.toInt(), virtualPhone, userVo?.userPhone)
                val exclusive = repository.exclusive(dto)
                when(exclusive) {
                    is BaseResult.Success -> {
                        // On success the agent becomes the protected agent, the pending values are
                        // emptied, and the openInstall flag stops openInstall() from fetching
                        // install parameters again. After an error the pending values stay, so the
                        // next login tries again.
                        putSpAny(app, "protectAgentId", basicId.toInt())
                        putSpAny(app, "basicId", "")
                        putSpAny(app, "virtualPhone", "")
                        putSpAny(app, "openInstall", true)
                    }
                    is BaseResult.Error -> {

                    }
                }
            }
            // Queued actions are flushed only after all the login state above has been stored.
            ActionQueue.getInstance().flush()
            OneClickLogin.quitLoginPage()
            UserFeedBack(true)
        }
        is BaseResult.Error -> {
            // The login page is closed on both branches; only the failure branch shows a toast.
            OneClickLogin.quitLoginPage()
            toast(app, "登录失败")
            UserFeedBack(message = baseResult.exception?.message)
        }
    }
}

/**
 * 获取openInstall
 */
fun openInstall() {
    // This uses the same AppUrls guard as the registration report in getUserInfo.
    if (!AppUrls.isSupported()) {
        return
    }
    // 在App中快速获取拉起渠道码
    val app = AppHolder.getApplication()
    // The flag becomes true only after a successful exclusive binding in getUserInfo.
    val flag: Boolean = getSpValue(app,"openInstall", false)
    if (!flag) {
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                var decodeData = ""
                //获取O单人渠道参数
                val temp = appData.data
                //获取设置的渠道参数
                val channel = appData.channel
                // channel is stored only when the data parses as JSON and contains testKey. A
                // failure here is printed, and the second block still runs.
                try {
                    val jsonObject: JSONObject = JSONObject(temp)
                    decodeData = jsonObject.getString("testKey")
                    putSpAny(AppHolder.getApplication(), "channel", channel)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                try {
                    // Each '-' becomes '=' before standard Base64 decoding. The decoded text must
                    // be JSON with virtualPhone and basicId, and any failure leaves the previously
                    // stored values as they were. basicId goes to two keys, and getUserInfo clears
                    // only "basicId", not "notLoginBasicId".
                    val str = decodeData.replace("-", "=").toByteArray()
                    val decode = String(Base64.decode(str, Base64.DEFAULT))
                    val json = JSONObject(decode)
                    putSpAny(app, "virtualPhone", json.getString("virtualPhone"))
                    putSpAny(app, "basicId", json.getString("basicId"))
                    putSpAny(app, "notLoginBasicId", json.getString("basicId"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }
}


/**
 * Only the first line of the file is parsed as JSON. Any exception, including a missing file from
 * openFileInput, is swallowed and leaves the result null.
 */
fun getUserData(
    context: Context
): UserVo? {
    var input: FileInputStream? = null
    var inputReader: InputStreamReader? = null
    var reader: BufferedReader? = null
    var userVo: UserVo? = null
    try {
        input = context.openFileInput(TAG_USER_MODEL) ?: return null
        inputReader = InputStreamReader(input)
        reader = BufferedReader(inputReader)
        val json = reader.readLine()
        userVo = JsonUtil.fromJson<UserVo>(json, UserVo::class.java)
        reader.close()
        inputReader.close()
        input.close()
    } catch (ignore: Exception) {
    } finally {
        // The finally block closes whatever was opened when an exception skipped the closes above,
        // and errors from closing are ignored.
        try {
            reader?.close()
            inputReader?.close()
            input?.close()
        } catch (ignored: Exception) {
        }
    }
    return userVo
}

/**
 * The file is overwritten in MODE_PRIVATE with the user's JSON. Exceptions are dropped, so the
 * caller cannot tell whether the save succeeded.
 */
fun saveUserData(
    context: Context,
    user: UserVo
) {
    var output: FileOutputStream? = null
    var outputWriter: OutputStreamWriter? = null
    var writer: BufferedWriter? = null
    try {
        output = context.openFileOutput(TAG_USER_MODEL, Context.MODE_PRIVATE) ?: return
        outputWriter = OutputStreamWriter(output)
        writer = BufferedWriter(outputWriter)
        writer.write(JsonUtil.toJson(user))
        writer.close()
        outputWriter.close()
        output.close()
    } catch (ignore: Exception) {
    } finally {
        try {
            writer?.close()
            outputWriter?.close()
            output?.close()
        } catch (ignored: Exception) {
        }
    }
}

/**
 * This resets the identity keys written by getUserInfo through PrefsUtils. Keys such as user_id,
 * tim_account, tim_usig and phoneToken are not touched here.
 */
fun userLogout() {
    PrefsUtils.putBoolean2("login", false)
    PrefsUtils.putString2("name", "")
    PrefsUtils.putString2("phone", "")
    PrefsUtils.putString2("token", "")
    PrefsUtils.putString2("agent_name", "")
    PrefsUtils.putString2("headToken", "")
    PrefsUtils.putString2("protectAgentName", "")
    PrefsUtils.putInt2("idToken", 0)
    PrefsUtils.putInt2("staffId", 0)
    PrefsUtils.putInt2("protectAgentId", 0)
    PrefsUtils.putObject("no_harass", null)
    PrefsUtils.putString2("desensitization_Phone", null)
    PrefsUtils.putBoolean2("disturb_isDeal", false)
    // The same teardown runs on IM logout success or error, so the session is ended and the kit is
    // uninitialised either way.
    TUIKit.logout(object : IUIKitCallBack {
        private fun logout() {
            ImSession.logout()
            TUIKit.unInit()
        }

        override fun onError(module: String, errCode: Int, errMsg: String) {
            logout()
        }

        override fun onSuccess(data: Any?) {
            logout()
        }
    })
    val pushService = PushServiceFactory.getCloudPushService()
    // This only unbinds; the next getUserInfo binds the account again.
    pushService.unbindAccount(object : CommonCallback {
        override fun onSuccess(response: String?) {
            Log.d(logTag(), "onSuccess: $response")
        }

        override fun onFailed(errorCode: String?, errorMessage: String?) {
            Log.d(logTag(), "onFailed: $errorCode\n $errorMessage")
        }
    })
    // The unread total is set to zero before the legacy cache is cleared.
    NotifyManager.updateUnreadTotal(0, null)
    LegacyCache.clear()
}
