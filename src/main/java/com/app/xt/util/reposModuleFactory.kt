/*
 * Fills a Koin module with 74 entries, one per repository or API class. Each entry is keyed by its
 * class and set to build a new object on every request. Because the object is itself a (Module) ->
 * Unit, a caller hands it the module to fill. Each block follows the same four steps: build a
 * BeanDefinition for the class, attach a builder, set the shared kind, and declare the entry with
 * override off. The builder is either a numbered reposModuleDefinition value or a named factory
 * object. Classes that share a simple name (seven ZalmeVikApi, two WithdrawAddressApi) are written
 * with their packages and remain separate entries.
 */
package com.app.xt.util

import com.app.xt.account.SecurityRepository
import com.app.xt.futures.zalmevik2th.main.PlazaRepository
import com.app.xt.futures.zalmevik2th.mycopy.fragment.mytrader.MyTraderRepository
import com.app.xt.futures.documentary.repository.DocumentRepository
import com.app.xt.futures.documentary.repository.DocumentingIndexRepository
import com.app.xt.futures.documentary.repository.FuturesCopyRepository
import com.app.xt.futures.documentary.repository.MyLeaderRepository
import com.app.xt.home.repository.HomeLocalRepository
import com.app.xt.home.repository.HomeRemoteRepository
import com.app.xt.home.repository.VajraDistrictRepository
import com.app.xt.otc.thirdparty.repository.CreditCardRepository
import com.app.xt.repository.ContractRepository
import com.app.xt.repository.ETFIndexRepository
import com.app.xt.repository.FiatCoinRepository
import com.app.xt.repository.LoanRepository
import com.app.xt.repository.LoginOrRegisterRepository
import com.app.xt.repository.PublicServiceRepository
import com.app.xt.search.repository.SearchRepository
import com.app.xt.spot.config.MarketConfigRepository
import com.app.xt.spot.kline.repository.SpotKLineRepository
import com.app.xt.wallets.utils.WalletPublicRepository
import com.app.xt.wallets.withdraw.repository.WalletWithdrawDetailRepository

import app.api.AppApi
import app.api.AuthTokenApi
import app.api.FinanceApi
import app.api.OrderListApi
import app.api.OrderSocketBuffer
import app.api.UserApi
import app.api.WalletApi
import app.api.XtApi

import config.ConfigStore
import app.fund.network.ConvertApi
import app.dranerel.FollowerDetailApi
import lanledor.FuturesZalmeVikApi
import lanledor.FuturesZalmeVikHistoryApi
import lanledor.FuturesProfitStatsApi
import org.koin.core.definition.Options
import org.koin.core.module.Module
import app.futures.api.AccountCache
import app.futures.api.FuturesStrategyApi
import app.futures.api.GridStrategyApi
import app.futures.api.OneClickGridApi
import kyc.KycAuthApi
import app.futures.quarador.LeaderFollowerRepository
import market.MarketRepository
import mycopy.MyCopyRepository
import app.otc.api.OtcAccountApi
import app.otc.api.OtcMessageRepository
import app.otc.api.OtcTradeApi
import app.otc.api.PdfApi
import app.otc.credit.CreditOrderRepository
import app.zalvelor.PerformanceRepository
import app.market.SpotRepository
import app.subscription.SubscriptionRecordApi
import app.wallet2.WalletAmountRepository
import app.wallet.repo.WalletBalanceRepository
import app.wallet.api.WalletCoinService
import wallet.api.FioWalletApi
import wallet.api.RechargeDetailApi
import walletfinance.WalletFinancialRepository
import app.wallet.sort.WalletRechargeCoinRepository
import wallets.WalletRecordsApi
import app.wallet3.WalletWithdrawAddressRepository
import app.wallet3.WalletWithdrawCoinRepository
import wallet.api2.FastWithdrawApi
import wallet.api2.WalletAddressApi

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind

