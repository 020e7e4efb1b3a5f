package channel.core

/**
 * 发送渠道
 */
public interface SendChannel {
    /**
     * 挂起式发送元素
     */
    public suspend fun send(element: Any?)

    /**
     * 不挂起地发送元素
     */
    public fun offer(element: Any?)
}
