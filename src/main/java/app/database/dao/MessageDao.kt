/*
 * Declares Room queries over the message table, with every read limited to one account, plus
 * insert, update and delete of Message rows. Room generates the implementation, and each method is
 * suspend, so callers run these queries from a coroutine.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dalmevio.tangshan.database.entity.Message

@Dao
interface MessageDao {

    @Query("SELECT * FROM message WHERE account = :account")
    suspend fun selectAll(account: String): List<Message>

    /**
     * SQLite reads LIMIT a, b as offset a, count b, so page is zero-based: page 2 with pageSize 20
     * skips 40 rows and returns the next 20, newest id first.
     */
    @Query("SELECT * FROM message WHERE account = :account and message_type_id=:messageTypeId order by id desc limit (:page*:pageSize) , :pageSize")
    suspend fun selectAllByType(account: String, messageTypeId: Int, page: Int, pageSize: Int): List<Message>

    @Query("SELECT count(*) FROM message WHERE account = :account")
    suspend fun countAll(account: String): Int

    /**
     * Unread rows are those with is_read equal to 0.
     */
    @Query("SELECT count(1) FROM message WHERE account = :account and is_read = 0")
    suspend fun countUnread(account: String): Int

    @Query("SELECT count(1) FROM message WHERE account = :account and message_type_id=:messageTypeId and is_read = 0")
    suspend fun countUnreadByType(account: String, messageTypeId: Int): Int

    /**
     * 查询未读消息
     */
    @Query("SELECT * FROM message WHERE is_read= 0 and account = :account")
    suspend fun selectAllUnread(account: String): List<Message>

    /**
     * 根据消息类型，消息未读状态进行查询
     * 状态：未读
     */
    @Query("SELECT * FROM message WHERE account = :account and message_type_id=:messageTypeId and is_read = 0 order by id desc ")
    suspend fun selectAllUnreadByType(account: String, messageTypeId: Int): List<Message>

    /**
     * The subquery finds the highest id per message_type_id for the account, and the join returns
     * that row, so the result holds the latest message of each type, one row per type, in no set
     * order.
     */
    @Query(
        "SELECT a.* " +
        "FROM message a " +
        "INNER JOIN (" +
        "SELECT MAX(id) max_id " +
        "FROM message WHERE account = :account GROUP BY message_type_id" +
        ") b " +
        "on a.id = b.max_id"
    )
    suspend fun loadMessage(account: String): List<Message>

    /**
     * 用于在 room 数据库中插入数据，当 SQLite 在插入数据时发生冲突，使用新的数据覆盖旧的数据。
     * @param message
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(vararg message: Message)

    /**
     * Rows are matched by primary key; a message with no matching row is left out.
     */
    @Update
    suspend fun updateUsers(vararg message: Message)

    /**
     * Returns how many rows were updated.
     */
    @Update
    suspend fun updateUsersList(message: List<Message>): Int

    /**
     * Deletes rows matched by the primary key of each given message.
     */
    @Delete
    suspend fun deleteUsers(vararg message: Message)

    @Delete
    suspend fun deleteUsersList(message: List<Message>)

}
