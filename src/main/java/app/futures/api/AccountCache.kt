package app.futures.api

/**
 * Registered in the repository module (reposModuleFactory); nothing injects it or calls it yet, so
 * it has no members.
 */
class AccountCache
