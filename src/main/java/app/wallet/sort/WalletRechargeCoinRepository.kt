package app.wallet.sort

/**
 * The deposit screens' coin repository. Their view models create it (and the repositories module
 * registers it) but call none of its members: the coin list comes from MarketDataSourceProxy.
 */
class WalletRechargeCoinRepository
