package app.wallet3

/**
 * Registered in the repository module (reposModuleFactory); nothing injects it or calls it yet, so
 * it has no members.
 */
class WalletWithdrawCoinRepository
