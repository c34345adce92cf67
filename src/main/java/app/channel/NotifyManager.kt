package app.channel

import android.os.Handler
import android.os.Looper
import app.android.util.PrefsUtils
import com.dalmevio.tangshan.database.entity.Message

/**
 * The unread-message count the tab pages show. Pushed messages arrive here (addMessage, from the
 * push service's worker thread); each page that shows the count registers a watcher, which is
 * always called on the main thread with the unread count of the logged-in account and the message
 * that changed it (null for a recount).
 */
object NotifyManager {

    interface MessageUnreadWatcher {
        fun updateUnread(count: Int, message: Message?)
    }

    private val watchers = LinkedHashSet<MessageUnreadWatcher>()
    private val messages = ArrayList<Message>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Adding the same watcher again does nothing. */
    @JvmStatic
    fun addUnreadWatcher(watcher: MessageUnreadWatcher) {
        synchronized(watchers) { watchers.add(watcher) }
    }

    @JvmStatic
    fun removeUnreadWatcher(watcher: MessageUnreadWatcher) {
        synchronized(watchers) { watchers.remove(watcher) }
    }

    /** Keeps a new message and tells the watchers the new unread count. */
    @JvmStatic
    fun addMessage(message: Message) {
        synchronized(messages) { messages.add(message) }
        updateUnreadTotal(unreadCount(), message)
    }

    /** Recounts the unread messages of the account now logged in (after a login or a read). */
    @JvmStatic
    fun updateCount() {
        updateUnreadTotal(unreadCount(), null)
    }

    /** Tells every watcher the given count (0 on logout). */
    @JvmStatic
    fun updateUnreadTotal(count: Int, message: Message?) {
        val current = synchronized(watchers) { watchers.toList() }
        val notify = Runnable { current.forEach { it.updateUnread(count, message) } }
        if (Looper.myLooper() == Looper.getMainLooper()) notify.run() else mainHandler.post(notify)
    }

    /** The messages of the given type kept for the account now logged in, in the order they arrived. */
    @JvmStatic
    fun messagesOf(type: Int): List<Message> {
        val account = PrefsUtils.getString2("phone")
        return synchronized(messages) { messages.filter { it.messageType == type && it.account == account } }
    }

    /** The message types kept for the account now logged in, in the order they first arrived. */
    @JvmStatic
    fun types(): List<Int> {
        val account = PrefsUtils.getString2("phone")
        return synchronized(messages) { messages.filter { it.account == account }.map { it.messageType }.distinct() }
    }

    /** Marks every message of the account now logged in read and tells the watchers. */
    @JvmStatic
    fun clearUnread() {
        val account = PrefsUtils.getString2("phone")
        synchronized(messages) { messages.filter { it.account == account }.forEach { it.isRead = true } }
        updateCount()
    }

    private fun unreadCount(): Int {
        val account = PrefsUtils.getString2("phone")
        return synchronized(messages) { messages.count { !it.isRead && it.account == account } }
    }
}
