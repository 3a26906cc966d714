package app.route

/**
 * What every service registered in ProviderRegistry under a path ("/spot/service", ...) is.
 */
interface BaseCallback
