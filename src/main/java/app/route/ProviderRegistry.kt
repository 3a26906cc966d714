/*
 * Stores BaseCallback services by path in one companion map that every instance shares; getService
 * throws for any path not registered first.
 */
package app.route

class ProviderRegistry {

    fun getService(path: String): BaseCallback {
        if (!services.containsKey(path)) {
            throw RuntimeException("调用 provider 方法之前必须调用 register")
        }else {
            return services[path]!!
        }
    }

    fun registerService(path: String, service: BaseCallback) {
        // Registering a path again replaces its earlier service.
        services[path] = service
    }

    companion object {
        @JvmField
        val services = HashMap<String, BaseCallback>()
    }
}
