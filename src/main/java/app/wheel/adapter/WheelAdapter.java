package app.wheel.adapter;

/**
 * The wheel's data source: an item count, the item at an index, and the index of an item.
 */
public interface WheelAdapter<T> {
    /**
     * 获取 item 数量
     */
    int getItemsCount();

    /**
     * 获取 item 对象
     *
     * @param index item 位置
     */
    T getItem(int index);

    /**
     * 获取 item 在数据集中的位置
     *
     * @param item item对象
     */
    int indexOf(T item);
}