// Registers every repository and API of the repository module as a factory definition.
internal object reposModuleFactory : (Module) -> Unit {
    /**
     * Builds and declares one definition per class, 74 in all, pairing each class with the
     * reposModuleDefinitionN of the same position, or with the class's own factory object where
     * one exists (FiatCoinRepositoryFactory, FinanceApiFactory, ...). Nothing here calls any of those
     * lambdas; they are only stored. So the order of the blocks does not decide which objects
     * exist, and a class may depend on one declared further down. Running this twice on the same
     * module would declare every class a second time, each again with override = false.
     */
    override fun invoke(module: Module) {
        // One Kind value is shared by every entry, so changing it here changes the lifetime of all
        // 74 classes at once. A class that needs a different lifetime needs its own kind value in
        // its own block. In Koin a Factory definition runs its lambda again on every resolution,
        // so no instance is shared between two places that inject the same class.
        val kind = Kind.Factory

        // This block is the pattern that every later block repeats. In Koin the two nulls are the
        // scope name and the qualifier, so this entry sits in no named scope and has no qualifier.
        // A plain get<AppApi>() or inject() with no qualifier therefore matches it by class alone.
        val appApiDefinition = BeanDefinition<AppApi>(null, null, AppApi::class)
        // reposModuleDefinition1 is used without an import, so it resolves from package
        // com.app.xt.util. To fit this property it must have Koin's definition function type. That
        // type runs against the resolving Scope with its parameters and returns an AppApi.
        appApiDefinition.definition = reposModuleDefinition1
        // Every block copies kind from the one local rather than writing Kind.Factory itself. A
        // block that skipped this line would not pick up that shared value.
        appApiDefinition.kind = kind
        // A fresh Options object is built for each declaration, so no two entries share one. With
        // override = false this entry is not allowed to replace another declaration of AppApi.
        module.declareDefinition(appApiDefinition, Options(override = false))

        val loginOrRegisterRepositoryDefinition =
            BeanDefinition<LoginOrRegisterRepository>(null, null, LoginOrRegisterRepository::class)
        // For example, a request for LoginOrRegisterRepository finds this entry by its class and
        // runs reposModuleDefinition2. A second request runs reposModuleDefinition2 again and
        // returns a second, separate object.
        loginOrRegisterRepositoryDefinition.definition = reposModuleDefinition2
        loginOrRegisterRepositoryDefinition.kind = kind
        module.declareDefinition(loginOrRegisterRepositoryDefinition, Options(override = false))

        // OrderListApi, OrderSocketBuffer, AuthTokenApi, XtApi, UserApi and WalletApi all come
        // from app.api. Their import order has no effect on which entry a request reaches; only
        // the class object passed in decides that.
        val orderListApiDefinition = BeanDefinition<OrderListApi>(null, null, OrderListApi::class)
        orderListApiDefinition.definition = reposModuleDefinition3
        orderListApiDefinition.kind = kind
        module.declareDefinition(orderListApiDefinition, Options(override = false))

        val contractRepositoryDefinition =
            BeanDefinition<ContractRepository>(null, null, ContractRepository::class)
        // ContractRepository is the fourth entry and takes reposModuleDefinition4. For the first
        // seven entries the number matches the entry's place in the list.
        contractRepositoryDefinition.definition = reposModuleDefinition4
        contractRepositoryDefinition.kind = kind
        module.declareDefinition(contractRepositoryDefinition, Options(override = false))

        val orderSocketBufferDefinition = BeanDefinition<OrderSocketBuffer>(null, null, OrderSocketBuffer::class)
        // Because OrderSocketBuffer is a Factory entry like the rest, two classes that inject it
        // hold two different objects. State kept inside one is not visible through the other.
        orderSocketBufferDefinition.definition = reposModuleDefinition5
        orderSocketBufferDefinition.kind = kind
        module.declareDefinition(orderSocketBufferDefinition, Options(override = false))

        val authTokenApiDefinition = BeanDefinition<AuthTokenApi>(null, null, AuthTokenApi::class)
        // If reposModuleDefinition6 asks Koin for another class from this module while building,
        // it gets a newly built instance of that class too. Every entry here is Factory, so no
        // call returns an object built for an earlier request.
        authTokenApiDefinition.definition = reposModuleDefinition6
        authTokenApiDefinition.kind = kind
        module.declareDefinition(authTokenApiDefinition, Options(override = false))

        val xtApiDefinition = BeanDefinition<XtApi>(null, null, XtApi::class)
        xtApiDefinition.definition = reposModuleDefinition7
        xtApiDefinition.kind = kind
        module.declareDefinition(xtApiDefinition, Options(override = false))

        val fiatCoinRepositoryDefinition =
            BeanDefinition<FiatCoinRepository>(null, null, FiatCoinRepository::class)
        // This is the first entry whose builder is a named object rather than a numbered value.
        // FiatCoinRepositoryFactory is assigned to the same definition property, so it must have
        // the same function type as the numbered builders, with FiatCoinRepository as its result.
        fiatCoinRepositoryDefinition.definition = FiatCoinRepositoryFactory
        fiatCoinRepositoryDefinition.kind = kind
        module.declareDefinition(fiatCoinRepositoryDefinition, Options(override = false))

        val financeApiDefinition = BeanDefinition<FinanceApi>(null, null, FinanceApi::class)
        // FinanceApiFactory fills the ninth place the same way. The numbered builders resume on
        // the next entry.
        financeApiDefinition.definition = FinanceApiFactory
        financeApiDefinition.kind = kind
        module.declareDefinition(financeApiDefinition, Options(override = false))

        val userApiDefinition = BeanDefinition<UserApi>(null, null, UserApi::class)
        // UserApi is the tenth entry and takes reposModuleDefinition10, so the numbers again line
        // up with place in the list from here on.
        userApiDefinition.definition = reposModuleDefinition10
        userApiDefinition.kind = kind
        module.declareDefinition(userApiDefinition, Options(override = false))

        val walletApiDefinition = BeanDefinition<WalletApi>(null, null, WalletApi::class)
        walletApiDefinition.definition = reposModuleDefinition11
        walletApiDefinition.kind = kind
        module.declareDefinition(walletApiDefinition, Options(override = false))

        val etfIndexRepositoryDefinition =
            BeanDefinition<ETFIndexRepository>(null, null, ETFIndexRepository::class)
        // ETFIndexRepository comes from com.app.xt.repository, the same package as
        // ContractRepository, LoanRepository and PublicServiceRepository. Each of them is still a
        // separate entry with its own builder.
        etfIndexRepositoryDefinition.definition = reposModuleDefinition12
        etfIndexRepositoryDefinition.kind = kind
        module.declareDefinition(etfIndexRepositoryDefinition, Options(override = false))

        val kycAuthApiDefinition = BeanDefinition<KycAuthApi>(null, null, KycAuthApi::class)
        // KycAuthApi is imported from package kyc, which has no app prefix. The class object from
        // that exact package is the key, so a KycAuthApi from any other package would not match
        // this entry.
        kycAuthApiDefinition.definition = reposModuleDefinition13
        kycAuthApiDefinition.kind = kind
        module.declareDefinition(kycAuthApiDefinition, Options(override = false))

        val vajraDistrictRepositoryDefinition =
            BeanDefinition<VajraDistrictRepository>(null, null, VajraDistrictRepository::class)
        // VajraDistrictRepository, HomeLocalRepository and HomeRemoteRepository all come from
        // com.app.xt.home.repository. They take consecutive builders 14, 15 and 16.
        vajraDistrictRepositoryDefinition.definition = reposModuleDefinition14
        vajraDistrictRepositoryDefinition.kind = kind
        module.declareDefinition(vajraDistrictRepositoryDefinition, Options(override = false))

        val homeLocalRepositoryDefinition =
            BeanDefinition<HomeLocalRepository>(null, null, HomeLocalRepository::class)
        homeLocalRepositoryDefinition.definition = reposModuleDefinition15
        homeLocalRepositoryDefinition.kind = kind
        module.declareDefinition(homeLocalRepositoryDefinition, Options(override = false))

        val homeRemoteRepositoryDefinition =
            BeanDefinition<HomeRemoteRepository>(null, null, HomeRemoteRepository::class)
        homeRemoteRepositoryDefinition.definition = reposModuleDefinition16
        homeRemoteRepositoryDefinition.kind = kind
        module.declareDefinition(homeRemoteRepositoryDefinition, Options(override = false))

        val marketConfigRepositoryDefinition =
            BeanDefinition<MarketConfigRepository>(null, null, MarketConfigRepository::class)
        // MarketConfigRepository from com.app.xt.spot.config and MarketRepository from package
        // market, declared later with reposModuleDefinition28, are different classes. A request
        // for one never reaches the other's builder.
        marketConfigRepositoryDefinition.definition = reposModuleDefinition17
        marketConfigRepositoryDefinition.kind = kind
        module.declareDefinition(marketConfigRepositoryDefinition, Options(override = false))

        val creditCardRepositoryDefinition =
            BeanDefinition<CreditCardRepository>(null, null, CreditCardRepository::class)
        // CreditCardRepository comes from com.app.xt.otc.thirdparty.repository, while
        // CreditOrderRepository on the next entry comes from app.otc.credit. They take builders 18
        // and 19.
        creditCardRepositoryDefinition.definition = reposModuleDefinition18
        creditCardRepositoryDefinition.kind = kind
        module.declareDefinition(creditCardRepositoryDefinition, Options(override = false))

        val creditOrderRepositoryDefinition =
            BeanDefinition<CreditOrderRepository>(null, null, CreditOrderRepository::class)
        creditOrderRepositoryDefinition.definition = reposModuleDefinition19
        creditOrderRepositoryDefinition.kind = kind
        module.declareDefinition(creditOrderRepositoryDefinition, Options(override = false))

        val otcTradeApiDefinition = BeanDefinition<OtcTradeApi>(null, null, OtcTradeApi::class)
        // OtcTradeApi, OtcMessageRepository, OtcAccountApi and PdfApi come from app.otc.api but
        // are not declared next to each other; they take builders 20, 21, 23 and 27. Reordering
        // these blocks changes no lookup, since each one is keyed only by its class.
        otcTradeApiDefinition.definition = reposModuleDefinition20
        otcTradeApiDefinition.kind = kind
        module.declareDefinition(otcTradeApiDefinition, Options(override = false))

        val otcMessageRepositoryDefinition =
            BeanDefinition<OtcMessageRepository>(null, null, OtcMessageRepository::class)
        otcMessageRepositoryDefinition.definition = reposModuleDefinition21
        otcMessageRepositoryDefinition.kind = kind
        module.declareDefinition(otcMessageRepositoryDefinition, Options(override = false))

        val searchRepositoryDefinition = BeanDefinition<SearchRepository>(null, null, SearchRepository::class)
        // SearchRepository takes reposModuleDefinition22. Like every entry here, it is declared
        // once in this module with no qualifier.
        searchRepositoryDefinition.definition = reposModuleDefinition22
        searchRepositoryDefinition.kind = kind
        module.declareDefinition(searchRepositoryDefinition, Options(override = false))

        val otcAccountApiDefinition = BeanDefinition<OtcAccountApi>(null, null, OtcAccountApi::class)
        otcAccountApiDefinition.definition = reposModuleDefinition23
        otcAccountApiDefinition.kind = kind
        module.declareDefinition(otcAccountApiDefinition, Options(override = false))

        val loanRepositoryDefinition = BeanDefinition<LoanRepository>(null, null, LoanRepository::class)
        loanRepositoryDefinition.definition = reposModuleDefinition24
        loanRepositoryDefinition.kind = kind
        module.declareDefinition(loanRepositoryDefinition, Options(override = false))

        val securityRepositoryDefinition =
            BeanDefinition<SecurityRepository>(null, null, SecurityRepository::class)
        // SecurityRepository is imported from com.app.xt.account and takes
        // reposModuleDefinition25.
        securityRepositoryDefinition.definition = reposModuleDefinition25
        securityRepositoryDefinition.kind = kind
        module.declareDefinition(securityRepositoryDefinition, Options(override = false))

        val publicServiceRepositoryDefinition =
            BeanDefinition<PublicServiceRepository>(null, null, PublicServiceRepository::class)
        publicServiceRepositoryDefinition.definition = reposModuleDefinition26
        publicServiceRepositoryDefinition.kind = kind
        module.declareDefinition(publicServiceRepositoryDefinition, Options(override = false))

        val pdfApiDefinition = BeanDefinition<PdfApi>(null, null, PdfApi::class)
        pdfApiDefinition.definition = reposModuleDefinition27
        pdfApiDefinition.kind = kind
        module.declareDefinition(pdfApiDefinition, Options(override = false))

        val marketRepositoryDefinition = BeanDefinition<MarketRepository>(null, null, MarketRepository::class)
        marketRepositoryDefinition.definition = reposModuleDefinition28
        marketRepositoryDefinition.kind = kind
        module.declareDefinition(marketRepositoryDefinition, Options(override = false))

        val spotKLineRepositoryDefinition =
            BeanDefinition<SpotKLineRepository>(null, null, SpotKLineRepository::class)
        // SpotKLineRepository from com.app.xt.spot.kline.repository and SpotRepository from
        // app.market, declared next, are separate keys built by reposModuleDefinition29 and
        // reposModuleDefinition30.
        spotKLineRepositoryDefinition.definition = reposModuleDefinition29
        spotKLineRepositoryDefinition.kind = kind
        module.declareDefinition(spotKLineRepositoryDefinition, Options(override = false))

        val spotRepositoryDefinition = BeanDefinition<SpotRepository>(null, null, SpotRepository::class)
        spotRepositoryDefinition.definition = reposModuleDefinition30
        spotRepositoryDefinition.kind = kind
        module.declareDefinition(spotRepositoryDefinition, Options(override = false))

        val walletAmountRepositoryDefinition =
            BeanDefinition<WalletAmountRepository>(null, null, WalletAmountRepository::class)
        // The wallet entries run from here through reposModuleDefinition43. They are drawn from
        // packages app.wallet2, app.wallet.repo, app.fund.network, wallets, app.wallet.sort,
        // app.wallet3, walletfinance, wallet.api, app.wallet.api and com.app.xt.wallets, and each
        // package's class is its own key.
        walletAmountRepositoryDefinition.definition = reposModuleDefinition31
        walletAmountRepositoryDefinition.kind = kind
        module.declareDefinition(walletAmountRepositoryDefinition, Options(override = false))

        val walletBalanceRepositoryDefinition =
            BeanDefinition<WalletBalanceRepository>(null, null, WalletBalanceRepository::class)
        walletBalanceRepositoryDefinition.definition = reposModuleDefinition32
        walletBalanceRepositoryDefinition.kind = kind
        module.declareDefinition(walletBalanceRepositoryDefinition, Options(override = false))

        val convertApiDefinition = BeanDefinition<ConvertApi>(null, null, ConvertApi::class)
        // ConvertApi comes from app.fund.network but sits among the wallet entries. It takes
        // reposModuleDefinition33, following the place-in-list numbering.
        convertApiDefinition.definition = reposModuleDefinition33
        convertApiDefinition.kind = kind
        module.declareDefinition(convertApiDefinition, Options(override = false))

        val walletRecordsApiDefinition = BeanDefinition<WalletRecordsApi>(null, null, WalletRecordsApi::class)
        walletRecordsApiDefinition.definition = reposModuleDefinition34
        walletRecordsApiDefinition.kind = kind
        module.declareDefinition(walletRecordsApiDefinition, Options(override = false))

        val walletRechargeCoinRepositoryDefinition =
            BeanDefinition<WalletRechargeCoinRepository>(null, null, WalletRechargeCoinRepository::class)
        walletRechargeCoinRepositoryDefinition.definition = reposModuleDefinition35
        walletRechargeCoinRepositoryDefinition.kind = kind
        module.declareDefinition(walletRechargeCoinRepositoryDefinition, Options(override = false))

        val walletWithdrawCoinRepositoryDefinition =
            BeanDefinition<WalletWithdrawCoinRepository>(null, null, WalletWithdrawCoinRepository::class)
        walletWithdrawCoinRepositoryDefinition.definition = reposModuleDefinition36
        walletWithdrawCoinRepositoryDefinition.kind = kind
        module.declareDefinition(walletWithdrawCoinRepositoryDefinition, Options(override = false))

        val walletFinancialRepositoryDefinition =
            BeanDefinition<WalletFinancialRepository>(null, null, WalletFinancialRepository::class)
        walletFinancialRepositoryDefinition.definition = reposModuleDefinition37
        walletFinancialRepositoryDefinition.kind = kind
        module.declareDefinition(walletFinancialRepositoryDefinition, Options(override = false))

        val fioWalletApiDefinition = BeanDefinition<FioWalletApi>(null, null, FioWalletApi::class)
        // FioWalletApi and RechargeDetailApi both come from wallet.api. They use builders 38 and
        // 42, which are separate lambdas even though the classes share a package.
        fioWalletApiDefinition.definition = reposModuleDefinition38
        fioWalletApiDefinition.kind = kind
        module.declareDefinition(fioWalletApiDefinition, Options(override = false))

        val walletPublicRepositoryDefinition =
            BeanDefinition<WalletPublicRepository>(null, null, WalletPublicRepository::class)
        walletPublicRepositoryDefinition.definition = reposModuleDefinition39
        walletPublicRepositoryDefinition.kind = kind
        module.declareDefinition(walletPublicRepositoryDefinition, Options(override = false))

        val walletCoinServiceDefinition = BeanDefinition<WalletCoinService>(null, null, WalletCoinService::class)
        // WalletCoinService comes from app.wallet.api, which differs from wallet.api by its app
        // prefix. The two packages give distinct class objects, so their entries never collide.
        walletCoinServiceDefinition.definition = reposModuleDefinition40
        walletCoinServiceDefinition.kind = kind
        module.declareDefinition(walletCoinServiceDefinition, Options(override = false))

        val walletWithdrawDetailRepositoryDefinition =
            BeanDefinition<WalletWithdrawDetailRepository>(null, null, WalletWithdrawDetailRepository::class)
        walletWithdrawDetailRepositoryDefinition.definition = reposModuleDefinition41
        walletWithdrawDetailRepositoryDefinition.kind = kind
        module.declareDefinition(walletWithdrawDetailRepositoryDefinition, Options(override = false))

        val rechargeDetailApiDefinition = BeanDefinition<RechargeDetailApi>(null, null, RechargeDetailApi::class)
        rechargeDetailApiDefinition.definition = reposModuleDefinition42
        rechargeDetailApiDefinition.kind = kind
        module.declareDefinition(rechargeDetailApiDefinition, Options(override = false))

        val walletWithdrawAddressRepositoryDefinition =
            BeanDefinition<WalletWithdrawAddressRepository>(null, null, WalletWithdrawAddressRepository::class)
        // WalletWithdrawAddressRepository lives in app.wallet3, the same package as the fully
        // qualified WithdrawAddressApi in the next block. The import of this class is unaffected
        // by that name clash.
        walletWithdrawAddressRepositoryDefinition.definition = reposModuleDefinition43
        walletWithdrawAddressRepositoryDefinition.kind = kind
        module.declareDefinition(walletWithdrawAddressRepositoryDefinition, Options(override = false))

        // Written with its full package because wallet.api2.WithdrawAddressApi, declared near
        // the end with WithdrawAddressApiFactory, has the same simple name. Importing both would
        // clash. Entries are keyed by the class object, so the two remain separate and a request
        // for one never yields the other.
        val withdrawAddressApiDefinition = BeanDefinition<app.wallet3.WithdrawAddressApi>(
            null, null, app.wallet3.WithdrawAddressApi::class
        )
        // Koin takes the key from the class literal passed to the constructor, not from the type
        // argument. Both must name app.wallet3.WithdrawAddressApi for a request for that class to
        // land on reposModuleDefinition44.
        withdrawAddressApiDefinition.definition = reposModuleDefinition44
        withdrawAddressApiDefinition.kind = kind
        module.declareDefinition(withdrawAddressApiDefinition, Options(override = false))

        val subscriptionRecordApiDefinition =
            BeanDefinition<SubscriptionRecordApi>(null, null, SubscriptionRecordApi::class)
        subscriptionRecordApiDefinition.definition = reposModuleDefinition45
        subscriptionRecordApiDefinition.kind = kind
        module.declareDefinition(subscriptionRecordApiDefinition, Options(override = false))

        val documentRepositoryDefinition =
            BeanDefinition<DocumentRepository>(null, null, DocumentRepository::class)
        // DocumentRepository, FuturesCopyRepository, DocumentingIndexRepository and
        // MyLeaderRepository come from com.app.xt.futures.documentary.repository. They take
        // builders 46, 48, 50 and 51.
        documentRepositoryDefinition.definition = reposModuleDefinition46
        documentRepositoryDefinition.kind = kind
        module.declareDefinition(documentRepositoryDefinition, Options(override = false))

        // First of seven classes named ZalmeVikApi, each in its own package: zalmevik,
        // app.lanledor, app.futures.lanledor, app.zalmevik.api, app.quarador, app.futures.zalmevik
        // and app.dranerel. They stay fully qualified because only one could be imported under
        // the simple name. Each is a distinct class with its own lambda, so code must request the
        // one from the right package.
        val zalmeVikApiDefinition =
            BeanDefinition<zalmevik.ZalmeVikApi>(null, null, zalmevik.ZalmeVikApi::class)
        // This builder produces zalmevik.ZalmeVikApi. A get with only the simple name in a file
        // that imports a different ZalmeVikApi would reach a different one of the seven entries.
        zalmeVikApiDefinition.definition = reposModuleDefinition47
        zalmeVikApiDefinition.kind = kind
        module.declareDefinition(zalmeVikApiDefinition, Options(override = false))

        val futuresCopyRepositoryDefinition =
            BeanDefinition<FuturesCopyRepository>(null, null, FuturesCopyRepository::class)
        futuresCopyRepositoryDefinition.definition = reposModuleDefinition48
        futuresCopyRepositoryDefinition.kind = kind
        module.declareDefinition(futuresCopyRepositoryDefinition, Options(override = false))

        val followerDetailApiDefinition = BeanDefinition<FollowerDetailApi>(null, null, FollowerDetailApi::class)
        // FollowerDetailApi comes from app.dranerel, the same package as the personal ZalmeVikApi
        // near the end. The two classes are still separate entries with builders 49 and 71.
        followerDetailApiDefinition.definition = reposModuleDefinition49
        followerDetailApiDefinition.kind = kind
        module.declareDefinition(followerDetailApiDefinition, Options(override = false))

        val documentingIndexRepositoryDefinition =
            BeanDefinition<DocumentingIndexRepository>(null, null, DocumentingIndexRepository::class)
        documentingIndexRepositoryDefinition.definition = reposModuleDefinition50
        documentingIndexRepositoryDefinition.kind = kind
        module.declareDefinition(documentingIndexRepositoryDefinition, Options(override = false))

        val myLeaderRepositoryDefinition =
            BeanDefinition<MyLeaderRepository>(null, null, MyLeaderRepository::class)
        myLeaderRepositoryDefinition.definition = reposModuleDefinition51
        myLeaderRepositoryDefinition.kind = kind
        module.declareDefinition(myLeaderRepositoryDefinition, Options(override = false))

        val configStoreDefinition = BeanDefinition<ConfigStore>(null, null, ConfigStore::class)
        // ConfigStore is also a Factory entry, so every injection builds a new ConfigStore through
        // reposModuleDefinition52. Values held inside one instance do not carry over to another.
        configStoreDefinition.definition = reposModuleDefinition52
        configStoreDefinition.kind = kind
        module.declareDefinition(configStoreDefinition, Options(override = false))

        val gridStrategyApiDefinition = BeanDefinition<GridStrategyApi>(null, null, GridStrategyApi::class)
        // GridStrategyApi, AccountCache, OneClickGridApi and FuturesStrategyApi come from
        // app.futures.api and take builders 53 through 56.
        gridStrategyApiDefinition.definition = reposModuleDefinition53
        gridStrategyApiDefinition.kind = kind
        module.declareDefinition(gridStrategyApiDefinition, Options(override = false))

        val accountCacheDefinition = BeanDefinition<AccountCache>(null, null, AccountCache::class)
        // AccountCache is built fresh per request like the rest, so two holders of it do not see
        // each other's contents unless reposModuleDefinition54 hands them shared data.
        accountCacheDefinition.definition = reposModuleDefinition54
        accountCacheDefinition.kind = kind
        module.declareDefinition(accountCacheDefinition, Options(override = false))

        val oneClickGridApiDefinition = BeanDefinition<OneClickGridApi>(null, null, OneClickGridApi::class)
        oneClickGridApiDefinition.definition = reposModuleDefinition55
        oneClickGridApiDefinition.kind = kind
        module.declareDefinition(oneClickGridApiDefinition, Options(override = false))

        val futuresStrategyApiDefinition =
            BeanDefinition<FuturesStrategyApi>(null, null, FuturesStrategyApi::class)
        futuresStrategyApiDefinition.definition = reposModuleDefinition56
        futuresStrategyApiDefinition.kind = kind
        module.declareDefinition(futuresStrategyApiDefinition, Options(override = false))

        val plazaRepositoryDefinition = BeanDefinition<PlazaRepository>(null, null, PlazaRepository::class)
        // PlazaRepository is imported from com.app.xt.futures.zalmevik2th.main, and
        // MyTraderRepository comes from a subpackage of that same root. Their builders are 57 and
        // 64.
        plazaRepositoryDefinition.definition = reposModuleDefinition57
        plazaRepositoryDefinition.kind = kind
        module.declareDefinition(plazaRepositoryDefinition, Options(override = false))

        val futuresProfitStatsApiDefinition =
            BeanDefinition<FuturesProfitStatsApi>(null, null, FuturesProfitStatsApi::class)
        futuresProfitStatsApiDefinition.definition = reposModuleDefinition58
        futuresProfitStatsApiDefinition.kind = kind
        module.declareDefinition(futuresProfitStatsApiDefinition, Options(override = false))

        val futuresZalmeVikApiDefinition =
            BeanDefinition<FuturesZalmeVikApi>(null, null, FuturesZalmeVikApi::class)
        // FuturesZalmeVikApi, FuturesZalmeVikHistoryApi and FuturesProfitStatsApi come from
        // package lanledor. That is not app.lanledor or app.futures.lanledor, whose ZalmeVikApi
        // classes are declared further down.
        futuresZalmeVikApiDefinition.definition = reposModuleDefinition59
        futuresZalmeVikApiDefinition.kind = kind
        module.declareDefinition(futuresZalmeVikApiDefinition, Options(override = false))

        val futuresZalmeVikHistoryApiDefinition =
            BeanDefinition<FuturesZalmeVikHistoryApi>(null, null, FuturesZalmeVikHistoryApi::class)
        futuresZalmeVikHistoryApiDefinition.definition = reposModuleDefinition60
        futuresZalmeVikHistoryApiDefinition.kind = kind
        module.declareDefinition(futuresZalmeVikHistoryApiDefinition, Options(override = false))

        val myCopyRepositoryDefinition = BeanDefinition<MyCopyRepository>(null, null, MyCopyRepository::class)
        // MyCopyRepository comes from package mycopy and takes reposModuleDefinition61. It stays
        // separate from MyTraderRepository, which is imported from a mycopy subpath under
        // com.app.xt.
        myCopyRepositoryDefinition.definition = reposModuleDefinition61
        myCopyRepositoryDefinition.kind = kind
        module.declareDefinition(myCopyRepositoryDefinition, Options(override = false))

        // Distinct from zalmevik.ZalmeVikApi declared above with reposModuleDefinition47. This
        // entry is reached only by requesting app.lanledor.ZalmeVikApi.
        val accountZalmeVikApiDefinition = BeanDefinition<app.lanledor.ZalmeVikApi>(
            null, null, app.lanledor.ZalmeVikApi::class
        )
        // reposModuleDefinition62 is tied only to app.lanledor.ZalmeVikApi. The
        // accountZalmeVikApiDefinition variable name plays no part in lookup.
        accountZalmeVikApiDefinition.definition = reposModuleDefinition62
        accountZalmeVikApiDefinition.kind = kind
        module.declareDefinition(accountZalmeVikApiDefinition, Options(override = false))

        // The one ZalmeVikRepository. Koin refuses a second declaration of the same class at start.
        val zalmeVikRepositoryDefinition = BeanDefinition<app.zalmevik.ZalmeVikRepository>(
            null, null, app.zalmevik.ZalmeVikRepository::class
        )
        // ZalmeVikRepository sits in app.zalmevik, and app.zalmevik.api.ZalmeVikApi, two entries
        // later, sits in a subpackage of it. They are unrelated keys built by
        // reposModuleDefinition63 and reposModuleDefinition66.
        zalmeVikRepositoryDefinition.definition = reposModuleDefinition63
        zalmeVikRepositoryDefinition.kind = kind
        module.declareDefinition(zalmeVikRepositoryDefinition, Options(override = false))

        val myTraderRepositoryDefinition =
            BeanDefinition<MyTraderRepository>(null, null, MyTraderRepository::class)
        myTraderRepositoryDefinition.definition = reposModuleDefinition64
        myTraderRepositoryDefinition.kind = kind
        module.declareDefinition(myTraderRepositoryDefinition, Options(override = false))

        // The adapter, core, market, follow and personal ZalmeVikApi entries that follow are each
        // separate classes. Renaming or merging one of those packages changes which lambda a
        // request reaches.
        val adapterZalmeVikApiDefinition = BeanDefinition<app.futures.lanledor.ZalmeVikApi>(
            null, null, app.futures.lanledor.ZalmeVikApi::class
        )
        // app.futures.lanledor.ZalmeVikApi shares its last package segment with the lanledor
        // package imported above. They remain different packages, so this entry is separate from
        // FuturesZalmeVikApi and the other lanledor classes.
        adapterZalmeVikApiDefinition.definition = reposModuleDefinition65
        adapterZalmeVikApiDefinition.kind = kind
        module.declareDefinition(adapterZalmeVikApiDefinition, Options(override = false))

        val coreZalmeVikApiDefinition =
            BeanDefinition<app.zalmevik.api.ZalmeVikApi>(null, null, app.zalmevik.api.ZalmeVikApi::class)
        // The core entry takes reposModuleDefinition66, so the number still matches its place,
        // 66th in the list.
        coreZalmeVikApiDefinition.definition = reposModuleDefinition66
        coreZalmeVikApiDefinition.kind = kind
        module.declareDefinition(coreZalmeVikApiDefinition, Options(override = false))

        val marketZalmeVikApiDefinition = BeanDefinition<app.quarador.ZalmeVikApi>(
            null, null, app.quarador.ZalmeVikApi::class
        )
        // ZalmeVikApiFactory builds app.quarador.ZalmeVikApi. It is the only named factory object
        // among the seven ZalmeVikApi entries; the other six use numbered values.
        marketZalmeVikApiDefinition.definition = ZalmeVikApiFactory
        marketZalmeVikApiDefinition.kind = kind
        module.declareDefinition(marketZalmeVikApiDefinition, Options(override = false))

        val followZalmeVikApiDefinition = BeanDefinition<app.futures.zalmevik.ZalmeVikApi>(
            null, null, app.futures.zalmevik.ZalmeVikApi::class
        )
        // The follow entry is 68th in the list but takes reposModuleDefinition69. Its class,
        // app.futures.zalmevik.ZalmeVikApi, is distinct from zalmevik.ZalmeVikApi declared
        // earlier.
        followZalmeVikApiDefinition.definition = reposModuleDefinition69
        followZalmeVikApiDefinition.kind = kind
        module.declareDefinition(followZalmeVikApiDefinition, Options(override = false))

        val leaderFollowerRepositoryDefinition =
            BeanDefinition<LeaderFollowerRepository>(null, null, LeaderFollowerRepository::class)
        // LeaderFollowerRepository comes from app.futures.quarador, a different package from
        // app.quarador used for the market ZalmeVikApi two entries up. It takes
        // reposModuleDefinition70.
        leaderFollowerRepositoryDefinition.definition = reposModuleDefinition70
        leaderFollowerRepositoryDefinition.kind = kind
        module.declareDefinition(leaderFollowerRepositoryDefinition, Options(override = false))

        val personalZalmeVikApiDefinition = BeanDefinition<app.dranerel.ZalmeVikApi>(
            null, null, app.dranerel.ZalmeVikApi::class
        )
        // The personal entry, app.dranerel.ZalmeVikApi, is the last of the seven ZalmeVikApi
        // classes and takes reposModuleDefinition71.
        personalZalmeVikApiDefinition.definition = reposModuleDefinition71
        personalZalmeVikApiDefinition.kind = kind
        module.declareDefinition(personalZalmeVikApiDefinition, Options(override = false))

        val performanceRepositoryDefinition =
            BeanDefinition<PerformanceRepository>(null, null, PerformanceRepository::class)
        // From here to the end, all four entries use named factory objects instead of numbered
        // values. PerformanceRepositoryFactory builds the app.zalvelor class.
        performanceRepositoryDefinition.definition = PerformanceRepositoryFactory
        performanceRepositoryDefinition.kind = kind
        module.declareDefinition(performanceRepositoryDefinition, Options(override = false))

        // Same simple name as app.wallet3.WithdrawAddressApi declared earlier with
        // reposModuleDefinition44. This class is built by WithdrawAddressApiFactory instead, so
        // injecting by the wrong package yields the other lambda's object.
        val fastWithdrawAddressApiDefinition = BeanDefinition<wallet.api2.WithdrawAddressApi>(
            null, null, wallet.api2.WithdrawAddressApi::class
        )
        // WithdrawAddressApiFactory must return wallet.api2.WithdrawAddressApi. If a caller
        // imports the app.wallet3 class instead, it receives the object built by
        // reposModuleDefinition44.
        fastWithdrawAddressApiDefinition.definition = WithdrawAddressApiFactory
        fastWithdrawAddressApiDefinition.kind = kind
        module.declareDefinition(fastWithdrawAddressApiDefinition, Options(override = false))

        val walletAddressApiDefinition = BeanDefinition<WalletAddressApi>(null, null, WalletAddressApi::class)
        // WalletAddressApi and FastWithdrawApi, the last two entries, come from wallet.api2 like
        // the withdraw address class above. Each is built by its own factory object.
        walletAddressApiDefinition.definition = WalletAddressApiFactory
        walletAddressApiDefinition.kind = kind
        module.declareDefinition(walletAddressApiDefinition, Options(override = false))

        val fastWithdrawApiDefinition = BeanDefinition<FastWithdrawApi>(null, null, FastWithdrawApi::class)
        fastWithdrawApiDefinition.definition = FastWithdrawApiFactory
        // After this declaration invoke returns Unit. The filled module is the only result, and
        // nothing here hands the builders any parameters.
        fastWithdrawApiDefinition.kind = kind
        // Last of the entries.
        module.declareDefinition(fastWithdrawApiDefinition, Options(override = false))
    }
}
