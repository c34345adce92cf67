package app.home.constants

/**
 * 房产单元结构键常量
 */
object PropertyUnitKeys {
    /**
     * Keys for the block, unit and room parts of a property address.
     */
    const val BLOCK = "block"    // 栋
    const val UNIT = "unit"      // 单元
    const val ROOM = "room"      // 房间号
}
