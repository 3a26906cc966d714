package app.image

data class Parameters private constructor(
    private val map: Map<String, Entry>
) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(emptyMap())

    companion object {
        @JvmField
        val EMPTY = Parameters()
    }

    /**
     * 返回此 参数 的缓存键部分。
     *
     * 此 map 包含所有缓存键不为 null 的 参数键 及其缓存键。
     */
    fun asMap(): Map<String, String> {
        // Avoids allocating a new map when there are no entries.
        if (isEmpty()) return emptyMap()
        return mutableMapOf<String, String>().apply {
            // Entries with a null cacheKey are left out, so they never affect the cache key.
            map.forEach { (key, entry) ->
                entry.cacheKey?.let { put(key, it) }
            }
        }
    }

    override fun iterator(): Iterator<Pair<String, Entry>> {
        // Pairs are copied into a list first, so iterating never touches the backing map.
        return map.map { it.key to it.value }.iterator()
    }

    /** 如果没有参数存储，则返回 “true”. */
    fun isEmpty() = map.isEmpty()

    /** 返回与给定 “key” 关联的参数值，如果不存在，则为 “null”。 */
    fun get(key: String) = map[key]?.value

    /** 使用此 参数 中参数添加的参数创建新的 Builder 。 */
    fun newBuilder() = Builder(this)

    data class Entry(val value: Any?, val cacheKey: String?)

    class Builder {

        private val map: MutableMap<String, Entry>

        constructor() {
            map = mutableMapOf()
        }

        constructor(parameters: Parameters) {
            // Copies the map, so builder edits leave the source Parameters unchanged.
            map = parameters.map.toMutableMap()
        }

        /** 创建一个新的 参数 实例，其中包含通过 [put] 添加的映射。 */
        fun build(): Parameters {
            // Copies again, so later put calls don't alter built instances.
            return Parameters(map.toMap())
        }

        /**
         * @params 键 参数的唯一键
         * @params 值 参数值
         * @params 缓存键 和参数值绑定起来的缓存键
         *
         * 将（键， 值）组合添加到此生成器。
         */
        @JvmOverloads
        fun put(key: String, value: Any?, cacheKey: String? = null): Builder = apply {
            // A repeated key replaces both the earlier value and its cacheKey.
            map[key] = Entry(value = value, cacheKey = cacheKey)
        }
    }
}
