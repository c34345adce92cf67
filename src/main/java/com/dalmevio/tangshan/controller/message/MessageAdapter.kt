/*
 * Keeps its own list of messages. setList replaces it wholesale and addMessage appends to it, and
 * each sends the matching RecyclerView notification so the rows stay in step with the list.
 */
package com.dalmevio.tangshan.controller.message

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalmevio.tangshan.database.entity.Message

/**
 * The messages of the message centre, one row per message. A row's holder is picked by the
 * message's style (iconType, the push's "style"), see BaseMessageViewHolder.getInstance; each
 * holder reads the row before it through getItem to decide whether to show the time.
 */
class MessageAdapter : RecyclerView.Adapter<BaseMessageViewHolder>() {

    /**
     * The only copy the adapter reads; setList copies the given list into it instead of keeping
     * the caller's list.
     */
    private val messages = ArrayList<Message>()

    /**
     * Returns null instead of throwing for an out-of-range position, such as -1 when the first row
     * looks for the row before it.
     */
    fun getItem(position: Int): Message? = messages.getOrNull(position)

    /** Replaces the rows with the given messages, oldest first. */
    fun setList(list: List<Message>) {
        messages.clear()
        messages.addAll(list)
        // The whole list may have changed, so every row is redrawn.
        notifyDataSetChanged()
    }

    /** Adds one message as the last row. */
    fun addMessage(message: Message) {
        messages.add(message)
        // Only the new last row is announced; with 4 rows before the add, position 4 is inserted.
        notifyItemInserted(messages.size - 1)
    }

    /**
     * A message with no iconType uses view type 0; this value then picks the holder in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = messages[position].iconType ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMessageViewHolder {
        val holder = BaseMessageViewHolder.getInstance(parent, this, viewType)
        holder.setAdapter(this)
        return holder
    }

    override fun onBindViewHolder(holder: BaseMessageViewHolder, position: Int) {
        // The position is passed along so the holder can compare this row with the one before it.
        holder.layoutViews(messages[position], position)
    }

    override fun getItemCount(): Int = messages.size
}
