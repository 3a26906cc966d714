/*
 * Holds the constructor lambdas that reposModuleFactory pairs with the app's API and repository
 * classes. Each value is a Koin Definition: a function run with the requesting Scope as receiver
 * and a ParametersHolder as argument. Every lambda here ignores both, so parameters passed at
 * lookup change nothing about what is built. Being internal, these values are visible only inside
 * this module.
 */
package com.app.xt.util

import app.api.AppApi
import app.api.AuthTokenApi
import app.api.OrderListApi
import app.api.OrderSocketBuffer
import app.api.UserApi
import app.api.WalletApi
import app.api.XtApi
import app.dranerel.FollowerDetailApi
import app.fund.network.ConvertApi
import app.futures.api.AccountCache
import app.futures.api.FuturesStrategyApi
import app.futures.api.GridStrategyApi
import app.futures.api.OneClickGridApi
import app.futures.quarador.LeaderFollowerRepository
import app.market.SpotRepository
import app.otc.api.OtcAccountApi
import app.otc.api.OtcMessageRepository
import app.otc.api.OtcTradeApi
import app.otc.api.PdfApi
import app.otc.credit.CreditOrderRepository
import app.subscription.SubscriptionRecordApi
import app.wallet.api.WalletCoinService
import app.wallet.repo.WalletBalanceRepository
import app.wallet.sort.WalletRechargeCoinRepository
import app.wallet2.WalletAmountRepository
import app.wallet3.WalletWithdrawAddressRepository
import app.wallet3.WalletWithdrawCoinRepository
import app.wallet3.WithdrawAddressApi
import app.zalmevik.ZalmeVikRepository
import com.app.xt.account.SecurityRepository
import com.app.xt.futures.documentary.repository.DocumentRepository
import com.app.xt.futures.documentary.repository.DocumentingIndexRepository
import com.app.xt.futures.documentary.repository.FuturesCopyRepository
import com.app.xt.futures.documentary.repository.MyLeaderRepository
import com.app.xt.futures.zalmevik2th.main.PlazaRepository
import com.app.xt.futures.zalmevik2th.mycopy.fragment.mytrader.MyTraderRepository
import com.app.xt.home.repository.HomeLocalRepository
import com.app.xt.home.repository.HomeRemoteRepository
import com.app.xt.home.repository.VajraDistrictRepository
import com.app.xt.otc.thirdparty.repository.CreditCardRepository
import com.app.xt.repository.ContractRepository
import com.app.xt.repository.ETFIndexRepository
import com.app.xt.repository.LoanRepository
import com.app.xt.repository.LoginOrRegisterRepository
import com.app.xt.repository.PublicServiceRepository
import com.app.xt.search.repository.SearchRepository
import com.app.xt.spot.config.MarketConfigRepository
import com.app.xt.spot.kline.repository.SpotKLineRepository
import com.app.xt.wallets.utils.WalletPublicRepository
import com.app.xt.wallets.withdraw.repository.WalletWithdrawDetailRepository
import config.ConfigStore
import kyc.KycAuthApi
import lanledor.FuturesProfitStatsApi
import lanledor.FuturesZalmeVikApi
import lanledor.FuturesZalmeVikHistoryApi
import market.MarketRepository
import mycopy.MyCopyRepository
import wallet.api.FioWalletApi
import wallet.api.RechargeDetailApi
import walletfinance.WalletFinancialRepository
import wallets.WalletRecordsApi
import org.koin.core.definition.Definition

// The lambdas reposModuleFactory pairs with its classes: each builds a new instance of its class,
// none of which takes constructor arguments. Classes sharing a simple name keep their package.
internal val reposModuleDefinition1: Definition<AppApi> = { AppApi() }
/**
 * The type argument fixes the lambda's return type, so it and the constructor call have to name
 * the same class or a supertype of it.
 */
internal val reposModuleDefinition2: Definition<LoginOrRegisterRepository> = { LoginOrRegisterRepository() }
internal val reposModuleDefinition3: Definition<OrderListApi> = { OrderListApi() }
internal val reposModuleDefinition4: Definition<ContractRepository> = { ContractRepository() }
internal val reposModuleDefinition5: Definition<OrderSocketBuffer> = { OrderSocketBuffer() }
internal val reposModuleDefinition6: Definition<AuthTokenApi> = { AuthTokenApi() }
internal val reposModuleDefinition7: Definition<XtApi> = { XtApi() }
internal val reposModuleDefinition10: Definition<UserApi> = { UserApi() }
internal val reposModuleDefinition11: Definition<WalletApi> = { WalletApi() }
internal val reposModuleDefinition12: Definition<ETFIndexRepository> = { ETFIndexRepository() }
internal val reposModuleDefinition13: Definition<KycAuthApi> = { KycAuthApi() }
internal val reposModuleDefinition14: Definition<VajraDistrictRepository> = { VajraDistrictRepository() }
internal val reposModuleDefinition15: Definition<HomeLocalRepository> = { HomeLocalRepository() }
internal val reposModuleDefinition16: Definition<HomeRemoteRepository> = { HomeRemoteRepository() }
internal val reposModuleDefinition17: Definition<MarketConfigRepository> = { MarketConfigRepository() }
internal val reposModuleDefinition18: Definition<CreditCardRepository> = { CreditCardRepository() }
internal val reposModuleDefinition19: Definition<CreditOrderRepository> = { CreditOrderRepository() }
internal val reposModuleDefinition20: Definition<OtcTradeApi> = { OtcTradeApi() }
internal val reposModuleDefinition21: Definition<OtcMessageRepository> = { OtcMessageRepository() }
internal val reposModuleDefinition22: Definition<SearchRepository> = { SearchRepository() }
internal val reposModuleDefinition23: Definition<OtcAccountApi> = { OtcAccountApi() }
internal val reposModuleDefinition24: Definition<LoanRepository> = { LoanRepository() }
internal val reposModuleDefinition25: Definition<SecurityRepository> = { SecurityRepository() }
internal val reposModuleDefinition26: Definition<PublicServiceRepository> = { PublicServiceRepository() }
internal val reposModuleDefinition27: Definition<PdfApi> = { PdfApi() }
internal val reposModuleDefinition28: Definition<MarketRepository> = { MarketRepository() }
internal val reposModuleDefinition29: Definition<SpotKLineRepository> = { SpotKLineRepository() }
internal val reposModuleDefinition30: Definition<SpotRepository> = { SpotRepository() }
internal val reposModuleDefinition31: Definition<WalletAmountRepository> = { WalletAmountRepository() }
internal val reposModuleDefinition32: Definition<WalletBalanceRepository> = { WalletBalanceRepository() }
internal val reposModuleDefinition33: Definition<ConvertApi> = { ConvertApi() }
internal val reposModuleDefinition34: Definition<WalletRecordsApi> = { WalletRecordsApi() }
internal val reposModuleDefinition35: Definition<WalletRechargeCoinRepository> = { WalletRechargeCoinRepository() }
internal val reposModuleDefinition36: Definition<WalletWithdrawCoinRepository> = { WalletWithdrawCoinRepository() }
internal val reposModuleDefinition37: Definition<WalletFinancialRepository> = { WalletFinancialRepository() }
internal val reposModuleDefinition38: Definition<FioWalletApi> = { FioWalletApi() }
internal val reposModuleDefinition39: Definition<WalletPublicRepository> = { WalletPublicRepository() }
internal val reposModuleDefinition40: Definition<WalletCoinService> = { WalletCoinService() }
internal val reposModuleDefinition41: Definition<WalletWithdrawDetailRepository> = { WalletWithdrawDetailRepository() }
internal val reposModuleDefinition42: Definition<RechargeDetailApi> = { RechargeDetailApi() }
internal val reposModuleDefinition43: Definition<WalletWithdrawAddressRepository> = { WalletWithdrawAddressRepository() }
internal val reposModuleDefinition44: Definition<WithdrawAddressApi> = { WithdrawAddressApi() }
internal val reposModuleDefinition45: Definition<SubscriptionRecordApi> = { SubscriptionRecordApi() }
internal val reposModuleDefinition46: Definition<DocumentRepository> = { DocumentRepository() }
/**
 * Kotlin rejects two imports with the same simple name unless they are aliased. That is why
 * zalmevik.ZalmeVikApi, and every other ZalmeVikApi below, is spelled out in full in both the type
 * argument and the constructor call.
 */
internal val reposModuleDefinition47: Definition<zalmevik.ZalmeVikApi> = { zalmevik.ZalmeVikApi() }
internal val reposModuleDefinition48: Definition<FuturesCopyRepository> = { FuturesCopyRepository() }
internal val reposModuleDefinition49: Definition<FollowerDetailApi> = { FollowerDetailApi() }
internal val reposModuleDefinition50: Definition<DocumentingIndexRepository> = { DocumentingIndexRepository() }
internal val reposModuleDefinition51: Definition<MyLeaderRepository> = { MyLeaderRepository() }
internal val reposModuleDefinition52: Definition<ConfigStore> = { ConfigStore() }
internal val reposModuleDefinition53: Definition<GridStrategyApi> = { GridStrategyApi() }
internal val reposModuleDefinition54: Definition<AccountCache> = { AccountCache() }
internal val reposModuleDefinition55: Definition<OneClickGridApi> = { OneClickGridApi() }
internal val reposModuleDefinition56: Definition<FuturesStrategyApi> = { FuturesStrategyApi() }
internal val reposModuleDefinition57: Definition<PlazaRepository> = { PlazaRepository() }
internal val reposModuleDefinition58: Definition<FuturesProfitStatsApi> = { FuturesProfitStatsApi() }
internal val reposModuleDefinition59: Definition<FuturesZalmeVikApi> = { FuturesZalmeVikApi() }
internal val reposModuleDefinition60: Definition<FuturesZalmeVikHistoryApi> = { FuturesZalmeVikHistoryApi() }
internal val reposModuleDefinition61: Definition<MyCopyRepository> = { MyCopyRepository() }
/**
 * This is a different class from zalmevik.ZalmeVikApi; only the package tells them apart, so a
 * wrong package here silently builds the other API.
 */
internal val reposModuleDefinition62: Definition<app.lanledor.ZalmeVikApi> = { app.lanledor.ZalmeVikApi() }
internal val reposModuleDefinition63: Definition<ZalmeVikRepository> = { ZalmeVikRepository() }
internal val reposModuleDefinition64: Definition<MyTraderRepository> = { MyTraderRepository() }
internal val reposModuleDefinition65: Definition<app.futures.lanledor.ZalmeVikApi> = { app.futures.lanledor.ZalmeVikApi() }
/**
 * Not the same package as the imported ZalmeVikRepository, which lives in app.zalmevik, not
 * app.zalmevik.api.
 */
internal val reposModuleDefinition66: Definition<app.zalmevik.api.ZalmeVikApi> = { app.zalmevik.api.ZalmeVikApi() }
internal val reposModuleDefinition69: Definition<app.futures.zalmevik.ZalmeVikApi> = { app.futures.zalmevik.ZalmeVikApi() }
internal val reposModuleDefinition70: Definition<LeaderFollowerRepository> = { LeaderFollowerRepository() }
/**
 * This last definition follows the same full-name rule as the other ZalmeVikApi entries.
 */
internal val reposModuleDefinition71: Definition<app.dranerel.ZalmeVikApi> = { app.dranerel.ZalmeVikApi() }
